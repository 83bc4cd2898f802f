/*
 * A shop action that only passes its activity to BaseAction and adds nothing.
 */
package com.solravio.ralnevex.shop;

import android.app.Activity;

import com.solravio.ralnevex.base.sys.common.BaseAction;

public class ShopAction extends BaseAction {

    public ShopAction(Activity context) {
        super(context);
    }
}
