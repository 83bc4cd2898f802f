/*
 * Model for one tab of the emoji panel. EmojiconGroupData builds these, and EaseEmojiconMenu turns
 * each into a tab plus pages of cells.
 */
package com.solravio.ralnevex.chat.real.widget.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the emoji panel: the default emoji set (icon is a resource id) or an emoticon pack
 * from the shop (id, name, price and iconPath from the server).
 */
public class EaseEmojiconGroupEntity {
    private String id;
    private String name;
    private String price;
    /**
     * Zero means no resource; EaseEmojiconMenu then builds the tab from iconPath instead.
     */
    private int icon;
    private String iconPath;
    /**
     * Starts as an empty list, not null, so a group built with the no-argument constructor still
     * yields zero pages.
     */
    private List<EaseEmojicon> emojiconList = new ArrayList<>();
    /**
     * Decides paging in EaseEmojiconMenu.getGroupPages. NORMAL gives pages of 20 with a delete
     * key, while BIG_EXPRESSION gives pages of 8 with no padding.
     */
    private EaseEmojicon.Type type = EaseEmojicon.Type.NORMAL;
    /**
     * Set from the server's isFree flag for packs. The resource constructor below marks the
     * default set as free.
     */
    private boolean free;
    /**
     * Stays false unless EmojiconGroupData finds the pack's status equal to EXPIRED.
     */
    private boolean expire;

    public EaseEmojiconGroupEntity() {
    }

    /**
     * Used for the built-in emoji set. It has no id, so EaseEmojiconMenu.scrollBy can match it
     * only with a null id.
     */
    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.free = true;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public EaseEmojicon.Type getType() {
        return type;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }
}
