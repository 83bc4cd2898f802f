/*
 * A screen for one chat receiver, whose details come in as Intent extras, with three entries: a
 * membership purchase screen, a translation purchase screen and a face shop route. initView binds
 * the entry views, reads the receiver fields, fills a banner pager with three fixed slides and
 * sets the title from the receiver's sex. Tapping an entry passes the receiver fields on to its
 * destination. When an emoticon_give or bubble_give event reaches messageEvent, the gift object is
 * put in a Bundle and the chat with the stored receiver is opened through JumpChatUtils.
 */
package com.solravio.ralnevex.chat.surprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.sys.common.BaseWebActivity;
import com.solravio.ralnevex.base.sys.pojo.bubble.BubbleModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.base.sys.pojo.translate.SurpriseBannerModel;
import com.solravio.ralnevex.me.BuyVIPAndSeniormemberActivity;
import com.solravio.ralnevex.me.translate.BuyTranslateActivity;
import com.dalvotor.lib.banner.viewpager.BannerViewPagerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The ARouter path, so this screen can be opened by a path string instead of by its class.
 */
@Route(path = "/app/SurpriseAvtivity")
public class SurpriseAvtivity extends BaseWebActivity {

    public BannerViewPagerViewHelper bannerHelper;

    /**
     * Copied from the launching Intent; a missing string extra leaves its field null, and that
     * null is passed on to the destinations.
     */
    public String receiverId, receiverName, receiverSex, receiverImUser, receiverHeadUrl;
    /**
     * Set to -1 when the receiverpcId extra is missing. The key is all lowercase after "receiver",
     * and senders must match that spelling.
     */
    public int receiverPcId;

    /**
     * The View fields and the RelativeLayout fields below point to the same three views; only the
     * View fields get click listeners.
     */
    public View vipView, transView, emojiView;

    public RelativeLayout vipLayout, transLayout, emojiLayout;

    @Override
    public void initBar() {
        // Only a transparent status bar is set, and init applies the chained setting.
        mImmersionBar.transparentStatusBar()
                .init();
    }

    private void bindView() {
        vipLayout=findViewById(R.id.rl_vip);
        transLayout=findViewById(R.id.rl_trans);
        emojiLayout=findViewById(R.id.rl_emoji);

        vipView = findViewById(R.id.rl_vip);
        transView = findViewById(R.id.rl_trans);
        emojiView = findViewById(R.id.rl_emoji);
        // All three entries share one handler, which branches on view id.
        vipView.setOnClickListener(this::onEntryClick);
        transView.setOnClickListener(this::onEntryClick);
        emojiView.setOnClickListener(this::onEntryClick);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_surprise;
    }

    @Override
    public void initView() {
        bindView();

        // With no Intent, the fields keep their Java defaults: null strings, and receiverPcId 0
        // instead of -1.
        if (getIntent() != null) {
            receiverId = getIntent().getStringExtra("receiverId");
            receiverName = getIntent().getStringExtra("receiverName");
            receiverSex = getIntent().getStringExtra("receiverSex");
            receiverImUser = getIntent().getStringExtra("receiverImUser");
            receiverHeadUrl = getIntent().getStringExtra("receiverHeadUrl");
            receiverPcId = getIntent().getIntExtra("receiverpcId", -1);
        }

        // The helper works on the window's decor view and uses surprise_banner_item for pages;
        // convertView fills one page from its model.
        this.bannerHelper = new BannerViewPagerViewHelper<SurpriseBannerModel>(getWindow().getDecorView(), R.layout.surprise_banner_item) {

            @Override
            public void convertView(View view, SurpriseBannerModel model) {
                ImageView imageView = view.findViewById(R.id.image);
                imageView.setImageResource(model.getImage());
                // isLeft picks which caption TextView shows and sets the other GONE, so each page
                // shows one caption. Both branches use the same top margin.
                if(model.isLeft()){
                    RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams)view.findViewById(com.solravio.ralnevex.chat.R.id.tv_left).getLayoutParams();
                    lp.setMargins(0,DisplayUtils.dp2px(150,SurpriseAvtivity.this),0,0);
                    view.findViewById(com.solravio.ralnevex.chat.R.id.tv_left).setLayoutParams(lp);
                    view.findViewById(com.solravio.ralnevex.chat.R.id.tv_left).setVisibility(View.VISIBLE);
                    view.findViewById(com.solravio.ralnevex.chat.R.id.tv_right).setVisibility(View.GONE);
                    ((TextView)view.findViewById(com.solravio.ralnevex.chat.R.id.tv_left)).setText(model.getContent());
                }else{
                    RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams)view.findViewById(com.solravio.ralnevex.chat.R.id.tv_right).getLayoutParams();
                    lp.setMargins(0,DisplayUtils.dp2px(150,SurpriseAvtivity.this),0,0);
                    view.findViewById(com.solravio.ralnevex.chat.R.id.tv_right).setLayoutParams(lp);
                    view.findViewById(com.solravio.ralnevex.chat.R.id.tv_left).setVisibility(View.GONE);
                    view.findViewById(com.solravio.ralnevex.chat.R.id.tv_right).setVisibility(View.VISIBLE);
                    ((TextView)view.findViewById(com.solravio.ralnevex.chat.R.id.tv_right)).setText(model.getContent());
                }

            }

