/*
 * Binds the activity_modifynickname layout: a LinearLayout root with an included title bar, a
 * CheckEditText and a TextView. bind finds the include by ID and wraps it in
 * IncludeMineHeadTitleBarBinding, so its inner views are reached through layoutTop. It then finds
 * the other two views. The constructor only stores what bind found. If any lookup returns null,
 * bind throws a NullPointerException naming that ID.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.IncludeMineHeadTitleBarBinding;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

public final class ActivityModifynicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field holds a binding, not a View; the binding's root is the view found under
   * R.id.layout_top.
   */
  @NonNull
  public final IncludeMineHeadTitleBarBinding layoutTop;

  /**
   * The lookup cast requires the view under nick_et to be a CheckEditText.
   */
  @NonNull
  public final CheckEditText nickEt;

  @NonNull
  public final TextView randomcreateBt;

  public ActivityModifynicknameBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMineHeadTitleBarBinding layoutTop, @NonNull CheckEditText nickEt,
      @NonNull TextView randomcreateBt) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.nickEt = nickEt;
    this.randomcreateBt = randomcreateBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifynicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifynicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_modifynickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifynicknameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layout_top;
      // The include is looked up as a plain View because only its presence matters here. The
      // nested bind call below resolves its children.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // This runs before nick_et is checked, so any exception from binding the title bar's
      // contents is raised first.
      IncludeMineHeadTitleBarBinding binding_layoutTop = IncludeMineHeadTitleBarBinding.bind(layoutTop);

      id = R.id.nick_et;
      CheckEditText nickEt = ViewBindings.findChildViewById(rootView, id);
      if (nickEt == null) {
        break missingId;
      }

      id = R.id.randomcreate_bt;
      TextView randomcreateBt = ViewBindings.findChildViewById(rootView, id);
      if (randomcreateBt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout.
      return new ActivityModifynicknameBinding((LinearLayout) rootView, binding_layoutTop, nickEt,
          randomcreateBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
