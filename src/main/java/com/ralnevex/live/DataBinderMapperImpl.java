/*
 * Finds the binding class for this module's data-binding layouts. getDataBinder turns a resource
 * layout id into a small local id and checks that the view's tag names the same layout. If both
 * match, it constructs the binding class. getLayoutId does the reverse lookup from tag to resource
 * id. convertBrIdToString knows only id 0. collectDependencies lists the mappers of the libraries
 * this module builds on; a layout this mapper does not know gets null or 0 here.
 */
package com.ralnevex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevex.live.databinding.ActivityCameraAnchorBindingImpl;
import com.ralnevex.live.databinding.ActivityCompensationRecordBindingImpl;
import com.ralnevex.live.databinding.ActivityWithdrawBindingImpl;
import com.ralnevex.live.databinding.ActivityWithdrawRecordBindingImpl;
import com.ralnevex.live.databinding.DialogCoverSelectBindingImpl;
import com.ralnevex.live.databinding.DialogTicketSetBindingImpl;
import com.ralnevex.live.databinding.LiveActivityAudienceListBindingImpl;
import com.ralnevex.live.databinding.LiveFragmentAudienceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module (what the data-binding processor generates): maps each of its
 * data-binding layouts to the binding class, after checking the root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a SparseIntArray lookup returns 0 for a missing key, and 0 must
   * mean that the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYCAMERAANCHOR = 1;

  private static final int LAYOUT_ACTIVITYCOMPENSATIONRECORD = 2;

  private static final int LAYOUT_DIALOGCOVERSELECT = 3;

  private static final int LAYOUT_DIALOGTICKETSET = 4;

  private static final int LAYOUT_LIVEFRAGMENTAUDIENCE = 5;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 6;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 7;

  private static final int LAYOUT_LIVEACTIVITYAUDIENCELIST = 8;

  /**
   * Eight entries, one per local id; every layout listed here needs a matching case in the switch
   * and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.live.R.layout.activity_camera_anchor, LAYOUT_ACTIVITYCAMERAANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.live.R.layout.activity_compensation_record, LAYOUT_ACTIVITYCOMPENSATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.live.R.layout.dialog_cover_select, LAYOUT_DIALOGCOVERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.live.R.layout.dialog_ticket_set, LAYOUT_DIALOGTICKETSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.live.R.layout.live_fragment_audience, LAYOUT_LIVEFRAGMENTAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.live.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.live.R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.live.R.layout.live_activity_audience_list, LAYOUT_LIVEACTIVITYAUDIENCELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_withdraw gives 6, and an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written into the inflated layout confirms that the view really comes from the
      // layout the caller named.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "layout/<name>_0" tag. Any other tag for that layout throws
      // IllegalArgumentException with the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERAANCHOR: {
          if ("layout/activity_camera_anchor_0".equals(tag)) {
            return new ActivityCameraAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPENSATIONRECORD: {
          if ("layout/activity_compensation_record_0".equals(tag)) {
            return new ActivityCompensationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compensation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOVERSELECT: {
          if ("layout/dialog_cover_select_0".equals(tag)) {
            return new DialogCoverSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cover_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETSET: {
          if ("layout/dialog_ticket_set_0".equals(tag)) {
            return new DialogTicketSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_set is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTAUDIENCE: {
          if ("layout/live_fragment_audience_0".equals(tag)) {
            return new LiveFragmentAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYAUDIENCELIST: {
          if ("layout/live_activity_audience_list_0".equals(tag)) {
            return new LiveActivityAudienceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_audience_list is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is mapped to a multi-root binding, so even a known layout with a tag returns
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_ticket_set_0" gives R.layout.dialog_ticket_set; a tag that is
    // not in the map gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 ("_all") is registered; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solravio.lib.res.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.base.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.recyclerview.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is only initialised, and its table only filled, the first time
   * convertBrIdToString uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string; it is loaded lazily on
     * the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_camera_anchor_0", com.ralnevex.live.R.layout.activity_camera_anchor);
      sKeys.put("layout/activity_compensation_record_0", com.ralnevex.live.R.layout.activity_compensation_record);
      sKeys.put("layout/dialog_cover_select_0", com.ralnevex.live.R.layout.dialog_cover_select);
      sKeys.put("layout/dialog_ticket_set_0", com.ralnevex.live.R.layout.dialog_ticket_set);
      sKeys.put("layout/live_fragment_audience_0", com.ralnevex.live.R.layout.live_fragment_audience);
      sKeys.put("layout/activity_withdraw_0", com.ralnevex.live.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", com.ralnevex.live.R.layout.activity_withdraw_record);
      sKeys.put("layout/live_activity_audience_list_0", com.ralnevex.live.R.layout.live_activity_audience_list);
    }
  }
}
