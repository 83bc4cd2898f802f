/*
 * Holds one header card's data for BuyTranslateAdapter: a background resource id, a title, an
 * optional translate result and a type. The three constructors set different subsets of these, and
 * unset fields keep 0 or null. A null translate makes the adapter show the card without any
 * balance split.
 */
package com.solravio.ralnevex.me.translate;

import com.solravio.ralnevex.base.sys.pojo.translate.MyTranslateResult;

public class TranslateHeadBean {

    public int icon;
    /**
     * Has no getter or setter and is set only by the four-argument constructor.
     */
    public int type;
    public String title;
    public MyTranslateResult translate;

    public TranslateHeadBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public TranslateHeadBean(int icon, String title, MyTranslateResult translate, int type) {
        this.icon = icon;
        this.title = title;
        this.translate = translate;
        this.type = type;
    }


    public TranslateHeadBean(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MyTranslateResult getTranslate() {
        return translate;
    }

    public void setTranslate(MyTranslateResult translate) {
        this.translate = translate;
    }

}
