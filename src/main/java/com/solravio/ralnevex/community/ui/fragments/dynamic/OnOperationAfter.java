/*
 * Callback contract receiving a NewsObj together with a header View.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import android.view.View;

import com.solravio.ralnevex.base.sys.pojo.NewsObj;

public interface OnOperationAfter{
    void onSuccess(NewsObj obj, View headView);
}
