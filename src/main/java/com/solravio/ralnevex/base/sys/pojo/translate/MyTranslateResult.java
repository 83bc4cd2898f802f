/*
 * Holds a translation quota result as plain values: a character count, a free character count, a
 * group flag and a VIP value. It extends BasePojo, and every accessor stores or returns its value
 * unchanged.
 */
package com.solravio.ralnevex.base.sys.pojo.translate;

import com.solravio.ralnevex.data.model.base.BasePojo;

public class MyTranslateResult extends BasePojo {

    private int chars;
    private int freeChars;
    private boolean isGroup;
    private int translationVip;

    public int getChars() {
        return chars;
    }

    public int getFreeChars() {
        return freeChars;
    }

    public int getTranslationVip() {
        return translationVip;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setChars(int chars) {
        this.chars = chars;
    }

    public void setFreeChars(int freeChars) {
        this.freeChars = freeChars;
    }

    /**
     * The boolean field isGroup is exposed as the property "group", with isGroup() as its reader
     * and setGroup as its writer.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setTranslationVip(int translationVip) {
        this.translationVip = translationVip;
    }
}
