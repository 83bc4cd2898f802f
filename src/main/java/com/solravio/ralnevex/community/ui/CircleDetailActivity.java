/*
 * Shows one circle post in detail, loading it by the "zoneId" intent extra and then building the
 * post header, the comment tab, a strip of liker avatars and a comment box with an emoji panel.
 * The flow is initView → bindView → loadData; when the load succeeds, initHolders runs initHeader,
 * initFragments and refreshLikeList against the loaded newsObj. newsObj is the shared state: it is
 * replaced by reloads and like actions, and comments, translations and viewed images are written
 * into it. replyToGagaId and replyToNickname are set by a long-press on a comment or reset by
 * tapping the comment count, and sendComment reads and then clears them. Local comment and like
 * changes are posted on EventBus as TRENDS_COMMENT and TRENDS_ZAN.
 */
package com.solravio.ralnevex.community.ui;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.cache.GetDataListener;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.Comment;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.ImageRequest;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.pojo.Photo;
import com.solravio.ralnevex.base.sys.pojo.RewardBean;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.widget.face.FaceView;
import com.solravio.ralnevex.base.widget.face.FaceViewOnItemClickListener;
import com.solravio.ralnevex.chat.ai.gloablecircle.holder.CircleItemOprationHolder;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.community.ui.fragments.CommentListFragment;
import com.solravio.ralnevex.community.ui.fragments.dynamic.NewsAction;
import com.solravio.ralnevex.community.ui.fragments.dynamic.OnOperationAfter;
import com.solravio.ralnevex.community.ui.holder.CircleItemHolder;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.tablayout.TabLayoutViewHelper;
import com.dalvotor.lib.tablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态详情（朋友圈详情页面）
 */
@Route(path = "/community/CircleDetailActivity")
public class CircleDetailActivity extends BaseMenuActivity implements CommentListFragment.Operate {
    /**
     * Intent key for the post's position in the list that opened this page; it is read into
     * itemPos.
     */
    public static final String KEY_INTENT_ITEM_POS = "INTENT_ITEM_POS";          //位置
    public String zoneId;                //朋友圈id
    /**
     * Taken from the "hatType" extra (default 0) and copied onto newsObj after each successful
     * load.
     */
    public int hatType;
    /**
     * -1 when the extra is absent; passed to CircleItemHolder and stamped on newsObj after a like
     * action.
     */
    public int itemPos;
    public boolean showComment;       //是否显示留言
    public boolean showReward;        //是否显示打赏
    /**
     * Empty string means a top-level comment; a long-press on a comment fills it, and a successful
     * send resets it to "".
     */
    public String replyToGagaId;     //回复gagaId
    public String replyToNickname;

    public XTabLayout tabLayout;
    public ImageView emojiImageView;
    public FrameLayout sendButtonLayout;   //发送按钮
    public ViewPager viewPager;      //ViewPager
    public TabLayoutViewHelper tabHelper;
    public RecyclerView dianzanPeopleList;
    public LinearLayout dianzanLayout;
    public FaceView faceView;
    public EditText commentInput;
    public NewsAction newsAction;
    public TextView commentCountText;  //评论数量文案展示
    public TextView likeCountText;
    public TextView likeCountLabel;
    public NewsObj newsObj;                        //newsObj对象
    public View inputLayout;
    public ViewStub viewStub;
    public CircleItemHolder circleItemHolder;          //动态内容部分
    public CircleItemOprationHolder oprationHolder;     //操作能力部分
    public RecyclerViewHelper dianzanHelper;


    @Override
    public int initLayout() {
        return R.layout.activity_circle_detail;
    }

    /**
     * Header layouts indexed by image count minus one, so a post with 3 images uses
     * list_item_circle_3; posts without images use list_item_circle_0 instead.
     */
    public final int[] layoutIds = new int[]{
            R.layout.list_item_circle_1,
            R.layout.list_item_circle_2,
            R.layout.list_item_circle_3,
            R.layout.list_item_circle_4,
            R.layout.list_item_circle_5,
            R.layout.list_item_circle_6,
            R.layout.list_item_circle_7,
            R.layout.list_item_circle_8,
            R.layout.list_item_circle_9
    };

    /**
     * Slot 0 holds the comment list; slot 1 is the index that setRewardPager and the reward flow
     * switch to.
     */
    public final Fragment[] fragments = new Fragment[2];

