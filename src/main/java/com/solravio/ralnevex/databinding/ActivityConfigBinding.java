/*
 * Wraps the activity_config layout, a LinearLayout root holding buttons, edit fields of two custom
 * types, radio buttons and their group, a switch and text views. Callers get an instance from
 * inflate or bind and then reach each view through a public final field; the class attaches no
 * listeners and keeps no other state. bind resolves every child id in a fixed order, and either
 * all lookups succeed and the constructor receives the views in that same order, or the first
 * missing id is reported by its resource name.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.base.widget.grade.GradeLinear;
import com.dalvotor.lib.res.widget.edittext.DalvotorEditText;

public final class ActivityConfigBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it so the binding can be handed on as a ViewBinding.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each button field holds the view bind found for the id with the same snake_case name, such as
   * btn_add_backpack here.
   */
  @NonNull
  public final Button btnAddBackpack;

  @NonNull
  public final Button btnClearActivitys;

  @NonNull
  public final Button btnClearApiversion;

  @NonNull
  public final Button btnClearRecommend;

  @NonNull
  public final Button btnClearSayhi;

  @NonNull
  public final Button btnClearToken;

  @NonNull
  public final Button btnConfig;

  @NonNull
  public final Button btnErrorLog;

  @NonNull
  public final Button btnH5A;

  @NonNull
  public final Button btnH5D;

  @NonNull
  public final Button btnLog;

  @NonNull
  public final Button btnSaveApiversion;

  @NonNull
  public final Button btnSaveToken;

  /**
   * Bound from change_anchors_state; it is a Button although it lacks the btn_ prefix, as are
   * liveShare and videoReceived.
   */
  @NonNull
  public final Button changeAnchorsState;

  /**
   * These three fields are DalvotorEditText while etConfig01 and etConfig02 are CheckEditText;
   * bind assigns the found views to these types without a check, so a layout declaring another
   * class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final DalvotorEditText editApiversion;

  @NonNull
  public final DalvotorEditText editH5;

  @NonNull
  public final DalvotorEditText editToken;

  @NonNull
  public final CheckEditText etConfig01;

  @NonNull
  public final CheckEditText etConfig02;

  @NonNull
  public final GradeLinear gg;

  @NonNull
  public final Button liveShare;

  /**
   * Each option is looked up by its own id, not through rgConfig, so a missing option makes bind
   * fail even if the group exists.
   */
  @NonNull
  public final RadioButton rbConfig01;

  @NonNull
  public final RadioButton rbConfig02;

  @NonNull
  public final RadioButton rbConfig03;

  @NonNull
  public final RadioButton rbConfig04;

  @NonNull
  public final RadioGroup rgConfig;

  /**
   * Declared with the platform Switch class; the layout's view must be a Switch or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final Switch swLog;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final Button videoReceived;

  /**
   * bind calls this with views it has already checked for null, so the constructor only stores
   * them.
   */
  public ActivityConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddBackpack,
      @NonNull Button btnClearActivitys, @NonNull Button btnClearApiversion,
      @NonNull Button btnClearRecommend, @NonNull Button btnClearSayhi,
      @NonNull Button btnClearToken, @NonNull Button btnConfig, @NonNull Button btnErrorLog,
      @NonNull Button btnH5A, @NonNull Button btnH5D, @NonNull Button btnLog,
      @NonNull Button btnSaveApiversion, @NonNull Button btnSaveToken,
      @NonNull Button changeAnchorsState, @NonNull DalvotorEditText editApiversion,
      @NonNull DalvotorEditText editH5, @NonNull DalvotorEditText editToken,
      @NonNull CheckEditText etConfig01, @NonNull CheckEditText etConfig02, @NonNull GradeLinear gg,
      @NonNull Button liveShare, @NonNull RadioButton rbConfig01, @NonNull RadioButton rbConfig02,
      @NonNull RadioButton rbConfig03, @NonNull RadioButton rbConfig04,
      @NonNull RadioGroup rgConfig, @NonNull Switch swLog, @NonNull TextView tv001,
      @NonNull TextView tvVersion, @NonNull Button videoReceived) {
    this.rootView = rootView;
    this.btnAddBackpack = btnAddBackpack;
    this.btnClearActivitys = btnClearActivitys;
    this.btnClearApiversion = btnClearApiversion;
    this.btnClearRecommend = btnClearRecommend;
    this.btnClearSayhi = btnClearSayhi;
    this.btnClearToken = btnClearToken;
    this.btnConfig = btnConfig;
    this.btnErrorLog = btnErrorLog;
    this.btnH5A = btnH5A;
    this.btnH5D = btnH5D;
    this.btnLog = btnLog;
    this.btnSaveApiversion = btnSaveApiversion;
    this.btnSaveToken = btnSaveToken;
    this.changeAnchorsState = changeAnchorsState;
    this.editApiversion = editApiversion;
    this.editH5 = editH5;
    this.editToken = editToken;
    this.etConfig01 = etConfig01;
    this.etConfig02 = etConfig02;
    this.gg = gg;
    this.liveShare = liveShare;
    this.rbConfig01 = rbConfig01;
    this.rbConfig02 = rbConfig02;
    this.rbConfig03 = rbConfig03;
    this.rbConfig04 = rbConfig04;
    this.rgConfig = rgConfig;
    this.swLog = swLog;
    this.tv001 = tv001;
    this.tvVersion = tvVersion;
    this.videoReceived = videoReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards with
    // addView, which needs a non-null parent, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup writes id before searching, so a break carries out the id that
    // failed and later ids are never searched. For example, if btn_clear_sayhi were absent, the
    // first four lookups succeed, the fifth breaks with id equal to R.id.btn_clear_sayhi, and the
    // thrown message names that view.
    missingId: {
      id = R.id.btn_add_backpack;
      // The lookup searches below rootView for the id and returns null when nothing matches; the
      // declared local type fixes the cast applied to the result.
      Button btnAddBackpack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBackpack == null) {
        break missingId;
      }

      id = R.id.btn_clear_activitys;
      Button btnClearActivitys = ViewBindings.findChildViewById(rootView, id);
      if (btnClearActivitys == null) {
        break missingId;
      }

      id = R.id.btn_clear_apiversion;
      Button btnClearApiversion = ViewBindings.findChildViewById(rootView, id);
      if (btnClearApiversion == null) {
        break missingId;
      }

      id = R.id.btn_clear_recommend;
      Button btnClearRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecommend == null) {
        break missingId;
      }

      id = R.id.btn_clear_sayhi;
      Button btnClearSayhi = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSayhi == null) {
        break missingId;
      }

      id = R.id.btn_clear_token;
      Button btnClearToken = ViewBindings.findChildViewById(rootView, id);
      if (btnClearToken == null) {
        break missingId;
      }

      id = R.id.btn_config;
      Button btnConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_error_log;
      Button btnErrorLog = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorLog == null) {
        break missingId;
      }

      id = R.id.btn_h5_a;
      Button btnH5A = ViewBindings.findChildViewById(rootView, id);
      if (btnH5A == null) {
        break missingId;
      }

      id = R.id.btn_h5_d;
      Button btnH5D = ViewBindings.findChildViewById(rootView, id);
      if (btnH5D == null) {
        break missingId;
      }

      id = R.id.btn_log;
      Button btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_save_apiversion;
      Button btnSaveApiversion = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveApiversion == null) {
        break missingId;
      }

      id = R.id.btn_save_token;
      Button btnSaveToken = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToken == null) {
        break missingId;
      }

      id = R.id.change_anchors_state;
      Button changeAnchorsState = ViewBindings.findChildViewById(rootView, id);
      if (changeAnchorsState == null) {
        break missingId;
      }

      id = R.id.edit_apiversion;
      DalvotorEditText editApiversion = ViewBindings.findChildViewById(rootView, id);
      if (editApiversion == null) {
        break missingId;
      }

      id = R.id.edit_h5;
      DalvotorEditText editH5 = ViewBindings.findChildViewById(rootView, id);
      if (editH5 == null) {
        break missingId;
      }

      id = R.id.edit_token;
      DalvotorEditText editToken = ViewBindings.findChildViewById(rootView, id);
      if (editToken == null) {
        break missingId;
      }

      id = R.id.et_config_01;
      CheckEditText etConfig01 = ViewBindings.findChildViewById(rootView, id);
      if (etConfig01 == null) {
        break missingId;
      }

      id = R.id.et_config_02;
      CheckEditText etConfig02 = ViewBindings.findChildViewById(rootView, id);
      if (etConfig02 == null) {
        break missingId;
      }

      id = R.id.gg;
      GradeLinear gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.live_share;
      Button liveShare = ViewBindings.findChildViewById(rootView, id);
      if (liveShare == null) {
        break missingId;
      }

      id = R.id.rb_config_01;
      RadioButton rbConfig01 = ViewBindings.findChildViewById(rootView, id);
      if (rbConfig01 == null) {
        break missingId;
      }

      id = R.id.rb_config_02;
      RadioButton rbConfig02 = ViewBindings.findChildViewById(rootView, id);
      if (rbConfig02 == null) {
        break missingId;
      }

      id = R.id.rb_config_03;
      RadioButton rbConfig03 = ViewBindings.findChildViewById(rootView, id);
      if (rbConfig03 == null) {
        break missingId;
      }

      id = R.id.rb_config_04;
      RadioButton rbConfig04 = ViewBindings.findChildViewById(rootView, id);
      if (rbConfig04 == null) {
        break missingId;
      }

      id = R.id.rg_config;
      // The group is checked after its four radio buttons, so a layout missing both a radio button
      // and the group reports the radio button.
      RadioGroup rgConfig = ViewBindings.findChildViewById(rootView, id);
      if (rgConfig == null) {
        break missingId;
      }

      id = R.id.sw_log;
      Switch swLog = ViewBindings.findChildViewById(rootView, id);
      if (swLog == null) {
        break missingId;
      }

      id = R.id.tv_001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.video_received;
      // Last required lookup; getting past it means all thirty child ids were found.
      Button videoReceived = ViewBindings.findChildViewById(rootView, id);
      if (videoReceived == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of activity_config; the arguments follow
      // the constructor's parameter order, which is also the field order.
      return new ActivityConfigBinding((LinearLayout) rootView, btnAddBackpack, btnClearActivitys,
          btnClearApiversion, btnClearRecommend, btnClearSayhi, btnClearToken, btnConfig,
          btnErrorLog, btnH5A, btnH5D, btnLog, btnSaveApiversion, btnSaveToken, changeAnchorsState,
          editApiversion, editH5, editToken, etConfig01, etConfig02, gg, liveShare, rbConfig01,
          rbConfig02, rbConfig03, rbConfig04, rgConfig, swLog, tv001, tvVersion, videoReceived);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // view; it throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null, so every value bind returns is a fully
    // populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
