/*
 * A RelativeLayout row that inflates a generated view binding into itself when constructed and
 * exposes two of its text views: the setters write to the left and right views, and the left one
 * can be fetched for styling.
 */
package com.dalvotor.lib.res.widget.relativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solravio.lib.res.databinding.CommonCustomerSuperTextviewBinding;

/**
 * A settings-style row: a text on the left and a text on the right.
 */
public class CustomerSuperTextView extends RelativeLayout {
    private final CommonCustomerSuperTextviewBinding binding;

    public CustomerSuperTextView(Context context) {
        this(context, null);
    }

    public CustomerSuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as parent with attach true adds the inflated views as children of this
        // layout, so they show as soon as construction ends.
        binding = CommonCustomerSuperTextviewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setLeftString(CharSequence text) {
        binding.tvLeft.setText(text);
    }

    public void setRightString(CharSequence text) {
        binding.tvRight.setText(text);
    }

    public TextView getLeftTextView() {
        return binding.tvLeft;
    }
}
