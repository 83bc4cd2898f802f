/*
 * Wraps the gift list of a response, which Gson reads from either the gift key or the list key.
 */
package com.solravio.ralnevex.base.sys.pojo.gift;

import com.google.gson.annotations.SerializedName;
import com.solravio.ralnevex.base.sys.pojo.GiftObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName(value = "gift",alternate = {"list"})
	private List<GiftObj> gift;

	/**
	 * Never returns null: when the field is unset, it stores a new empty list and returns it, so
	 * later calls share that same list and changes to it persist.
	 */
	public List<GiftObj> getGift() {
		if (gift == null) {
			gift = new ArrayList<>();
		}
		return gift;
	}

	public void setGift(List<GiftObj> gift) {
		this.gift = gift;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
