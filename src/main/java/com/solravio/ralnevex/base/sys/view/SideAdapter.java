/*
 * Adapter base that also maps a letter section to a list position and exposes the section list.
 */
package com.solravio.ralnevex.base.sys.view;

import android.widget.BaseAdapter;

public abstract class SideAdapter extends BaseAdapter {

    /**
     * 当前字母段落在哪个位置
     */
    public abstract int getPositionForSection(int section);

    /**
     * 将A-Z 用array表示
     */
    public abstract Object[] getSections();
}
