package com.dalvotor.lib.dialog;

/**
 * Fills a NiceDialog's views once they are inflated.
 */
public abstract class ViewConvertListener {

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
