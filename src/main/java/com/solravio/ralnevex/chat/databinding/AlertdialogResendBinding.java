/*
 * Binds the alertdialog_resend layout, whose root is a LinearLayout, to typed fields for its
 * message, two buttons, a CheckEditText input, an image and a title. inflate produces the root and
 * hands it to bind. bind finds the six children by id in order and throws a NullPointerException
 * naming the first one absent, so a returned binding never has a null field.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.chat.R;

/**
 * Every view is assigned once in the constructor and never changed.
 */
public final class AlertdialogResendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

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
    public final TextView title;

    /**
     * Does no lookup or checking; bind is the path that proves each view is present.
     */
    public AlertdialogResendBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView alertMessage, @NonNull Button btnCancel, @NonNull Button btnOk,
            @NonNull CheckEditText edit, @NonNull ImageView image, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.alertMessage = alertMessage;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edit = edit;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, leaving the root detached and without parent layout params.
     */
    @NonNull
    public static AlertdialogResendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is then added with
     * parent.addView.
     */
    @NonNull
    public static AlertdialogResendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but false for attaching, so it returns the
        // layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.alertdialog_resend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child of the wrong class under one of these ids fails with a ClassCastException when
     * assigned, not with the missing-view error.
     */
    @NonNull
    public static AlertdialogResendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it on the child not found; if btn_ok
            // is missing, the message names R.id.btn_ok.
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

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all six lookups succeed, so a
            // wrong root type surfaces only when no child is missing.
            return new AlertdialogResendBinding((LinearLayout) rootView, alertMessage, btnCancel,
                    btnOk, edit, image, title);
        }
        // Turns the failed numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
