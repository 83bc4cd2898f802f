package com.solravio.ralnevex.chat.real.widget.bottomselect.gift;

/**
 * Gift categories of the chat gift panel, matched against ShopGift.getGiftType (the value as a
 * string). The panel shows one page per category, in this order.
 */
public enum GiftType {
    NoramlGift(0), SpecialDayGift(1);

    private final int value;

    GiftType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
