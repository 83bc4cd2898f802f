/*
 * Receives calls from a page's JavaScript and turns them into native actions. getUser returns
 * login identifiers as a JSON string. goToController dispatches on an integer type code and reads
 * extra data from its string argument, which is plain text for some codes and JSON for others.
 * Actions that need the hosting screen, sending a gift and changing the title, go through the
 * JsClickToNative listener set with setJsClickToNative, and without a listener they do nothing.
 * Most codes first require a logged-in user and show a login prompt otherwise.
 */
package com.solravio.ralnevex.active;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.festival.common.askFor.AskForGiftManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.share.ShareBody;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.me.BuyVIPAndSeniormemberActivity;
import com.solravio.ralnevex.me.ThirdShareHelper;
import com.solravio.ralnevex.me.translate.BuyTranslateActivity;
import com.solravio.ralnevex.wallet.activity.RechargeWayActivity;
import com.dortavan.imeet.app.event.H5RightFreshEvent;
import com.dalvotor.lib.base.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlToAndroid {

    /**
     * Context for every dialog and screen launch; goToController returns at once when it is null.
     */
    public AppCompatActivity activity;
    /**
     * Set by the hosting screen; codes 2 and 21 skip their callback when it is null.
     */
    public JsClickToNative clickListener;

    public HtmlToAndroid(AppCompatActivity activity){
        this.activity =  activity;

    }

    public JsClickToNative getJsClickToNative(){
        return clickListener;
    }


    @JavascriptInterface
    public String getUser() {
        JSONObject jsonObject = new JSONObject();

        if(BaseManager.isLogined()){
            try {
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                jsonObject.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    @JavascriptInterface
    public void goToController(int type ,String id) throws JSONException {
        if(activity==null) return;
        L.e("h5-click",type);
        switch (type) {
            case 1:
                // Codes that act for the user show the login dialog and stop when no one is logged
                // in.
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                ARouter.getInstance().build("/message/FollowActivity").withInt("source", 2).navigation(activity);
                break;
            case 2:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                // Code 2 needs JSON with price, id, goodsName and img, plus an optional integer
                // forceCharge. For example,
                // {"price":"10","id":"g1","goodsName":"Rose","img":"r.png"} becomes a ShopGift
                // with those fields and an empty image suffix, then goes to the listener's
                // sendGift. A missing required key throws JSONException.
                JSONObject gift = new JSONObject(id.toString());
                ShopGift shopGift = new ShopGift();
                shopGift.setCurrencyPrice(gift.getString("price"));
                shopGift.setGoodsId(gift.getString("id"));
                shopGift.setGoodsName(gift.getString("goodsName"));
                shopGift.setImage(gift.getString("img"));
                if(gift.has("forceCharge")){
                    shopGift.setForceCharge(gift.getInt("forceCharge"));
                }
                shopGift.setImgSuffix("");
                if(clickListener!=null) {
                    clickListener.sendGift(shopGift);
                }
                break;
            case 3://购买翻译
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                activity.startActivity(new Intent(activity, BuyTranslateActivity.class).putExtra("single_show", 2));
                break;
            case 4://充值
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                // The argument is passed through unparsed as the goldnumber extra.
                activity.startActivity(new Intent(activity, RechargeWayActivity.class).putExtra("goldnumber", id));
                break;
            case 6:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                // Code 6 only checks login and otherwise does nothing.
                break;
            case 10:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                ARouter.getInstance().build("/discovermall/ShopActivity").navigation(activity);
                break;
            case 12:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                activity.startActivity(new Intent(activity, BuyVIPAndSeniormemberActivity.class).putExtra("TURN_TYPE", 3));
                break;
            case 15:
                // Shows a confirmation with buy and cancel labels; both buttons only dismiss it.
                final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.show();
                confirmDialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                        activity.getResources().getString(R.string.buy), activity.getResources().getString(R.string.cancel));
                confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                    @Override
                    public void ok() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case 17:
                // Code 17 shows the argument itself as the toast text.
                CustomToast.showMessage(id);
                break;
            case 18:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                activity.startActivity(new Intent(activity, BuyVIPAndSeniormemberActivity.class).putExtra("TURN_TYPE", 1));
                break;
            case 19:
                AskForGiftManager.INSTANCE.asKGiftNew("",false,activity);
                break;
            case 20:
                //建立单聊
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                // An empty argument is ignored. Otherwise the JSON must hold imUser, gagaId,
                // avatar and nickName strings, passed in that order to JumpChatUtils.push.
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                JSONObject data = new JSONObject(id.toString());
                String imUser = data.getString("imUser");
                String gagaId = data.getString("gagaId");
                String avatar = data.getString("avatar");
                String nickName = data.getString("nickName");
                JumpChatUtils.INSTANCE.push(imUser, gagaId, avatar, nickName, null, activity);
                break;
            case 21:
                //修改页面标题
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // Code 21 expects JSON such as {"title":"News"}, and the title goes to the
                // listener's updateTitle.
                JSONObject titleData = new JSONObject(id.toString());
                if (clickListener != null) {
                    String title = titleData.getString("title");
                    clickListener.updateTitle(title);
                }
                break;
            case 22:
                //关闭页面
                activity.finish();
                break;
            case 23:
                //点击分享
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // Code 23 maps the JSON argument onto ShareBody with Gson and shares its title,
                // content, image url and link through ThirdShareHelper.
                ShareBody shareBodyFromShareUrl = GsonUtils.fromJson(id, ShareBody.class);
                ThirdShareHelper.getInstance().shareAvitve(shareBodyFromShareUrl.getShareTitle(),shareBodyFromShareUrl.getShareContent(),shareBodyFromShareUrl.getShareImageUrl(),
                        shareBodyFromShareUrl.getShareUrl() ,  activity);
                break;
            case 24://显示影藏分享按钮，分享信息
                // Code 24 parses the argument without an empty check, so an empty string throws
                // JSONException here. Inside the try, showShare equal to 1 makes the posted event
                // carry true; a missing showShare is caught, and no event is posted.
                JSONObject shareData = new JSONObject(id.toString());
                ShareBody share = GsonUtils.fromJson(id, ShareBody.class);
                try {
                    new H5RightFreshEvent(shareData.getInt("showShare") == 1,share)
                            .post(EventConstant.INSTANCE.getEVENT_H5_RIGHT_CLICK());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            // Codes not listed above, such as 5 or 16, do nothing.
            default:
                break;
        }
    }
    /**
     * Must be called before the page sends codes 2 or 21 for those codes to have any effect.
     */
    public void setJsClickToNative(JsClickToNative clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Implemented by the hosting screen: sendGift receives the gift built for code 2, and
     * updateTitle receives the title from code 21.
     */
    public interface JsClickToNative{
        void sendGift(ShopGift shopGift);
        //更改标题
        void updateTitle(String title);
    }

}
