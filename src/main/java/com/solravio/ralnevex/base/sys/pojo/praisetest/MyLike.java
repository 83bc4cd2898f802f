/*
 * One user entry in a like list, holding avatar URL, country id, gagaId and nickname as strings.
 * It is Serializable with a fixed serialVersionUID of 1L, so serialized forms stay readable after
 * compatible changes to the class.
 */
package com.solravio.ralnevex.base.sys.pojo.praisetest;

import java.io.Serializable;

public class MyLike implements Serializable{

	private static final long serialVersionUID = 1L;
	private String avatarUrl;
	private String countryId;
	private String gagaId;
	private String nickname;
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public String getCountryId() {
		return countryId;
	}
	public String getGagaId() {
		return gagaId;
	}
	public String getNickname() {
		return nickname;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}
	public void setGagaId(String gagaId) {
		this.gagaId = gagaId;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	/**
	 * Always returns 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