            // Tapping a banner page does nothing.
            @Override
            public void onItemClick(View view, SurpriseBannerModel item) {

            }
        };
        // Three fixed slides, with captions on the right, left, right (isLeft false, true, false).
        List<SurpriseBannerModel> mWelfareList = new ArrayList(3);
        mWelfareList.add(new SurpriseBannerModel(com.solravio.ralnevex.chat.R.drawable.surprise_banner_01,getString(com.solravio.ralnevex.chat.R.string.suprise_banner_title_01),false));
        mWelfareList.add(new SurpriseBannerModel(com.solravio.ralnevex.chat.R.drawable.surprise_banner_02,getString(com.solravio.ralnevex.chat.R.string.suprise_banner_title_02),true));
        mWelfareList.add(new SurpriseBannerModel(com.solravio.ralnevex.chat.R.drawable.surprise_banner_03,getString(com.solravio.ralnevex.chat.R.string.suprise_banner_title_03),false));
        bannerHelper.setData(mWelfareList, true);
        // The pager's position indicator is hidden.
        bannerHelper.setIndicatorVisible(false);

        ((TextView)findViewById(R.id.title)).setText(GaGaHelper.INSTANCE.getSurpriseTitle(activity,receiverSex));
        // Back only finishes this activity and sets no result.
        findViewById(R.id.back).setOnClickListener(this::onBackClick3);

    }

    @Override
    public void messageEvent(EventBean message) {
        // super runs first, so the base class handles every event before the gift branches here.
        super.messageEvent(message);
        if (message.getEvent().equals("emoticon_give")) {
            // The cast expects an EmoticonModel for this event name; any other object type throws
            // ClassCastException.
            EmoticonModel emoticonModel = (EmoticonModel) message.getObject();
            Bundle bundle = new Bundle();
            bundle.putParcelable("newGifImage", emoticonModel);
            bundle.putBoolean("isNewGif", true);
            // Opens the chat with the receiver stored in initView, so fields that were null in the
            // Intent stay null here. The isNewGif flag goes with the newGifImage parcelable.
            JumpChatUtils.INSTANCE.push(receiverImUser, receiverId, receiverHeadUrl, receiverName, null, bundle, this);
        } else if (message.getEvent().equals("bubble_give")) {
            // The same cast rule applies: bubble_give must carry a BubbleModel.DataBean.
            BubbleModel.DataBean bubbleModel = (BubbleModel.DataBean) message.getObject();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bubbleModel", bubbleModel);
            // isBubble goes with the bubbleModel parcelable, and the chat is opened with the same
            // receiver fields as the emoticon branch.
            bundle.putBoolean("isBubble", true);
            JumpChatUtils.INSTANCE.push(receiverImUser, receiverId, receiverHeadUrl, receiverName, null, bundle, this);
        }
    }

    public final void onBackClick3(View v) {
        finish();
    }

    public final void onEntryClick(View v) {
        // Only the three entry ids are handled, and any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_vip: {
                // The membership and translation screens get the same four extras: id, name, sex
                // and the int under receiverpcId. The IM user and head URL are not passed.
                Intent intent=new Intent(SurpriseAvtivity.this,BuyVIPAndSeniormemberActivity.class);
                intent.putExtra("receiverId", receiverId);
                intent.putExtra("receiverName", receiverName);
                intent.putExtra("receiverSex", receiverSex);
                intent.putExtra("receiverpcId", receiverPcId);
                startActivity(intent);

            }
            break;

            case R.id.rl_trans: {
                Intent intent1=new Intent(SurpriseAvtivity.this,BuyTranslateActivity.class);
                intent1.putExtra("receiverId", receiverId);
                intent1.putExtra("receiverName", receiverName);
                intent1.putExtra("receiverSex", receiverSex);
                intent1.putExtra("receiverpcId", receiverPcId);
                startActivity(intent1);

            }
            break;

            case R.id.rl_emoji: {
                // The face shop is opened by route path and gets only receiverId, under the key
                // gagaId.
                JumpUtils.create("/message/NewFaceShopActivity")
                        .withString("gagaId", receiverId)
                        .navigation(this);
            }
            break;
        }
    }
}
