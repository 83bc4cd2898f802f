/*
 * Hosts a feed of posts whose type argument picks the source: type 0 is the square feed with a
 * cached first page and ads, and other types load a separate feed through ListHelper. The fragment
 * owns the ad-inserted flags and sysPosition, which the callbacks and the event handler share. The
 * static helpers give same-package callbacks access to the host activity and to ad insertion.
 * Events update the type 0 list in place: new posts, the insert position and viewed images.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.NewBaseFragment;
import com.solravio.ralnevex.base.sys.pojo.ImageRequest;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.pojo.Photo;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.community.ui.WriteMoodActivity;
import com.dalvotor.lib.bar.ImmersionBar;

import java.util.List;

public class GlobalCircleListFragment extends NewBaseFragment {
    /**
     * Index where a newly posted item is inserted; it starts at 0 and is set to one past the index
     * carried by a CIRCLE_SYS_POS event.
     */
    public int sysPosition = 0;
    public int type;
    /**
     * Each ad group is inserted at most once until FirstPageCallback clears these flags on page 1.
     */
    public boolean ads2Inserted = false, ads4Inserted = false;

    public static AppCompatActivity getHostActivity(GlobalCircleListFragment fragment) {
        return fragment.activity;
    }

    public static List<NewsObj> insertAdsFor(GlobalCircleListFragment fragment, List<NewsObj> newsObjList, int pageStart) {
        return fragment.insertAds(newsObjList, pageStart);
    }

    public static GlobalCircleListFragment newInstance(int type) {
        Bundle args = new Bundle();
        GlobalCircleListFragment fragment = new GlobalCircleListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    public GlobalCircleListViewHelper listHelper;

    @Override
    public int getLayoutId() {
        // Type is read from the arguments here and passed to the list helper in initView.
        this.type = getArguments().getInt("type");
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public void initView(View view) {
        // Top padding equal to the status bar height keeps the content below the bar.
        view.findViewById(R.id.cl_root).setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0);
        listHelper = new ListHelper(this , view, activity, 0);
        listHelper.setType(type);
        view.findViewById(R.id.iv_right1).setOnClickListener(v -> {
            openWriteMood(v);
        });
    }

    @Override
    public void onMessageEvent(EventBean event) {
        super.onMessageEvent(event);
        if (type == 0) {
            if (EventBean.TRENDS_SUCCESS.equals(event.getEvent())) {
                listHelper.addItem((NewsObj) event.getObject(), sysPosition);
            } else if (EventBean.CIRCLE_SYS_POS.equals(event.getEvent())) {
                // For example, an event value of 2 puts the next new post at index 3, just after
                // that item.
                this.sysPosition = ((int) event.getObject()) + 1;
            } else if (EventBean.FRIEND_BURN.equals(event.getEvent())) {
                Photo photo = (Photo) event.getObject();
                // Skips events with no position or image id; every image with the matching id is
                // marked viewed (1) and its row redrawn.
                if (photo.getPosition() >= 0 && !TextUtils.isEmpty(photo.getImageId())) {
                    for (ImageRequest request : listHelper.getDataList().get(photo.getPosition()).getImages()) {
                        if (request.getImgId().equals(photo.getImageId())) {
                            request.setImgIsLook(1);
                            listHelper.notifyByPosition(photo.getPosition());
                        }
                    }
                }
            }
        }

    }



    private void openWriteMood(View view) {
        if (BaseManager.isLogined()) {
            // Writing a post requires login; the activity is started with request code 111.
            startActivityForResult(new Intent(activity, WriteMoodActivity.class), 111);
        } else {
            JumpSignUtils.INSTANCE.toLogin(activity);
        }
    }



    /**
     * Places one ad entry per group into the page at that group's first adIndex, shifted by
     * pageStart, the number of rows already listed. The method is synchronized on the fragment,
     * and the flags are checked and set inside it.
     */
    public final synchronized List<NewsObj> insertAds(List<NewsObj> newsObjList, int pageStart) {
        List<Ads> ads2List = ServiceManagerKt.mainService().getAds(activity, 2);
        if (ads2List != null && ads2List.size() > 0
                && ads2List.get(0).getAdIndex() > pageStart && ads2List.get(0).getAdIndex() - pageStart <= newsObjList.size() && !ads2Inserted) {
            NewsObj obj = new NewsObj();
            // The entry carries the whole ad list, while only the first ad's index sets its place.
            obj.setAdsList(ads2List);
            newsObjList.add(ads2List.get(0).getAdIndex() - pageStart, obj);
            ads2Inserted = true;
        }

        // Same rule for group 4, checked against the list after any group 2 insert, so its bounds
        // count that entry.
        List<Ads> ads4List = ServiceManagerKt.mainService().getAds(activity, 4);
        if (ads4List != null && ads4List.size() > 0
                && ads4List.get(0).getAdIndex() > pageStart && ads4List.get(0).getAdIndex() - pageStart <= newsObjList.size() && !ads4Inserted) {
            NewsObj obj = new NewsObj();
            obj.setAdsList(ads4List);
            newsObjList.add(ads4List.get(0).getAdIndex() - pageStart, obj);
            ads4Inserted = true;
        }
        return newsObjList;
    }

}