    @Override
    public void initView() {
        bindView();
        setTitle(getString(R.string.detail));
        // Extras are read after bindView but before loadData, because the load callback needs
        // zoneId, hatType and showComment.
        itemPos = getIntent().getIntExtra(KEY_INTENT_ITEM_POS, -1);
        zoneId = getIntent().getStringExtra("zoneId");
        showComment = getIntent().getBooleanExtra("isComment", false);
        showReward = getIntent().getBooleanExtra("isReward", false);
        hatType = getIntent().getIntExtra("hatType", 0);
        replyToGagaId = "";
        newsAction = new NewsAction(this, 1);
        faceView.setIndex(0);
        faceView.addOnItemClickListener(new FaceViewOnItemClickListener() {
            @Override
            public void OnItemClicked(String text) {
                // The face panel reports its delete key as the text "Delete", which removes the
                // trailing face from the input instead of appending it.
                if ("Delete".equals(text)) { // 点击了删除按钮
                    Util.RemoveEndFace(commentInput);
                } else {
                    commentInput.append(text);
                    // The whole input is re-rendered through SmileUtils after each append, so face
                    // codes typed earlier also show as images.
                    SpannableString spannableString = SmileUtils.getMessage(commentInput.getText().toString());
                    commentInput.setText(spannableString, TextView.BufferType.SPANNABLE);
                    // setText moves the cursor to the start, so it is put back at the end to let
                    // the user keep typing.
                    commentInput.setSelection(commentInput.getText().toString().length());
                }
            }
        });
        // Loading starts only after the views and the face listener are ready, since the callback
        // fills these views.
        loadData();
    }

    /**
     * 软键盘是否弹出
     */
    private boolean isKeyboardShown() {
        return KeyboardUtils.isSoftInputVisible(this);
    }

    /**
     * 事件绑定
     */
    private void bindView() {
        tabLayout = findViewById(R.id.tab_layout);
        emojiImageView = findViewById(R.id.btn_emj);
        sendButtonLayout = findViewById(R.id.btn_send);
        viewPager = findViewById(R.id.view_pager);
        dianzanPeopleList = findViewById(R.id.people_dianzan);
        dianzanLayout = findViewById(R.id.layout_dianzan);
        faceView = findViewById(R.id.face_view);
        commentInput = findViewById(R.id.et_comment);
        likeCountLabel = findViewById(R.id.tv_like_count);
        inputLayout = findViewById(R.id.ll_input);
        viewStub = findViewById(R.id.viewstub);
        // These fields point at the same views as emojiImageView, sendButtonLayout and
        // dianzanLayout; onViewClick tells them apart by view id.
        emojiButton = findViewById(R.id.btn_emj);
        sendButton = findViewById(R.id.btn_send);
        dianzanButton = findViewById(R.id.layout_dianzan);
        emojiButton.setOnClickListener(this::onViewClick);
        sendButton.setOnClickListener(this::onViewClick);
        dianzanButton.setOnClickListener(this::onViewClick);
    }

    public View emojiButton;
    public View sendButton;
    public View dianzanButton;

