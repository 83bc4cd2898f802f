/*
 * Binds the item_notify_trends_notime layout, which has the same views as
 * ItemNotifyTrendsAddBinding except that no time view is looked up. The inflate methods build the
 * layout and then call bind. bind finds the five children in a fixed order and throws, naming the
 * first absent id. Only when all are present does it build a binding whose final fields point at
 * that tree.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;

/**
 * Implements ViewBinding so generic code can get this row's RelativeLayout root through getRoot.
 */
public final class ItemNotifyTrendsNotimeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AvatarView ivLeft;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView unreadMsgNumber;

    /**
     * Assigns the views unchecked; bind guarantees that each one is non-null before it calls this.
     */
    public ItemNotifyTrendsNotimeBinding(@NonNull RelativeLayout rootView,
            @NonNull AvatarView ivLeft, @NonNull LinearLayout llContent, @NonNull TextView tv01,
            @NonNull TextView tv02, @NonNull TextView unreadMsgNumber) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.llContent = llContent;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.unreadMsgNumber = unreadMsgNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyTrendsNotimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotifyTrendsNotimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attaching is done separately below, and
        // only when asked for.
        View root = inflater.inflate(R.layout.item_notify_trends_notime, parent, false);
        // Calling with attachToParent true and a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyTrendsNotimeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw with id still holding the failed id. For example, with
        // iv_left found but ll_content absent, the message names ll_content.
        missingId: {
            id = R.id.iv_left;
            AvatarView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.unread_msg_number;
            TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
            if (unreadMsgNumber == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root is not a RelativeLayout.
            return new ItemNotifyTrendsNotimeBinding((RelativeLayout) rootView, ivLeft, llContent,
                    tv01, tv02, unreadMsgNumber);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
