/*
 * A settings row that reads its text and a type code from XML attributes; for type 0 it inflates a
 * row layout into itself and shows that text, and the setters can replace it later.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;

public class SettingItemView extends RelativeLayout {

	public String itemText;
	public int itemType = 0;
	public int fontColor = R.color.normal_font;
	public TextView textView;
	
	public SettingItemView(Context context) {
		super(context);
	}
	
    /**
     * textView is assigned only by the attribute constructor when itemType is 0, so these setters
     * need a view built that way.
     */
    public void setItemText(String text){
    	textView.setText(text);
    }

	public void setItemText(int stringId){
    	textView.setText(stringId);
    }
	
	public SettingItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
		itemText = typeArray.getString(R.styleable.SettingItemView_itemText);
		// itemType stays 0 when the attribute is absent, and 0 selects the inflated layout below.
		itemType = typeArray.getInteger(R.styleable.SettingItemView_itemType, itemType);
		typeArray.recycle();
		// 初始化界面
		switch (itemType) {
		case 0:
			LayoutInflater.from(context).inflate(R.layout.view_setingitem, this);
			textView = (TextView) findViewById(R.id.tv_setitem);
			textView.setText(itemText);
			break;
		default:
			break;
		}
	}
}
