/*
 * Binds the item_notify_trends_add layout: a RelativeLayout root with an AvatarView, a
 * LinearLayout and four TextViews, one of them under the id time. The inflate methods create the
 * layout and then call bind. bind resolves each child in a set order and throws, naming the first
 * id that is absent. A binding is only built once all six children exist, and its final fields
 * never change afterwards.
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

public final class ItemNotifyTrendsAddBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout to set this, so a root of another type throws a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AvatarView ivLeft;

    @NonNull
    public final LinearLayout llContent;

    /**
     * The field takes its name from the resource id R.id.time, which bind looks up.
     */
    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView unreadMsgNumber;

    public ItemNotifyTrendsAddBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView ivLeft,
            @NonNull LinearLayout llContent, @NonNull TextView time, @NonNull TextView tv01,
            @NonNull TextView tv02, @NonNull TextView unreadMsgNumber) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.llContent = llContent;
        this.time = time;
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
    public static ItemNotifyTrendsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotifyTrendsAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself; when attaching is asked for,
        // it happens through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_notify_trends_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyTrendsAddBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out here and skips the return. id, declared outside the block,
        // is left holding the failed id. For instance, if iv_left and ll_content are found but
        // time is missing, R.id.time is reported.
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

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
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

            // Reached only after all six children resolved.
            return new ItemNotifyTrendsAddBinding((RelativeLayout) rootView, ivLeft, llContent,
                    time, tv01, tv02, unreadMsgNumber);
        }
        // Gives the readable resource name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
