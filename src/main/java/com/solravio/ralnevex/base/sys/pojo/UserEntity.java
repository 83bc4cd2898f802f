package com.solravio.ralnevex.base.sys.pojo;

import com.dalvotor.lib.res.modle.BaseEntity;

/**
 * A fixed row of the contact list header or footer: its title and its icon address.
 */
public class UserEntity implements BaseEntity {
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

    @Override
    public String getIndexField() {
        return nick;
    }
}
