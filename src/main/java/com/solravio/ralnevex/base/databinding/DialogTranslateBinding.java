/*
 * Binds the dialog_translate layout to its LinearLayout root, the cancel and ok TextViews and two
 * StringScrollPicker views. Callers either use inflate, which creates the tree from
 * R.layout.dialog_translate and passes it to bind, or call bind directly on a tree they already
 * hold. bind checks the four IDs in a fixed order and fails on the first one absent.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.StringScrollView.StringScrollPicker;

public final class DialogTranslateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final StringScrollPicker loopView1;

    @NonNull
    public final StringScrollPicker loopView2;

    @NonNull
    public final TextView ok;

    public DialogTranslateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull StringScrollPicker loopView1, @NonNull StringScrollPicker loopView2, @NonNull TextView ok) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.loopView1 = loopView1;
        this.loopView2 = loopView2;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent here only supplies layout params. Attaching is left to addView, so the
        // returned root is the layout itself and not the parent.
        View root = inflater.inflate(R.layout.dialog_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTranslateBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID being looked up before each lookup. If cancel resolves but loopView1
        // does not, the break leaves id equal to R.id.loopView1, and that name is reported.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.loopView1;
            StringScrollPicker loopView1 = ViewBindings.findChildViewById(rootView, id);
            if (loopView1 == null) {
                break missingId;
            }

            id = R.id.loopView2;
            StringScrollPicker loopView2 = ViewBindings.findChildViewById(rootView, id);
            if (loopView2 == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for any other root type, after
            // all four children have been found.
            return new DialogTranslateBinding((LinearLayout) rootView, cancel, loopView1, loopView2, ok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
