/*
 * Handles the server response for the image request that ProviderHelper.buyImage sends for a chat
 * image message. A response code of 915 carries a gold price; the code shows a three-button dialog
 * whose first button sends a payClearImg request, answered by ClearImageCallback. A response code
 * of 0 carries a file path: the message's URL attributes are rewritten, a RefreshMessageEvent is
 * posted for the message, and the image opens in the viewer. Any other success code does nothing,
 * and a failure shows a toast. The ChatInfo and IMMessage given to the constructor are passed on
 * to the dialog handlers and to ClearImageCallback.
 */
package com.solravio.ralnevex.chat.real.ui.holder.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.VerticalButtonDialog;
import com.dalvotor.lib.res.utils.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyImageCallback extends ApiCallback<String> {
    /**
     * These final fields carry the conversation, the image id and the message from the request
     * into onSuccess, the dialog handlers and the follow-up ClearImageCallback.
     */
    public final ChatInfo info;
    public final String imageId;
    public final IMMessage message;

    public BuyImageCallback(Context context, ChatInfo info, String imageId, IMMessage message) {
        super(context);
        this.info = info;
        this.imageId = imageId;
        this.message = message;
    }

    /**
     * The cancel button only closes the dialog and sends no request, so the message keeps its
     * current attributes.
     */
    public static void onCancelClick(BaseNiceDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The second button closes the dialog first, then opens the VIP purchase screen with the
     * ChatInfo's context.
     */
    public static void onButton2Click(ChatInfo info, BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        JumpMineUtils.INSTANCE.toBuyVipActivity(info.getContext());
    }

    /**
     * The first button sends the gold amount from the 915 response together with the image id. Its
     * result goes to a new ClearImageCallback that gets this callback and the same ChatInfo and
     * message, so the message is updated there.
     */
    public final void onButton1Click(String gold, String imageId, ChatInfo info, IMMessage message, BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        BaseApi.getInstance().payClearImg(gold, imageId, new ClearImageCallback(this, info.getContext(), info, message));
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        super.onFailure(code, errorMsg);
        // Every failure shows the same generic toast after the base class has handled it, whatever
        // the code or errorMsg.
        CustomToast.showMessage(info.getContext().getResources().getString(R.string.operation_faile));
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onSuccess(int code, String responseString) throws JSONException {
        JSONObject jsonObject = new JSONObject(responseString);
        // On a 915 response, nothing is written to the message. It changes only after the user
        // pays through the first button.
        if (code == 915) {
            // getString throws a JSONException when "gold" is missing, so no dialog is shown. The
            // same gold string is placed in both the title and the first button's label.
            String gold = jsonObject.getString("gold");
            Spanned titleSpanned = Html.fromHtml(String.format(info.getContext().getString(R.string.chat_buy_image_tip1), gold));
            // The builder needs an AppCompatActivity, so the ChatInfo's context must be one; any
            // other Context makes this cast throw a ClassCastException.
            new VerticalButtonDialog.Builder(((AppCompatActivity) info.getContext()))
                    .setRadius(DisplayUtils.dp2px(8.0F, info.getContext()))
                    .setTitleSpanned(titleSpanned)
                    .setTitleTextSize(18)
                    .setTitleTextColor(ContextCompat.getColor(info.getContext(), R.color.text_main_bule))
                    .setMessage(info.getContext().getString(R.string.chat_buy_image_tip3))
                    .setMessageTextSize(14)
                    .setMessageTextColor(ContextCompat.getColor(info.getContext(), R.color.base_font_first))

                    .setButtonTextSize(14)
                    .setButton1Text(String.format(info.getContext().getString(R.string.chat_buy_image_tip2), gold))
                    .setButton1TextColor(ContextCompat.getColor(info.getContext(), R.color.white))
                    .setButton1BackgroundStartColor(ContextCompat.getColor(info.getContext(), R.color.chat_album_bg_1))
                    .setButton1BackgroundEndColor(ContextCompat.getColor(info.getContext(), R.color.chat_album_bg_2))

                    .setButton2Text(info.getContext().getString(R.string.VIP_Upgrade))
                    .setButton2TextColor(ContextCompat.getColor(info.getContext(), R.color.text_main_bule))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(info.getContext(), R.color.text_main_bule))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(info.getContext(), R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(info.getContext(), R.color.white))

                    .setCancelButtonText(info.getContext().getString(R.string.chat_no_thanks))

                    .setOnButton1ClickListener((dialog, view) -> onButton1Click(gold, imageId, info, message, dialog, view))
                    .setOnButton2ClickListener((dialog, view) -> onButton2Click(info, dialog, view))
                    .setOnCancelClickListener((dialog, view) -> onCancelClick(dialog, view))
                    .build()
                    .show();
        } else if (code == 0) {
            // A missing imgState reads as "1". Only an explicit "0" opens the image without the
            // blur suffix.
            String imgState = message.getAttribute("imgState", "1");
            String filePath = jsonObject.optString("filePath");
            // optString returns "" when filePath is absent. In that case the message is left
            // unchanged and nothing opens.
            if (!TextUtils.isEmpty(filePath)) {
                // Both remoteUrl and img are set to the new path before the refresh event is
                // posted for this conversation and message id.
                IMChatManager.getInstance().updateMessage(info.getChatImId(), message, "remoteUrl", filePath);
                IMChatManager.getInstance().updateMessage(info.getChatImId(), message, "img", filePath);
                RefreshMessageEvent baseEvent = new RefreshMessageEvent(info.getChatImId());
                baseEvent.setMsgId(message.getMsgId());
                baseEvent.setRefresh(true);
                LiveEventBus.get(RefreshMessageEvent.class).post(baseEvent);
                // With imgState "1" and filePath "a.jpg", the viewer gets
                // "a.jpg?imageMogr2/blur/5x5". With imgState "0", it gets "a.jpg". The stored
                // attributes always keep the bare path.
                final String img = !TextUtils.equals("0", imgState) ? filePath + "?imageMogr2/blur/5x5" : filePath;
                // The message id is passed here, while the burn and look flags are 0 and the other
                // strings are empty.
                ProviderHelper.openImg(message.getMsgId(), "", img, "", "", 0, 0);
            }
        }
    }
}
