/*
 * Binds the eight views of the list_contacts_apply_item row: an add icon, a round portrait, a
 * round country image, a NineGridlayout, an inner RelativeLayout, a name label and a received
 * image. The inflate overloads lead to bind, which finds each child by id and builds the holder
 * only when all seven are present. Otherwise it throws naming the first missing id, so the typed
 * fields are never null once built.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.NineGridlayout;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListContactsApplyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivContactsAdd;

  @NonNull
  public final CircleImageView ivContactsPortrait;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final NineGridlayout ivGridLayout;

  @NonNull
  public final RelativeLayout rlContactsItem;

  @NonNull
  public final TextView tvContactsName;

  /**
   * Despite its tv prefix, this field holds an ImageView, so set an image on it rather than text.
   */
  @NonNull
  public final ImageView tvContactsReceived;

  public ListContactsApplyItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivContactsAdd, @NonNull CircleImageView ivContactsPortrait,
      @NonNull CircleImageView ivCountry, @NonNull NineGridlayout ivGridLayout,
      @NonNull RelativeLayout rlContactsItem, @NonNull TextView tvContactsName,
      @NonNull ImageView tvContactsReceived) {
    this.root = root;
    this.ivContactsAdd = ivContactsAdd;
    this.ivContactsPortrait = ivContactsPortrait;
    this.ivCountry = ivCountry;
    this.ivGridLayout = ivGridLayout;
    this.rlContactsItem = rlContactsItem;
    this.tvContactsName = tvContactsName;
    this.tvContactsReceived = tvContactsReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListContactsApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContactsApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the row root and not the parent; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.list_contacts_apply_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here. For recycled
      // list rows, attachToParent is normally false, because the list adds the row itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContactsApplyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in a fixed order: add icon, portrait, country, grid, inner item, name,
      // received. A row missing both iv_country and tv_contacts_name fails naming iv_country.
      // Reordering these blocks changes which id the message names.
      id = R.id.iv_contacts_add;
      ImageView ivContactsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsAdd == null) {
        break missingId;
      }

      id = R.id.iv_contacts_portrait;
      CircleImageView ivContactsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsPortrait == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_grid_layout;
      // Needs a NineGridlayout at iv_grid_layout; a different view class with that id causes a
      // ClassCastException during the lookup's assignment.
      NineGridlayout ivGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivGridLayout == null) {
        break missingId;
      }

      id = R.id.rl_contacts_item;
      RelativeLayout rlContactsItem = ViewBindings.findChildViewById(rootView, id);
      if (rlContactsItem == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_received;
      ImageView tvContactsReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsReceived == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListContactsApplyItemBinding((LinearLayout) rootView, ivContactsAdd,
          ivContactsPortrait, ivCountry, ivGridLayout, rlContactsItem, tvContactsName,
          tvContactsReceived);
    }
    // Only reached after a break, so id holds the failing lookup. getResourceName gives the
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
