/*
 * Binds the action row of one news item (like, comment, reward, translate and delete controls) and
 * runs the network calls behind those controls. Both constructors keep the activity only through a
 * weak reference, register the holder on EventBus and call bindViews, which sets counts, icons and
 * visibility from the NewsObj and then attaches click listeners. Each listener checks login, calls
 * BaseApi, and in the callback updates the NewsObj and the matching view text. EventBus events for
 * comments and rewards on the same zone keep the counts current. onDestory must be called to
 * unregister, and setOperationAfter must be called before a like succeeds, because updateLikeState
 * calls operationAfter without a null check.
 */
package com.solravio.ralnevex.chat.ai.gloablecircle.holder;

import android.annotation.TargetApi;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.cache.GetDataListener;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.pojo.RewardBean;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.TranslateUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.BaseUtils;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.community.dialogs.CommentDialog;
import com.solravio.ralnevex.community.ui.CircleDetailActivity;
import com.solravio.ralnevex.community.ui.fragments.dynamic.NewsAction;
import com.solravio.ralnevex.community.ui.fragments.dynamic.OnOperationAfter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CircleItemOprationHolder {
    /**
     * Notified after a like or unlike has been applied to the model; it receives the news and the
     * clicked view so it can redraw them.
     */
    public OnOperationAfter operationAfter;
    public final View itemView;
    public NewsObj news;
    public NewsAction.translationSuccess translationCallback;
    public final BaseViewHolder viewHolder;
    /**
     * Every callback reads this reference again, and several of them return early when the
     * activity has been collected, so late network replies do nothing to the UI.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    /**
     * Used only to fetch one zone again after a translation succeeds.
     */
    public final NewsAction newsAction;

    /**
     * Wraps the root view in its own BaseViewHolder; the constructor at the end of the class takes
     * one from an adapter instead.
     */
    public CircleItemOprationHolder(View itemRoot, NewsObj news, AppCompatActivity activity) {
        this.itemView = itemRoot;
        this.news = news;
        this.viewHolder = new BaseViewHolder(itemRoot);
        this.activityRef = new WeakReference<>(activity);
        this.newsAction = new NewsAction(activity, 1);
        // Registration keeps this holder reachable from the bus until onDestory unregisters it.
        EventBus.getDefault().register(this);
        bindViews();
    }

    //顶的功能
    public final void doLike(NewsObj news, View v) {
        // The click listener disables the view before calling this, so both the failure and
        // success callbacks re-enable it to allow the next tap.
        BaseApi.getInstance().LikeZone(news.getZoneId(), new ApiCallback<String>(activityRef.get()) {
            @Override
            public void onFailure(int code, String errorInfo) {
                super.onFailure(code, errorInfo);
                v.setEnabled(true);
            }

            @Override
            public void onSuccess(int code, String message) throws JSONException {
                v.setEnabled(true);
                // Only code 0 changes the local like state; any other code leaves the model alone
                // and may show a server message.
                if (code == 0) {
                    updateLikeState(news, v);
                    // The null check comes after updateLikeState, so the model is updated even
                    // when the activity has gone; only the toast is skipped.
                    if (activityRef.get() == null) return;
                    String string = activityRef.get().getString(R.string.click_zan_hint);
                    CustomToast.showMessage(string);
                } else {
                    // The substring test filters replies before JSON parsing; a reply without
                    // "msg" is ignored, and malformed JSON throws the JSONException that onSuccess
                    // declares.
                    if (message != null && message.contains("msg")) {
                        String msg = new JSONObject(message).optString("msg");
                        if (msg != null && !TextUtils.isEmpty(msg)) {
                            CustomToast.showMessage(msg);
                        }
                    }
                }
            }
        });
    }

    //取消顶
    public final void doUnlike(NewsObj news, View v) {
        // Mirrors doLike, but a nonzero code returns without any message to the user.
        BaseApi.getInstance().LikeZoneCancel(news.getZoneId(), new ApiCallback<String>(activityRef.get()) {
            @Override
            public void onSuccess(int code, String message) throws JSONException {
                v.setEnabled(true);
                // As in doLike, the like state is only updated when the returned code is 0.
                if (code != 0) return;
                updateLikeState(news, v);
                if (activityRef.get() == null) return;
                String string = activityRef.get().getString(R.string.cancle_click_zan_hint);
                CustomToast.showMessage(string);
            }

            @Override
            public void onFailure(int code, String errorInfo) {
                super.onFailure(code, errorInfo);
                v.setEnabled(true);
            }
        });
    }

    /**
     * 进行动态翻译
     */
    public final boolean translate(NewsObj news) {
        // Returns false only when login is required; true means the request was started, not that
        // translation finished.
        if (!BaseManager.INSTANCE.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(activityRef.get());
            return false;
        }

        // Reads the holder's current news field rather than the argument, so after onMessageEvent
        // or a refresh replaces it, the newer object is the one translated.
        String translationContentFinished = this.news.getTranslationContentFinished();

        new TranslateUtils().translateZone(activityRef.get(),-1,
                translationContentFinished,
                this.news.getZoneId(),
                this.news.getContent(),
                new TranslateUtils.TranslateCallback() {
                    @Override
                    public void onSuccess() {
                        // After a successful translation the zone is fetched again; what == 1
                        // marks a NewsObj in msg.obj, which replaces the field and is posted on
                        // LiveEventBus so other observers can redraw, since this holder does not
                        // rebind itself.
                        newsAction.refreshOneZone(CircleItemOprationHolder.this.news.getZoneId(), new GetDataListener() {
                            @Override
                            public void onSucess(Message msg) {
                                if (msg.what == 1) {
                                    CircleItemOprationHolder.this.news = (NewsObj) msg.obj;
                                    LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj.class).post(CircleItemOprationHolder.this.news);
                                }

                            }

                            // On failure the current news object is kept unchanged.
                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });
        return true;
    }

    /**
     * 绑定数据
     */
    public final void bindViews() {
        // The selected state set here is what the like listener later reads to choose between like
        // and unlike.
        viewHolder.getView(R.id.like_count).setSelected(news.getIsLiked() == 1);
        // Zero counts show as empty text rather than "0"; for example a like count of 5 shows "5"
        // and 0 shows "".
        if (news.getLikeCount() != 0) {
            viewHolder.setText(R.id.like_count, "" + news.getLikeCount());
        } else {
            viewHolder.setText(R.id.like_count, "");
        }
        if (news.getCommentCount() != 0) {
            viewHolder.setText(R.id.comment_count, "" + news.getCommentCount());
        } else {
            viewHolder.setText(R.id.comment_count, "");
        }
        if (news.getRewardCount() != 0) {
            viewHolder.setText(R.id.collect_count, "" + news.getRewardCount());
        } else {
            viewHolder.setText(R.id.collect_count, "");
        }
        // The default icon is set first, then replaced according to the translation status; "0"
        // and "1" pick their own icons and any other value or an empty one keeps the default.
        viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi);

        if (!TextUtils.isEmpty(news.getTranslationContentFinished())) {
            switch (news.getTranslationContentFinished()) {
                case "0":
                    viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyizhong);
                    break;
                case "1":
                    viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi_yifanyi);
                    break;
                default:
                    viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi);
                    break;
            }
        } else {
            viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi);
        }

        // Type 3 hides translation and comment count and leaves delete as it was. For other types,
        // a null owner id leaves both icons untouched; the user's own item hides translation and
        // shows delete; anyone else's hides delete and shows translation only when there is text
        // content.
        if (news.getType() == 3) {
            viewHolder.getView(R.id.iv_transformation).setVisibility(View.GONE);
            viewHolder.getView(R.id.comment_count).setVisibility(View.GONE);
        } else {
            if (news.getGagaId() != null) {
                if (BaseUtils.isSelf(news.getGagaId())) {
                    viewHolder.getView(R.id.iv_transformation).setVisibility(View.GONE);
                    viewHolder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                }else {
                    viewHolder.getView(R.id.iv_delete).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(news.getContent())) {
                        viewHolder.getView(R.id.iv_transformation).setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.getView(R.id.iv_transformation).setVisibility(View.GONE);
                    }
                }
            }
        }

        // Listeners are attached again on every bind; each setOnClickListener replaces the
        // previous one.
        bindListeners(viewHolder, news);
    }

    public final void bindListeners(final BaseViewHolder viewHolder, final NewsObj newsObj) {

        // Each listener captures newsObj and viewHolder as they were at bind time.
        viewHolder.getView(R.id.like_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.d("likeonClick", "点击 点赞----begin");
                if (BaseManager.INSTANCE.isLogined()) {
                    // Disabled until the API callback re-enables it, so repeated taps cannot send
                    // overlapping requests.
                    v.setEnabled(false);
                    // The view's selected state, not the model's isLiked value, decides like or
                    // unlike, so the two must agree, as bindViews and operationAfter arrange.
                    if (!v.isSelected()) {
                        L.d("likeonClick", v.getId() + "--onClick---" + newsObj.getZoneId());
                        doLike(newsObj, v);
                    } else {
                        doUnlike(newsObj, v);
                    }
                } else {
                    JumpSignUtils.INSTANCE.toLogin(activityRef.get());
                }
            }
        });

        viewHolder.getView(R.id.iv_transformation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translate(newsObj);
            }
        });
        viewHolder.getView(R.id.collect_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseManager.INSTANCE.isLogined()) {
                    JumpSignUtils.INSTANCE.toLogin(activityRef.get());
                    return;
                }
                // On the user's own item, type 1 calls setRewardPager on the host, which must then
                // be a CircleDetailActivity for the cast; other types open the detail screen with
                // isReward set, the adapter position, and request code 333. Another user's item
                // opens the reward flow instead.
                if (BaseUtils.isSelf(newsObj.getGagaId())) {
                    if (newsObj.getType() == 1) {
                        ((CircleDetailActivity) activityRef.get()).setRewardPager();
                    } else {
                        ARouter.getInstance()
                                .build("/community/CircleDetailActivity")
                                .withString("zoneId", newsObj.getZoneId())
                                .withString("time", newsObj.getTime())
                                .withInt("INTENT_ITEM_POS", viewHolder.getAdapterPosition())
                                .withBoolean("isReward", true)
                                .navigation(activityRef.get(), 333);
                    }
                } else {
                    sendReward(newsObj, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click, so the isShowing check is false and the
                // dialog is always shown.
                final ConfirmDialog dialog = new ConfirmDialog(activityRef.get(), R.style.dialogstyle);
                if (!dialog.isShowing()) {
                    dialog.show();
                    String tips = String.format(activityRef.get().getResources().getString(R.string.confirmdelete));
                    dialog.setConfirmText(tips,
                            activityRef.get().getResources().getString(R.string.ok),
                            activityRef.get().getResources().getString(R.string.cancel));
                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            // Deletion sends both the owner id and zone id; on code 0 a
                            // DELETE_ZONE event carrying the zone id is posted so other
                            // subscribers can drop the item.
                            BaseApi.getInstance().ZoneDelete(newsObj.getGagaId(), newsObj.getZoneId(), new ApiCallback<String>(activityRef.get()) {
                                @Override
                                public void onSuccess(int code, String data) throws JSONException {
                                    if (code == 0) {
                                        EventBean eventBean = new EventBean();
                                        eventBean.setEvent(EventBean.DELETE_ZONE);
                                        eventBean.setObject(newsObj.getZoneId());
                                        EventBus.getDefault().post(eventBean);
                                        // The event has already been posted at this point, so
                                        // deletion is announced even when the activity is gone.
                                        if (activityRef.get() == null) return;
                                        String message = activityRef.get().getString(R.string.delete_sucess);
                                        CustomToast.showMessage(message);
                                        // For type 1 the host activity is closed after deletion.
                                        if (newsObj.getType() == 1) {
                                            activityRef.get().finish();
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                }
            }

        });

        // Type 1 items get no comment listener here, so the comment view keeps whatever listener
        // it had.
        if (newsObj.getType() != 1) {
            viewHolder.getView(R.id.comment_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BaseManager.INSTANCE.isLogined()) {
                        final CommentDialog mCommentDialog = new CommentDialog(activityRef.get(), "");
                        mCommentDialog.setOnReplyListener(new CommentDialog.OnReplyListener() {

                            @Override
                            public void onReply(String content) {
                                if (activityRef.get() == null) return;
                                // Both checks run before any request: content longer than 500 by
                                // Util.getLength, or containing a sensitive word, is refused with
                                // a toast.
                                if (Util.getLength(content) > 500) {
                                    String txt = activityRef.get().getResources().getString(R.string.content_not_more);
                                    CustomToast.showMessage(txt);
                                    return;
                                }
                                if (Util.isContaintSensitiveWord(content)) {
                                    String txt = activityRef.get().getResources().getString(R.string.content_not_match);
                                    CustomToast.showMessage(txt);
                                    return;
                                }
                                BaseApi.getInstance().commentPublish(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                                        newsObj.getZoneId(), "", content,
                                        new ApiCallback<String>(activityRef.get()) {
                                            @Override
                                            public void onSuccess(int code, String data) throws JSONException {
                                                if (code != 0) return;
                                                if (activityRef.get() == null) return;
                                                String talkSuccess = activityRef.get().getResources().getString(R.string.talk_success);
                                                CustomToast.showMessage(talkSuccess);
                                                // The local count rises by one on code 0; for
                                                // example 4 becomes "5", and 0 becomes "1" although
                                                // bindViews would show 0 as empty.
                                                newsObj.setCommentCount((newsObj.getCommentCount() + 1));
                                                viewHolder.setText(R.id.comment_count, "" + newsObj.getCommentCount());
                                            }
                                        });
                            }
                        });
                        mCommentDialog.show();
                    } else {
                        JumpSignUtils.INSTANCE.toLogin(activityRef.get());
                    }

                }
            });
        }

    }

    /**
     * Runs only after the server accepted the change, while v still shows the old selected state,
     * so isLiked becomes its opposite. When v is selected the count drops by one and the current
     * user's first entry is removed from likes; otherwise the user is added at index 0 and the
     * count rises, so 3 becomes 4. The view itself is left to operationAfter.
     */
    @TargetApi(17)
    public final void updateLikeState(NewsObj news, View v) {//更新点赞状态
        L.d("likeonClick", v.getId() + "--点击 点赞 onSucess:" + news.getZoneId());
        news.setIsLiked(v.isSelected() ? 0 : 1);
        if (v.isSelected()) {
            news.setLikeCount(news.getLikeCount() - 1);
            for (Contact c : news.getLikes()) {
                if (c.getGagaId().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                    news.getLikes().remove(c);
                    // Leaves the for-each loop right after removal, so iteration does not continue
                    // over the list just changed.
                    break;
                }
            }
        } else {
            //将 当前用户加入到 顶列表中
            Contact c = new Contact();
            c.setGagaId(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            c.setAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl());
            news.setLikeCount(news.getLikeCount() + 1);
            news.getLikes().add(0, c);
        }
        operationAfter.onSuccess(news, v);
    }

    /**
     * Must be called when the item is discarded, to undo the registration made in the constructor.
     */
    public void onDestory(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A TRENDS_COMMENT event for the same zone replaces this.news and
     * shows the size of its comments list, so zero shows "0" here, unlike in bindViews. A
     * REWARD_SUCCESS event for the same zone adds one to the reward count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        if (EventBean.TRENDS_COMMENT.equals(eventBean.getEvent())) {
            // The instanceof checks guard the casts, so an event with another payload type or a
            // null payload is ignored.
            if (eventBean.getObject() != null && eventBean.getObject() instanceof NewsObj &&
                    news.getZoneId().equals(((NewsObj) eventBean.getObject()).getZoneId())) {
                this.news = (NewsObj) eventBean.getObject();
                viewHolder.setText(R.id.comment_count, "" + news.getComments().size());
            }
        }
        if (EventBean.REWARD_SUCCESS.equals(eventBean.getEvent())) {
            if (eventBean.getObject() != null && eventBean.getObject() instanceof RewardBean.RewardListBean &&
                    news.getZoneId().equals(((RewardBean.RewardListBean) eventBean.getObject()).getZoneId())) {
                news.setRewardCount(news.getRewardCount() + 1);
                viewHolder.setText(R.id.collect_count, "" + news.getRewardCount());
            }
        }
    }

    /**
     * 赏 逻辑
     */
    public final void sendReward(NewsObj item, int position) {
        // Opens the chat reward screen with the author's id, avatar, nickname, the zone id as
        // messageId and the adapter position, using request code 666. The parcelable is the
        // holder's news field, not the item argument.
        ARouter.getInstance()
                .build("/message/ChatSendRewardActivity")
                .withInt("rewardType", 1)
                .withString("chatGaGaId", item.getGagaId())
                .withString("headurl", item.getAvatarUrl())
                .withString("chatNick", item.getNickname())
                .withString("messageId", item.getZoneId())
                .withInt("position", position)
                .withParcelable("newsObject", news)
                .navigation(activityRef.get(), 666);
    }

    /**
     * Saves the chosen translation language for the current user, then sets the preference flag
     * read by setIsnotsettinglanguage to false.
     */
    public void saveTranslateLanguage(String type) {
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        Util.SaveTransLanguage(activityRef.get(), type, gagaId);

        SharedPreferencesManager.getInstance().setIsnotsettinglanguage(false);
    }

    public void setOperationAfter(OnOperationAfter after) {
        this.operationAfter = after;
    }

    /**
     * Only stores the callback; this class reads it nowhere else.
     */
    public void setTranslationSuccess(NewsAction.translationSuccess callback) {
        this.translationCallback = callback;
    }

    /**
     * Same steps as the first constructor, but uses the adapter's BaseViewHolder, so all view
     * lookups and text updates go through that holder.
     */
    public CircleItemOprationHolder(View itemRoot, NewsObj news, AppCompatActivity activity, BaseViewHolder viewHolder) {
        this.itemView = itemRoot;
        this.news = news;
        this.viewHolder = viewHolder;
        this.activityRef = new WeakReference<>(activity);
        this.newsAction = new NewsAction(activity, 1);
        EventBus.getDefault().register(this);
        bindViews();
    }
}
