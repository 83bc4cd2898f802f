package com.solravio.ralnevex.base.sys.pojo;

/**
 * A fixed row of the contact list header or footer: its title and its icon address.
 */
public class UserEntity {
    private final String nick;
    private final String avatar;

    public UserEntity(String nick, String avatar) {
        this.nick = nick;
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
