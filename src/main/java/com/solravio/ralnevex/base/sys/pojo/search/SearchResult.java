/*
 * One search hit describing a user. It holds identity strings, avatar and country, int flags for
 * blocked, friend and online state, and isLiked as a String. All values are set and read through
 * plain accessors with no checks.
 */
package com.solravio.ralnevex.base.sys.pojo.search;

public class SearchResult {

	private static final long serialVersionUID = 1L;
	private String avatarUrl;
	private String countryId;
	private String gagaId;
	private String imUser;
	/**
	 * isBlocked, isFriend and onLine are ints rather than booleans, and each reads as 0 when
	 * unset.
	 */
	private int isBlocked;
	private int isFriend;
	/**
	 * Unlike the int flags beside it, isLiked is a String, so compare it as text and expect null
	 * when unset.
	 */
	private String isLiked;
	private String nickname;
	private int onLine;
	/**
	 * username is separate from nickname and gagaId, and the class does not link the three in any
	 * way.
	 */
	private String username;

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getGagaId() {
		return gagaId;
	}

	public String getImUser() {
		return imUser;
	}

	public int getIsBlocked() {
		return isBlocked;
	}

	public int getIsFriend() {
		return isFriend;
	}

	public String getIsLiked() {
		return isLiked;
	}

	public String getNickname() {
		return nickname;
	}

	public int getOnLine() {
		return onLine;
	}

	public String getUsername() {
		return username;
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

	public void setImUser(String imUser) {
		this.imUser = imUser;
	}

	public void setIsBlocked(int isBlocked) {
		this.isBlocked = isBlocked;
	}

	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}

	public void setIsLiked(String isLiked) {
		this.isLiked = isLiked;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOnLine(int onLine) {
		this.onLine = onLine;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Always returns 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
