/*
 * Carries the fields of a business card shared in chat: gaga id, icon, nickname, country id,
 * country name and birthday, all as nullable strings. It only holds data; nothing here validates,
 * parses or links the values.
 */
package com.solravio.ralnevex.chat.real.ui.body;

import org.jetbrains.annotations.Nullable;

/**
 * Each field is public and also exposed through a final getter and setter, so reads and writes
 * through either path see the same value.
 */
public final class ChatBussinessCardInfo {
    @Nullable
    public String businessCardGaGaId;
    @Nullable
    public String businessCardIcon;
    @Nullable
    public String businessCardNickName;
    /**
     * Country id and country name are set independently, and nothing here keeps them consistent
     * with each other.
     */
    @Nullable
    public String businessCardCountryId;
    @Nullable
    public String businessCardCountryName;
    /**
     * The birthday stays a raw string; any format is decided by whoever fills or reads it.
     */
    @Nullable
    public String businessCardBirthday;

    @Nullable
    public final String getBusinessCardBirthday() {
        return this.businessCardBirthday;
    }

    @Nullable
    public final String getBusinessCardCountryId() {
        return this.businessCardCountryId;
    }

    @Nullable
    public final String getBusinessCardCountryName() {
        return this.businessCardCountryName;
    }

    @Nullable
    public final String getBusinessCardGaGaId() {
        return this.businessCardGaGaId;
    }

    @Nullable
    public final String getBusinessCardIcon() {
        return this.businessCardIcon;
    }

    @Nullable
    public final String getBusinessCardNickName() {
        return this.businessCardNickName;
    }

    public final void setBusinessCardBirthday(@Nullable String businessCardBirthday) {
        this.businessCardBirthday = businessCardBirthday;
    }

    public final void setBusinessCardCountryId(@Nullable String businessCardCountryId) {
        this.businessCardCountryId = businessCardCountryId;
    }

    public final void setBusinessCardCountryName(@Nullable String businessCardCountryName) {
        this.businessCardCountryName = businessCardCountryName;
    }

    public final void setBusinessCardGaGaId(@Nullable String businessCardGaGaId) {
        this.businessCardGaGaId = businessCardGaGaId;
    }

    public final void setBusinessCardIcon(@Nullable String businessCardIcon) {
        this.businessCardIcon = businessCardIcon;
    }

    public final void setBusinessCardNickName(@Nullable String businessCardNickName) {
        this.businessCardNickName = businessCardNickName;
    }
}
