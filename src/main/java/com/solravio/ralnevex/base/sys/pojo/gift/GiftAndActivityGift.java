/*
 * Groups a list of shop gifts with a gift icon and its size, as a Serializable class mapped by
 * Gson.
 */
package com.solravio.ralnevex.base.sys.pojo.gift;

import com.google.gson.annotations.SerializedName;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;

import java.io.Serializable;
import java.util.List;

public class GiftAndActivityGift implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Gson fills this from either the goodsList key or the list key; if both appear in one object,
	 * the one read last wins.
	 */
	@SerializedName(value = "goodsList", alternate = {"list"})
	private List<ShopGift> goodsList;
	private String giftIcon;
    /**
     * Kept as a String, so it must be parsed before any numeric use.
     */
    private String giftIconSize;

	public String getGiftIcon() {
		return giftIcon;
	}

	public String getGiftIconSize() {
		return giftIconSize;
	}

	public List<ShopGift> getGoodsList() {
		return goodsList;
	}

	public void setGiftIcon(String giftIcon) {
		this.giftIcon = giftIcon;
	}

	public void setGiftIconSize(String giftIconSize) {
		this.giftIconSize = giftIconSize;
	}

	public void setGoodsList(List<ShopGift> goodsList) {
		this.goodsList = goodsList;
	}

	/**
	 * Always returns the constant 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
