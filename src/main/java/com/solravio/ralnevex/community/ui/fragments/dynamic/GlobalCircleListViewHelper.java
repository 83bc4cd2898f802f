/*
 * Abstract base for a RecyclerView list of circle posts (NewsObj) built on MultiItemListHelper: it
 * maps item types 0 to 10 to row layouts, binds each post row through CircleItemHolder and
 * CircleItemOprationHolder, and opens the post detail on click, or the login screen when the user
 * is not logged in. The constructor registers the helper with EventBus, so delete and like events
 * arrive on the main thread and remove or update matching rows in the adapter. After a translation
 * succeeds, the post is fetched again by zone id and the fresh object is posted on LiveEventBus
 * under EVENT_ZONE_TRANSLATE.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.cache.GetDataListener;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;
import com.solravio.ralnevex.chat.ai.gloablecircle.holder.CircleItemOprationHolder;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.community.ui.holder.CircleItemHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.recycleview.MultiItemListHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class GlobalCircleListViewHelper extends MultiItemListHelper<NewsObj> {


    /**
     * List mode read by convertView: 1 forces every bound post's type to 3, and 0 lets authority
     * posts report their row position; set through setType.
     */
    public int type;
    public final NewsAction newsAction; //新闻操作
    public final AppCompatActivity activity;
    public final int sourceType;

    public GlobalCircleListViewHelper(View view, AppCompatActivity activity, int sourceType) {
        super(view);
        this.activity = activity;
        // Used by getFreshObject to refresh a single post by zone id.
        newsAction = new NewsAction(activity, 1);
        // Registering here means onMessageEvent receives EventBean posts as soon as the helper is
        // built.
        EventBus.getDefault().register(this);
        this.sourceType = sourceType;
    }

    /**
     * Called by convertView only for item type 10 rows; it reads the ad list but binds nothing to
     * the holder.
     */
    public final void checkAdsList(BaseViewHolder helper, NewsObj data) {
        final List<Ads> adsList = data.getAdsList();
        if (adsList != null) {
            adsList.size();
        }
    }

    public final boolean isNewsObj(Object object) {
        return object instanceof NewsObj;
    }

    /**
     * 删除item
     *
     * @param zoneId 动圈id
     */
    public void deleteById(String zoneId) {
        // -1 marks "not found"; the scan stops at the first post whose zone id equals zoneId, e.g.
        // zone ids [a, b, c] with "b" give pos 1 and deleteItem(1). Every row needs a non-null
        // zone id, because equals is called on it.
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((NewsObj) adapter.getData().get(i)).getZoneId().equals(zoneId)) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            deleteItem(pos);
        }
    }


    /**
     * 刷新某一条动圈
     */

    public void getFreshObject(final CircleItemHolder listViewHolder, final CircleItemOprationHolder listViewOperationHolder, final String zoneId) {
        //刷新
        newsAction.refreshOneZone(zoneId, new GetDataListener() {

            @Override
            public void onFail() {
                Log.i("refreshOneZone", "onFail: ");
            }

            @Override
            public void onSucess(Message msg) {
                // Only what == 1 is treated as carrying a NewsObj in obj; any other code is
                // ignored, and the adapter is not touched here.
                if (msg.what == 1) {
                    final NewsObj newsObjNew = (NewsObj) msg.obj;
                    LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj.class).post(newsObjNew);
                }

            }
        });
    }




    @Override
    public HashMap<Integer, Integer> getLayouts() {
        // Keys are item types; 10 is the ad row, which convertView handles separately.
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(0, R.layout.list_item_circle_0);//我的动圈
        map.put(1, R.layout.list_item_circle_1);//他人动圈
        map.put(2, R.layout.list_item_circle_2);//纯标题
        map.put(3, R.layout.list_item_circle_3);//三图
        map.put(4, R.layout.list_item_circle_4);//一图
        map.put(5, R.layout.list_item_circle_5);
        map.put(6, R.layout.list_item_circle_6);
        map.put(7, R.layout.list_item_circle_7);
        map.put(8, R.layout.list_item_circle_8);
        map.put(9, R.layout.list_item_circle_9);//视频/直播
        map.put(10, R.layout.list_item_circle_adv); //直接广告
        return map;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)// 在ui线程执行
    public void onMessageEvent(final EventBean event) {
        // For DELETE_ZONE the event object must be a String zone id.
        if (EventBean.DELETE_ZONE.equals(event.getEvent())) {//删除动圈
            deleteById((String) event.getObject());
        } else if (EventBean.TRENDS_ZAN.equals(event.getEvent())) {//点赞动态
            Object object = event.getObject();
            if (object == null) {
                return;
            }
            boolean isNewsObj = isNewsObj(object);
            if (!isNewsObj) {
                return;

            }
            NewsObj zanObj = (NewsObj) event.getObject();
            int pos = zanObj.getItemPos();
            // The like event carries the row index it came from; -1 or an index past the end is
            // dropped, e.g. with 5 items, pos 5 is rejected.
            if (pos >= adapter.getItemCount() || pos == -1) {
                return;
            }

            NewsObj newskObj = (NewsObj) adapter.getItem(pos);
            if (newskObj == null) {
                return;
            }
            // Zone ids are compared so that a list which changed since the like cannot update the
            // wrong post; only the liked flag and like count are copied before setData rebinds the
            // row.
            if (TextUtils.equals(zanObj.getZoneId(), newskObj.getZoneId())) {
                newskObj.setIsLiked(zanObj.getIsLiked());
                newskObj.setLikes(zanObj.getLikes());
                adapter.setData(pos, newskObj);
            }
        }
    }

    /**
     * 0:我的动圈1：他人动圈    2：纯标题(新闻列表)
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convertView(BaseViewHolder holder, final NewsObj newsObj) {
        // This changes the data object itself, on every bind.
        if (type == 1) {
            newsObj.setType(3);//如果是他人的动圈 ，显示其他人的名片，关注按钮等等
        }
        View line = holder.getView(R.id.line);
        // Reset on each bind because row views are reused between posts.
        line.setVisibility(View.VISIBLE);
        if (newsObj.getItemType() == 10) {
            //广告UI
            checkAdsList(holder, newsObj);
        } else {
            //动圈UI
            if (type == 0 && "1".equals(newsObj.getIsAuthorityId())) {
                // On every bind of an authority post in mode 0, the row's current adapter position
                // is broadcast as CIRCLE_SYS_POS.
                EventBean eventBean = new EventBean();
                eventBean.setEvent(EventBean.CIRCLE_SYS_POS);
                eventBean.setObject(holder.getAdapterPosition());
                EventBus.getDefault().post(eventBean);
            }
            // Built only for its effect on the row view; no reference is kept.
            new CircleItemHolder(holder.itemView, newsObj, activity, holder.getAdapterPosition(),sourceType);
            final CircleItemOprationHolder operationHolder = new CircleItemOprationHolder(holder.itemView, newsObj, activity);
            // A successful translation fetches the post again; the list holder argument is passed
            // as null.
            operationHolder.setTranslationSuccess(new NewsAction.translationSuccess() {
                @Override
                public void onTranslationSuccess() {
                    getFreshObject(null,operationHolder,  newsObj.getZoneId());
                }
            });


            operationHolder.setOperationAfter(new OnOperationAfter() {
                @Override
                public void onSuccess(NewsObj gameObj, View view) {
                    TextView textView123 = (TextView) view;
                    // Reads from the bound newsObj, not from the gameObj parameter; the view is
                    // expected to be a TextView.
                    textView123.setSelected(newsObj.getIsLiked() == 1);
                    textView123.setText(newsObj.getLikeCount() + "");

                }
            });


        }


    }

    @Override
    public void onItemClick(BaseViewHolder holder, NewsObj newsObj) {
        // Request code 333 sends the detail screen's result back to the activity, with the row
        // position passed as INTENT_ITEM_POS.
        if (BaseManager.isLogined()) {
            ARouter.getInstance().build("/community/CircleDetailActivity")
                    .withString("zoneId", newsObj.getZoneId())
                    .withString("time", newsObj.getTime())
                    .withInt("INTENT_ITEM_POS", holder.getAdapterPosition())
                    .withInt("type", 3)
                    .withInt("hatType", newsObj.getHatType())
                    .navigation(activity, 333);
        } else {
            //arouter  jump login
            JumpSignUtils.INSTANCE.toLogin(activity);
        }

    }


    @Override
    public RecyclerView.ItemDecoration getDiver() {
        // Returning null means no item decoration is supplied.
        return null;
    }

    @Override
    public void beforeLoad() {

    }


}
