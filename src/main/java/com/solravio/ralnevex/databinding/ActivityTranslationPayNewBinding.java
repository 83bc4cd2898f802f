/*
 * Wraps the activity_translation_pay_new layout in a binding that exposes only its top
 * LinearLayout and resolves no child ids.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class ActivityTranslationPayNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityTranslationPayNewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTranslationPayNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTranslationPayNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_translation_pay_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTranslationPayNewBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull is not enforced at runtime. A null root
        // fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ids are resolved, so any LinearLayout root succeeds. A root of another type throws
        // ClassCastException.
        return new ActivityTranslationPayNewBinding((LinearLayout) rootView);
    }
}
