/*
 * Holds fixed references to the FrameLayout root of the dialog_emoticon_remove layout and its five
 * required children. inflate creates the layout and hands its root to bind; bind looks each child
 * up by id, throws on the first one absent, and only then calls the constructor.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class DialogEmoticonRemoveBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final NiceImageView ivEmoticon;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvText;

    public DialogEmoticonRemoveBinding(@NonNull FrameLayout rootView, @NonNull NiceImageView ivEmoticon,
            @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvOther, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivEmoticon = ivEmoticon;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvOther = tvOther;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmoticonRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmoticonRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater derive LayoutParams from parent yet return
        // the layout's own root, so bind gets the right view; attaching happens below.
        View root = inflater.inflate(R.layout.dialog_emoticon_remove, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmoticonRemoveBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor; id then still holds the id
        // whose lookup failed.
        missingId:
        {
            id = R.id.iv_emoticon;
            // The view type comes from the assigned variable, so a child of another type under
            // this id fails with ClassCastException rather than null.
            NiceImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoticon == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
            return new DialogEmoticonRemoveBinding((FrameLayout) rootView, ivEmoticon, tvCancel, tvOk, tvOther, tvText);
        }
        // Example: with iv_emoticon present but tv_cancel missing, id equals R.id.tv_cancel here,
        // and its full resource name ends up in the message.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
