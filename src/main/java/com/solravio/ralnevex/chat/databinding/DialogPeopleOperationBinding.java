/*
 * Gives the dialog_people_operation layout's LinearLayout root and its eight required children as
 * final fields. A caller inflates the layout or passes an inflated root to bind. bind resolves
 * every child by id in a fixed order and constructs the binding only when all eight are found;
 * otherwise it throws, naming the first missing id.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class DialogPeopleOperationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView againsttoptitle;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView deleteFriend;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView shareFriend;

    /**
     * The three viewLien fields are typed as plain View, so any view type under their ids is
     * accepted.
     */
    @NonNull
    public final View viewLien01;

    @NonNull
    public final View viewLien02;

    @NonNull
    public final View viewLien03;

    /**
     * The constructor does no checks of its own; bind is the path that guarantees the non-null
     * fields.
     */
    public DialogPeopleOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView againsttoptitle,
            @NonNull TextView cancelButton, @NonNull TextView deleteFriend, @NonNull TextView remark,
            @NonNull TextView shareFriend, @NonNull View viewLien01, @NonNull View viewLien02,
            @NonNull View viewLien03) {
        this.rootView = rootView;
        this.againsttoptitle = againsttoptitle;
        this.cancelButton = cancelButton;
        this.deleteFriend = deleteFriend;
        this.remark = remark;
        this.shareFriend = shareFriend;
        this.viewLien01 = viewLien01;
        this.viewLien02 = viewLien02;
        this.viewLien03 = viewLien03;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPeopleOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPeopleOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching makes the inflater return the layout root rather than
        // parent, which is what bind must receive; parent is still used to build the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_people_operation, parent, false);
        // Calling with attachToParent true and a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPeopleOperationBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so a break from this block leaves id pointing at the
        // lookup that failed.
        missingId:
        {
            id = R.id.againsttoptitle;
            // The TextView type is taken from the variable; a view of another type under this id
            // fails with ClassCastException, not null.
            TextView againsttoptitle = ViewBindings.findChildViewById(rootView, id);
            if (againsttoptitle == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.delete_friend;
            TextView deleteFriend = ViewBindings.findChildViewById(rootView, id);
            if (deleteFriend == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.share_friend;
            TextView shareFriend = ViewBindings.findChildViewById(rootView, id);
            if (shareFriend == null) {
                break missingId;
            }

            id = R.id.view_lien_01;
            View viewLien01 = ViewBindings.findChildViewById(rootView, id);
            if (viewLien01 == null) {
                break missingId;
            }

            id = R.id.view_lien_02;
            View viewLien02 = ViewBindings.findChildViewById(rootView, id);
            if (viewLien02 == null) {
                break missingId;
            }

            id = R.id.view_lien_03;
            View viewLien03 = ViewBindings.findChildViewById(rootView, id);
            if (viewLien03 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; rootView must be a LinearLayout for
            // this cast to hold.
            return new DialogPeopleOperationBinding((LinearLayout) rootView, againsttoptitle, cancelButton,
                    deleteFriend, remark, shareFriend, viewLien01, viewLien02, viewLien03);
        }
        // Example: if every id through share_friend resolves but view_lien_01 does not, id equals
        // R.id.view_lien_01 and the message carries that resource's full name.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