    /**
     * view点击事件
     *
     * @param v
     */
    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_emj) {
            // Toggles the emoji panel between shown and gone.
            faceView.setVisibility(faceView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btn_send) {
            sendComment();
        } else if (id == R.id.layout_dianzan) {
            // Tapping the like strip opens the full liker list for this post and passes zoneId as
            // "id".
            ARouter.getInstance().build("/discover/likes/DianZanListActivity")
                    .withString("id", zoneId)
                    .navigation(this);
        }
    }

    /**
     * 设置评论标签页
     *
     * @param tabTitles
     */
    public final void setTabs(List<String> tabTitles) {
        // The list's order gives the tab titles; the shown code always passes one title,
        // "comment".
        if (tabTitles.size() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            String[] titles = new String[tabTitles.size()];
            for (int i = 0; i < tabTitles.size(); i++) {
                titles[i] = tabTitles.get(i);
            }

            // A new helper is built on every call, so each initFragments call rebuilds the pager
            // from the current fragments array.
            tabHelper = new TabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, titles) {
                @Override
                public Fragment getItemFragment(int position) {
                    // Registers this activity as the fragment's Operate target, so comment
                    // long-presses reach contentLongClick and translation results reach
                    // tranSuccess.
                    if (fragments[position] instanceof CommentListFragment) {
                        ((CommentListFragment) fragments[position]).setOperate(CircleDetailActivity.this);
                    }
                    return fragments[position];
                }
            };

        } else {
            // An empty list only hides the tab bar; the listener below is then attached to the
            // helper from an earlier call.
            tabLayout.setVisibility(View.GONE);
        }
        tabHelper.setOnPageChanged(new TabLayoutViewHelper.OnPageChanged() {
            @Override
            public void onChanged(int position) {
                // Page 1 is the reward page, where the comment input is hidden; every other page
                // shows it.
                if (position == 1) {
                    inputLayout.setVisibility(View.GONE);
                } else {
                    inputLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs while showReward is still true; initFragments clears the flag only after this call
        // returns.
        if (showReward) {
            setRewardPager();
        }
    }

    /**
     * 发送评论
     */
    public final void sendComment() {
        // The text is trimmed first, so input made only of spaces counts as empty.
        String content = commentInput.getText().toString().trim();
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        if (content == null || TextUtils.isEmpty(content)) {
            CustomToast.showMessage(getResources().getString(R.string.content_notnull));
        } else {
            // Util.getLength decides the 500 limit; over it, a toast is shown and nothing is sent.
            if (Util.getLength(content) > 500) {
                CustomToast.showMessage(getResources().getString(R.string.content_not_more));
                return;
            }

            // replyToGagaId is sent as-is, so "" publishes a top-level comment and a filled value
            // publishes a reply.
            BaseApi.getInstance().commentPublish(gagaId, zoneId, replyToGagaId, content, new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int requestCode, String data) throws JSONException {
                    CustomToast.showMessage(getResources().getString(R.string.talk_success));
                    // The input is reset before the response is parsed, so it is cleared even if
                    // parsing fails below.
                    KeyboardUtils.hideSoftInput(commentInput);
                    faceView.setVisibility(View.GONE);
                    commentInput.setText("");
                    commentInput.setHint(getResources().getString(R.string.like_talk));
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // The server's reply must be a JSON object with "commentId"; if it is
                        // missing, the catch below logs it and no local comment is added.
                        String commentId = jsonObject.getString("commentId");


                        Comment comment = new Comment();
                        comment.setGagaId(gagaId);
                        comment.setCommentId(commentId);
                        comment.setNickname(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
                        // The reply target is copied into the comment before the fields below are
                        // reset, so the next comment starts as top-level again.
                        comment.setCommentedGagaId(replyToGagaId);
                        comment.setCommentTime(DateUtils.getCurrentTime());
                        comment.setCommentedNickname(replyToNickname);
                        // Comments are appended to newsObj's own list, so the post object posted
                        // on EventBus already includes the new comment.
                        replyToNickname = "";
                        List<Comment> comments = newsObj.getComments();
                        comments.add(comment);
                        comment.setCommentContent(content);
                        comment.setHeadImg(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl());
                        replyToGagaId = "";
                        newsObj.setComments(comments);
                        EventBean bean = new EventBean();
                        bean.setEvent(EventBean.TRENDS_COMMENT);
                        bean.setObject(newsObj);
                        EventBus.getDefault().post(bean);
                        // A size of 1 means this was the first comment, so the comment fragment is
                        // rebuilt from the now non-empty list.
                        if (comments.size() == 1) {
                            initFragments();
                        }
                    } catch (Exception e) {
                        // Any failure here is only logged; the success toast has already been
                        // shown.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 发消息回复
     *
     * @param comment 被回复的评论
     */
    @Override
    public void contentLongClick(Comment comment) {
        // A long-press on a comment makes the next send a reply to its author; the hint shows, for
        // example, "Reply  Tom:".
        this.replyToGagaId = comment.getGagaId();
        this.replyToNickname = comment.getNickname();
        commentInput.setHint(getResources().getString(R.string.reply) + "  " + this.replyToNickname + ":");
        KeyboardUtils.showSoftInput(commentInput);
    }

    @Override
    public void messageEvent(EventBean event) {
        // The base class handles the event first; the three checks below are independent, so one
        // event can match more than one.
        super.messageEvent(event);
        //评论状态刷新
        if (EventBean.Comment_Translate.equals(event.getEvent()) && event.getObject() != null
                && event.getObject() instanceof Comment) {
            // Finds the translated comment by commentId in newsObj, stores its translation, marks
            // it finished with "1" and redraws that row in the comment tab.
            List<Comment> list = newsObj.getComments();
            for (Comment comment : list) {
                if (comment.getCommentId().equals(((Comment) event.getObject()).getCommentId())) {
                    comment.setTranslationConmment(((Comment) event.getObject()).getTranslationConmment());
                    comment.setTranslationConmmentFinished("1");
                    ((CommentListFragment) fragments[0]).refreshItem(comment);
                }
            }
        }
        //打赏成功刷新
        if (EventBean.REWARD_SUCCESS.equals(event.getEvent()) && event.getObject() != null
                && event.getObject() instanceof RewardBean.RewardListBean) {
            // After a reward succeeds, the page switches to the reward tab and then the tabs are
            // rebuilt.
            setRewardPager();
            initFragments();
        }
        //他人阅后即焚火 消息修改
        if (EventBean.FRIEND_BURN.equals(event.getEvent())) {
            Photo photo = (Photo) event.getObject();
            // A burn event whose photo has an empty image id is ignored.
            if (TextUtils.isEmpty(photo.getImageId())) {
                return;
            }
            List<ImageRequest> list = newsObj.getImages();
            for (ImageRequest im : list) {
                if (im.getImgId().equals(photo.getImageId())) {
                    // Marks the matching image as viewed (1) and redraws the post header so it
                    // shows that state.
                    im.setImgIsLook(1);
                    circleItemHolder.onfresh(newsObj);
                }
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The first Back press only closes the keyboard; leaving the page needs another press.
        if (isKeyboardShown()) {
            KeyboardUtils.hideSoftInput(commentInput);
            return;
        }
        super.onBackPressedSupport();
    }

    public void setRewardPager() {
        KeyboardUtils.hideSoftInput(commentInput);
        // Closes the keyboard first because the reward page at index 1 has no comment input.
        tabHelper.setCurrentItem(1);

    }

    @Override
    public void tranSuccess(Comment translationComment) {
        // Instead of editing the local copy, the whole post is reloaded and the translated comment
        // is found again by id in the fresh data.
        newsAction.refreshOneZone(zoneId, new GetDataListener() {
            @Override
            public void onSucess(Message message) {
                switch (message.what) {
                    case 1:
                        newsObj = (NewsObj) message.obj;
                        // If no comment with that id is in the reloaded list, an empty Comment is
                        // passed to refreshItem.
                        Comment currComment = new Comment();
                        List<Comment> list = newsObj.getComments();
                        for (Comment comment : list) {
                            if (comment.getCommentId().equals(translationComment.getCommentId())) {
                                currComment = comment;
                                break;
                            }
                        }
                        ((CommentListFragment) fragments[0]).refreshItem(currComment);
                        break;
                }
            }

            @Override
            public void onFail() {
            }
        });
    }


    //设置头布局上面的监听
    public final void initHolders() {
        // The post time comes from the "time" intent extra, not from the loaded data.
        newsObj.setTime(getIntent().getStringExtra("time"));
        initHeader();      //根据图片数量加载头部布局
        // The holders are created only once and bind to views in the window's decor view,
        // including those the header inflation just added.
        if (circleItemHolder == null) {
            circleItemHolder = new CircleItemHolder(getWindow().getDecorView(), newsObj, this, itemPos, true, 0);
        }
        if (oprationHolder == null) {
            oprationHolder = new CircleItemOprationHolder(getWindow().getDecorView(), newsObj, this);
        }
        // Runs after a like or unlike: it adopts the returned post, updates the tapped like view's
        // selection and count, posts TRENDS_ZAN and rebuilds the liker strip.
        oprationHolder.setOperationAfter(new OnOperationAfter() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(NewsObj newsObj1, View v) {
                // The returned object replaces newsObj, so later comments and likes work on it.
                newsObj = newsObj1;
                newsObj.setType(1);
                newsObj.setItemPos(itemPos);
                ((TextView) v).setSelected(newsObj.getIsLiked() == 1);
                ((TextView) v).setText(newsObj.getLikes().size() + "");
                EventBean bean = new EventBean();
                bean.setEvent(EventBean.TRENDS_ZAN);
                bean.setObject(newsObj);
                EventBus.getDefault().post(bean);
                refreshLikeList();
            }
        });
        // The comment tab and liker strip are built only after the holders exist and newsObj is
        // loaded.
        initFragments();
        refreshLikeList();
    }

    public final void initFragments() {
        // Always builds one tab, with the comment fragment created from newsObj's current comment
        // list.
        List<String> tabs = new ArrayList();
        tabs.add(getResources().getString(R.string.comment));
        //设置Fragments的内容
        fragments[0] = CommentListFragment.newInstance((ArrayList<Comment>) newsObj.getComments());
        setTabs(tabs);
        // showReward is cleared after the first switch, so later rebuilds (after a first comment
        // or a reward) do not jump to the reward page again.
        if (showReward) {
            tabHelper.setCurrentItem(1);
            showReward = false;
        }
    }

    //点赞列表展示刷新
    @SuppressLint("StringFormatInvalid")
    public final void refreshLikeList() {
        // With no likes the strip is hidden, but the avatar helper below is still rebuilt.
        if (newsObj.getLikes().size() == 0) {
            dianzanLayout.setVisibility(View.GONE);
        } else {
            dianzanLayout.setVisibility(View.VISIBLE);
            // In this branch the list is never empty, so the label is always count_zan formatted
            // with the like count.
            likeCountLabel.setText(newsObj.getLikes().size() != 0 ?
                    String.format(getResources().getString(R.string.count_zan), newsObj.getLikes().size() + "") : "");
        }

        // A new helper is built on every call; loadList reads newsObj when it runs, so it shows
        // the likes at that moment.
        dianzanHelper = new RecyclerViewHelper<Contact>(dianzanPeopleList, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), R.layout.list_item_dianzan_contact, false) {
            @Override
            public void convertView(BaseViewHolder helper, Contact item) {
                ImageLoader.getInstance().loadCircleImage((ImageView) helper.getView(R.id.iv), item.getAvatarUrl());
            }

            @Override
            public void onItemClick(BaseViewHolder helper, Contact item) {
                ServiceManagerKt.findService().toPersonalCenter(item.getGagaId(), false);
            }

            @Override
            public void loadList() {
                // Shows at most 5 avatars: with 8 likes, the first 5 are copied into a new list;
                // with 3, the list itself is used.
                List<Contact> list = newsObj.getLikes().size() >= 5 ? new ArrayList<>(newsObj.getLikes().subList(0, 5)) : newsObj.getLikes();
                addDatas(list);
            }
        };
    }

    public final void loadData() {
        // The wait dialog is closed in both callbacks, including when the load fails.
        showWaitDialog();
        newsAction.refreshOneZone(zoneId, new GetDataListener() {
            @Override
            public void onFail() {
                cancelWaitDialog();
            }

            @Override
            public void onSucess(Message message) {
                cancelWaitDialog();
                // Only what == 1 carries a NewsObj; any other code closes the dialog and builds
                // nothing.
                switch (message.what) {
                    case 1:
                        newsObj = (NewsObj) message.obj;
                        newsObj.setType(1);
                        newsObj.setHatType(hatType);
                        initHolders();
                        // Opened with "isComment", the keyboard appears once the post has loaded.
                        if (showComment) {
                            KeyboardUtils.showSoftInput(commentInput);
                        }
                        break;
                }
            }
        });
    }

    public final void initHeader() {
        List<ImageRequest> images = newsObj.getImages();
        // Show types 2 and 3 always use the no-image layout, whatever images the post has.
        if ((newsObj.getShowType() == 2) || (newsObj.getShowType() == 3)) {
            viewStub.setLayoutResource(R.layout.list_item_circle_0);
        } else {
            if (images == null || images.size() == 0) {
                viewStub.setLayoutResource(R.layout.list_item_circle_0);
            } else if (images.size() - 1 < layoutIds.length) {
                // Covers 1 to 9 images: for example, 9 images gives index 8, list_item_circle_9.
                viewStub.setLayoutResource(layoutIds[images.size() - 1]);
            }
        }
        // The inflated header replaces the stub in the layout, and its comment and like counters
        // are found inside it.
        View itemView = viewStub.inflate();
        commentCountText = itemView.findViewById(R.id.comment_count);
        likeCountText = itemView.findViewById(R.id.like_count);
        commentCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the comment count opens the comment tab, shows the keyboard and clears
                // the reply target, so the next send is a top-level comment.
                tabHelper.setCurrentItem(0);
                KeyboardUtils.showSoftInput(commentInput);
                replyToGagaId = "";
                replyToNickname = "";
            }
        });
    }
}
