/*
 * Binds the item_list_real_gift layout: a CardView root plus five required children, among them a
 * SquareImageView and a RelativeLayout container. Callers use an inflate method, which creates the
 * layout and then calls bind, or call bind on a view already built from it. bind finds the
 * children one at a time in a fixed order and throws, naming the first id it cannot find. The
 * finished binding keeps final references to that one view tree.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ItemListRealGiftBinding implements ViewBinding {
    /**
     * Filled by casting bind's root view to CardView, so a layout with a different root type fails
     * in bind with a ClassCastException.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final SquareImageView imageFirst;

    @NonNull
    public final ImageView imageFlag;

    @NonNull
    public final RelativeLayout layoutFirst;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView tvPrice;

    /**
     * Takes the views as they are; bind is what ensures none of them is null.
     */
    public ItemListRealGiftBinding(@NonNull CardView rootView,
            @NonNull SquareImageView imageFirst, @NonNull ImageView imageFlag,
            @NonNull RelativeLayout layoutFirst, @NonNull TextView textFirst,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageFlag = imageFlag;
        this.layoutFirst = layoutFirst;
        this.textFirst = textFirst;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListRealGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListRealGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, never for attaching, so the returned view
        // is always the card itself.
        View root = inflater.inflate(R.layout.item_list_real_gift, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListRealGiftBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below, and id keeps the value that failed. For
        // example, if image_first and image_flag resolve but layout_first does not, the message
        // names layout_first.
        missingId: {
            id = R.id.image_first;
            SquareImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.image_flag;
            ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
            if (imageFlag == null) {
                break missingId;
            }

            id = R.id.layout_first;
            RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded.
            return new ItemListRealGiftBinding((CardView) rootView, imageFirst, imageFlag,
                    layoutFirst, textFirst, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
