/*
 * Binds the dialog_remove_member_from_group layout, rooted at a FrameLayout, to seven typed child
 * views: a message TextView and a title TextView, cancel and OK Buttons, a CheckEditText and two
 * ImageViews. Both inflate overloads end in bind, which finds each child by ID and builds the
 * instance only once all seven are present. Callers therefore get either a complete set of
 * non-null references or an exception before any object exists.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

public final class DialogRemoveMemberFromGroupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView alertMessage;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final CheckEditText edit;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView line;

    @NonNull
    public final TextView title;

    public DialogRemoveMemberFromGroupBinding(@NonNull FrameLayout rootView, @NonNull TextView alertMessage,
            @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull CheckEditText edit,
            @NonNull ImageView image, @NonNull ImageView line, @NonNull TextView title) {
        this.rootView = rootView;
        this.alertMessage = alertMessage;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edit = edit;
        this.image = image;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveMemberFromGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives no parent, so the root is left detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveMemberFromGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted, so the inflater returns
        // the layout root itself rather than the parent, and addView then attaches it. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_remove_member_from_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveMemberFromGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id holding the ID of the first
        // view not found. The order below decides which ID is reported when several are absent: if
        // alert_message is found but btn_cancel and btn_ok are not, btn_cancel is named.
        missingId: {
            id = R.id.alert_message;
            TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
            if (alertMessage == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edit;
            CheckEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout, and it runs
            // only after all seven lookups succeed.
            return new DialogRemoveMemberFromGroupBinding((FrameLayout) rootView, alertMessage, btnCancel,
                    btnOk, edit, image, line, title);
        }
        // Reached only through a break. getResourceName turns the int ID into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
