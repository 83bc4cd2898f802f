/*
 * Compound list-row view for a chat entry. It inflates the chat list item layout into itself,
 * looks up the avatar, unread badge, name, time and history views, and seeds them from the
 * ChatItemView XML attributes. The public setters then update those views directly. Every setter
 * needs initAttributes to have run, which both constructors ensure.
 */
package com.solravio.ralnevex.chat.real.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;

public class ChatItemView extends LinearLayout {

    public AvatarView avatarView;
    public TextView unreadView;
    public TextView nameView;
    public TextView timeView;
    public TextView historyView;

    public ChatItemView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * All attribute values are read before recycle(), since the TypedArray must not be used
     * afterwards; with attrs null each value falls back to its default.
     */
    public final void initAttributes(Context cx, AttributeSet attrs) {
        TypedArray a = cx.obtainStyledAttributes(attrs, R.styleable.ChatItemView);

        String name = a.getString(R.styleable.ChatItemView_chatItemName);
        // A color of 0 counts as unset, so the layout's own name color stays unless a nonzero
        // color is given.
        int nameColor = a.getColor(R.styleable.ChatItemView_chatItemNameColor, 0);
        String tvChatHistory = a.getString(R.styleable.ChatItemView_chatItemHistory);
        Drawable icon = a.getDrawable(R.styleable.ChatItemView_chatItemImage);

        a.recycle();
        // Inflating with this as root adds the layout's views as children of this LinearLayout, so
        // the findViewById calls below resolve.
        LayoutInflater.from(cx).inflate(R.layout.listitem_chatfragment,this);

        avatarView = (AvatarView) findViewById(R.id.avatar_view);
        unreadView = (TextView) findViewById(R.id.tv_unread);
        nameView = (TextView) findViewById(R.id.tv_name);
        historyView = (TextView) findViewById(R.id.chat_history);
        timeView = (TextView) findViewById(R.id.tv_time);

        if(icon != null) {
            avatarView.setAvatar(icon);
        }

        nameView.setText(name);
        if(nameColor != 0) {
            nameView.setTextColor(nameColor);
        }
        historyView.setText(tvChatHistory);
    }

    public void hideUnreadMsgView(){
        // INVISIBLE keeps the badge's space in the layout, so the row does not shift when it is
        // hidden.
        unreadView.setVisibility(INVISIBLE);
    }

    public void setLogo(Drawable logo){
        avatarView.setAvatar(logo);
    }

    public void setName(String name){
        nameView.setText(name);
    }

    public void setName(int resId){
        nameView.setText(getResources().getString(resId));
    }

    public void setTime(String time){
        timeView.setText(time);
    }

    public void setTvChatHistory(String chatHistory){
        historyView.setText(chatHistory);
    } 

    public void setTvChatHistory(int resId){
        historyView.setText(getResources().getString(resId));
    }

    public void setUnreadCount(int unreadCount){
        // The count is shown as given, with no cap and no hiding for zero.
        unreadView.setText(String.valueOf(unreadCount));
    }

    public void showUnreadMsgView(){
        unreadView.setVisibility(VISIBLE);
    }

}
