package com.solravio.ralnevex.chat.real.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.RewardBean;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gives coins to the author of a mood (/message/ChatSendRewardActivity, opened by CircleItemOprationHolder.sendReward
 * for request 666). The user enters an amount; BaseApi.reward (rewardSend) sends it with the extras' rewardType as
 * the type and the mood's zoneId ("messageId"). On status 0 a REWARD_SUCCESS event carries a RewardListBean for that
 * zoneId (the mood's holders count it), the result is RESULT_OK with "position" and "newsObject", and the screen
 * closes; 802 (too few coins) offers a recharge, 616 reports the reward limit. The amount rules are the chat
 * reward's (ChatModel.getMoney): not empty, above 0, at most 520.
 */
@Route(path = "/message/ChatSendRewardActivity")
public class ChatSendRewardActivity extends BaseMenuActivity {
    public int rewardType;
    public String chatGaGaId;
    public String headUrl;
    public String chatNick;
    public String messageId;
    public int position;
    public Parcelable newsObject;

    public EditText goldInput;
    public TextView sendButton;

    @Override
    public int initLayout() {
        return R.layout.chat_activity_send_reward;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        rewardType = intent.getIntExtra("rewardType", 1);
        chatGaGaId = intent.getStringExtra("chatGaGaId");
        headUrl = intent.getStringExtra("headurl");
        chatNick = intent.getStringExtra("chatNick");
        messageId = intent.getStringExtra("messageId");
        position = intent.getIntExtra("position", -1);
        newsObject = intent.getParcelableExtra("newsObject");

        ((TextView) findViewById(R.id.title)).setText(R.string.chat_send_reward_title);
        findViewById(R.id.back).setOnClickListener((View v) -> onBackPressedSupport());
        ImageLoader.getInstance().loadImage((ImageView) findViewById(R.id.iv_reward_avatar), headUrl);
        ((TextView) findViewById(R.id.tv_reward_nick)).setText(chatNick);
        goldInput = findViewById(R.id.et_reward_gold);
        sendButton = findViewById(R.id.tv_reward_send);
        sendButton.setOnClickListener((View v) -> sendReward(goldInput.getText().toString()));
    }

    /** The amount entered, or 0 (after a toast) when it breaks the chat reward's rules. */
    public int getMoney(String value) {
        if (TextUtils.isEmpty(value.trim())) {
            CustomToast.showMessage(getString(R.string.chat_input_reward_money_not_empty));
            return 0;
        }
        int money;
        try {
            money = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            CustomToast.showMessage(String.format(getString(R.string.chat_maximum_520_reward), 520));
            return 0;
        }
        if (money <= 0) {
            CustomToast.showMessage(getString(R.string.chat_reward_envelope_amount_must_be_greater_than_0));
            return 0;
        }
        if (money > 520) {
            CustomToast.showMessage(String.format(getString(R.string.chat_maximum_520_reward), 520));
            return 0;
        }
        return money;
    }

    public void sendReward(String value) {
        int money = getMoney(value);
        if (money <= 0) {
            return;
        }
        showWaitDialog();
        BaseApi.getInstance().reward(chatGaGaId, String.valueOf(rewardType), String.valueOf(money), messageId, new ApiCallback<String>(this) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                cancelWaitDialog();
                CustomToast.showMessage(msg);
            }

            @Override
            public void onSuccess(int code, String data) {
                cancelWaitDialog();
                if (code == 0) {
                    onRewarded(money);
                } else if (code == 802) {
                    showRechargeDailog();
                } else if (code == 616) {
                    CustomToast.showMessage(getString(R.string.chat_The_number_of_red_packets_have_reached_the_upper_limit));
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }
        });
    }

    /** Tells the mood's screens (by zoneId) and the caller (request 666) that the reward went out, then closes. */
    public void onRewarded(int money) {
        UserLoginInfo me = BaseManager.INSTANCE.getCurrentGagaInfo();
        RewardBean.RewardListBean reward = new RewardBean.RewardListBean();
        reward.setZoneId(messageId);
        reward.setGold(money);
        reward.setNickName(me.getNickName());
        reward.setHeadImg(me.getAvatarUrl());
        reward.setDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        EventBean eventBean = new EventBean();
        eventBean.setEvent(EventBean.REWARD_SUCCESS);
        eventBean.setObject(reward);
        EventBus.getDefault().post(eventBean);

        setResult(Activity.RESULT_OK, new Intent().putExtra("position", position).putExtra("newsObject", newsObject));
        finish();
    }
}
