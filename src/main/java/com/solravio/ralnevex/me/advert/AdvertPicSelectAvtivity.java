/*
 * Lets the user choose an advert image, upload it, and send the result back as an ADVERT_EDIT
 * event. start() packs the position, URL and size into intent extras, and initView reads them
 * back, sizes the preview box and registers a LiveEventBus observer. getPic asks for camera
 * permission and opens the picture selector with a 750x200 crop. The selection comes back through
 * the observer, which accepts only exactly 750x200 and then uploads with a token from BaseApi. A
 * successful upload replaces imgUrl. The right title button posts imgUrl, imgWidth, imgHeight and
 * adsPosition in an AdvertRequest on EventBus and leaves the screen.
 */
package com.solravio.ralnevex.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.pictureSelector.GlideEngine;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseWebActivity;
import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.UploadPicDialog;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AdvertPicSelectAvtivity extends BaseWebActivity {

    /**
     * Set as the selector config tag in getPic and compared in the observer, so only selection
     * results started by this screen are handled.
     */
    public static String TAG = "com.solravio.ralnevex.me.advert.AdvertPicSelectAvtivity";
    public static final String ADS_IMG_URL = "adsImgUrl";
    public static final String ADS_IMG_WIDTH = "adsImgWidth";
    public static final String ADS_IMG_HEIGHT = "adsImgHeight";
    public static final String ADS_POSITION = "adsPosition";
    public TitleBar titleBar;
    public TextView tvSelectPic;
    public ImageView ivSelectPic;
    public ImageView ivAdsExample;
    public TextView tvTitle01;
    public TextView tvTitle02;
    public View tvSelectPicClickTarget;
    public View ivSelectPicClickTarget;
    public boolean pendingFlag;
    public int adsPosition;
    public UploadPicDialog uploadPicDialog;
    /**
     * Starts empty but is replaced in initView by the intent extra, which can be null. Both
     * TextUtils.isEmpty checks treat null and "" the same. After an upload it holds the storage
     * name from the token response, not a full URL.
     */
    public String imgUrl = "";
    public int imgWidth;
    public int imgHeight;


    /**
     * The four extras are read back in initView with 0 as the default for the int values.
     */
    public static void start( int adsPosition,String imgUrl, int imgWidth, int imgHeight, Context context) {
        Intent intent = new Intent(context, AdvertPicSelectAvtivity.class);
        intent.putExtra(ADS_POSITION, adsPosition);
        intent.putExtra(ADS_IMG_URL, imgUrl);
        intent.putExtra(ADS_IMG_WIDTH, imgWidth);
        intent.putExtra(ADS_IMG_HEIGHT, imgHeight);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_advert_pic_select;
    }

    private void bindView() {
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        tvSelectPic = (TextView) findViewById(R.id.tv_select_pic);
        ivSelectPic = (ImageView) findViewById(R.id.iv_select_pic);
        ivAdsExample = (ImageView) findViewById(R.id.iv_ads_example);
        tvTitle01 = (TextView) findViewById(R.id.tv_title_01);
        tvTitle02 = (TextView) findViewById(R.id.tv_title_02);
        // These reference the same views as tvSelectPic and ivSelectPic. Both listeners go to
        // onSelectPicClick, which dispatches on the view id.
        tvSelectPicClickTarget = findViewById(R.id.tv_select_pic);
        ivSelectPicClickTarget = findViewById(R.id.iv_select_pic);
        tvSelectPicClickTarget.setOnClickListener(view -> onSelectPicClick(view));
        ivSelectPicClickTarget.setOnClickListener(view -> onSelectPicClick(view));
    }

    @Override
    public void initView() {
        bindView();
        adsPosition = getIntent().getIntExtra(ADS_POSITION, 0);
        imgUrl = getIntent().getStringExtra(ADS_IMG_URL);
        imgWidth = getIntent().getIntExtra(ADS_IMG_WIDTH,0);
        imgHeight =  getIntent().getIntExtra(ADS_IMG_HEIGHT,0);

        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AdvertPicSelectAvtivity.this.back();
            }
        });
        // Refuses to continue with a toast while no image is set. The width and height sent are
        // the intent values unless a new picture was accepted in the observer.
        titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(imgUrl)) {
                    CustomToast.showMessage(getString(R.string.ads_scheduling_select_pic_hint));
                } else {
                    AdvertRequest advertRequest = new AdvertRequest();
                    advertRequest.setAdPosition(adsPosition);
                    advertRequest.setImageWidth(imgWidth);
                    advertRequest.setImageHeight(imgHeight);
                    advertRequest.setImageUrl(imgUrl);
                    EventBean eventBean = new EventBean();
                    eventBean.setObject(advertRequest);
                    eventBean.setEvent(EventBean.ADVERT_EDIT);
                    EventBus.getDefault().post(eventBean);
                    AdvertPicSelectAvtivity.this.back();
                }
            }
        });

        //设置选择图片框的尺寸
        int width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(30.0F, activity);
        // The cast requires the image's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. The same holds for ivAdsExample below.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivSelectPic.getLayoutParams();
        params.width = width;
        // Height is width × 3/15. For example, on a 1080 px wide screen at density 3, dp2px(30) is
        // 90, so width is 990 and height is 198.
        params.height = (int) ((float) width / 15 * 3);
        ivSelectPic.setLayoutParams(params);

        // Loads the passed URL as given, whereas after an upload the name is passed through
        // Util.getPicUrl first.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.getInstance().loadImage(ivSelectPic, imgUrl);
            tvSelectPic.setVisibility(View.GONE);
        }


        /***
         * 动态设置 底部的图片
         */
        if (adsPosition == 3) {
            //广告位置在主页找朋友
            RelativeLayout.LayoutParams ivAdsExampleParams = (RelativeLayout.LayoutParams) ivAdsExample.getLayoutParams();
            ivAdsExampleParams.width = width;
            // Uses integer division before multiplying: 990 / 5 = 198, then × 7 = 1386. A width of
            // 994 gives the same 1386.
            ivAdsExampleParams.height = width / 5 * 7;
            ivAdsExample.setLayoutParams(ivAdsExampleParams);
            ivAdsExample.setImageResource(R.drawable.ad_mod_friend);
            tvTitle01.setText(R.string.find);
        } else if (adsPosition == 4) {
            //广告位置在会议国际圈
            RelativeLayout.LayoutParams ivAdsExampleParams = (RelativeLayout.LayoutParams) ivAdsExample.getLayoutParams();
            ivAdsExampleParams.width = width;
            // 990 / 2 = 495, × 3 = 1485. An odd width loses its remainder first, so 991 also gives
            // 1485.
            ivAdsExampleParams.height = width / 2 * 3;
            ivAdsExample.setLayoutParams(ivAdsExampleParams);
            ivAdsExample.setImageResource(R.drawable.ad_mod_meet);
            tvTitle02.setText(R.string.international_circle);
        }
        // 观察图片选择 EventBus 动态刷新
        observePicSelectRefresh();
    }

    /**
     * 观察图片选择 EventBus 动态刷新
     */
    private void observePicSelectRefresh() {
        // The activity is passed as lifecycle owner, so delivery of the observer is tied to this
        // screen's lifecycle.
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel refreshPictureSelectModel) {
                // Ignores other message types and results tagged for other screens. Only the first
                // selected item is used.
                if (refreshPictureSelectModel.getType().equals("SEND_SELCET")) {//发送或选择后回来
                    if (refreshPictureSelectModel.getConfig().tag.equals(TAG)) {
                        List<LocalMedia> selectDatas = refreshPictureSelectModel.getSelectDatas();
                        if (selectDatas != null && selectDatas.size() > 0) {
                            // The size is read before the check, and the fields change only
                            // when the picture is accepted.
                            int selectWidth = selectDatas.get(0).getWidth();
                            int selectHeight = selectDatas.get(0).getHeight();
                            // The check needs an exact match, so 750x201 or 1500x400 is rejected
                            // with the ads_pic_error toast and the old size and URL are kept.
                            if (selectWidth == 750 && selectHeight == 200) { // 广告图片尺寸为750*200
                                imgWidth = selectWidth;
                                imgHeight = selectHeight;
                                // Uploads the compressed file when it has a path, and falls back
                                // to the original path when the compressed path is null or empty.
                                uploadAdvertPic(TextUtils.isEmpty(selectDatas.get(0).getCompressPath())
                                        ? selectDatas.get(0).getPath():selectDatas.get(0).getCompressPath());
                            } else {
                                CustomToast.showMessage(getResources().getString(R.string.ads_pic_error));
                            }


                        }
                    }
                }

            }
        });
    }

    private void onSelectPicClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_pic:
            case R.id.tv_select_pic:
                getPic();
                break;

        }
    }


    /**
     * 上传广告图片
     *
     * @param filePath 上传的文件路径
     */
    private void uploadAdvertPic(final String filePath) {
        CustomToast.showMessage(getString(R.string.advert_upload_start));
        showWaitDialog();
        // The upload token is requested for the current user id taken from BaseManager. On failure
        // the dialog closes and an upload_fail toast shows.
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        BaseApi.getInstance().FileUploadToken(gagaId, "1", "AV", "0", new ApiCallback<TokenResponse>() {
            @Override
            public void onFailure(int errno, String error) {
                super.onFailure(errno, error);
                cancelWaitDialog();
                CustomToast.showMessage(getString(R.string.upload_fail));
            }

            @Override
            public void onSuccess(int errno, final TokenResponse tokenResponse) {
                // The wait dialog closes once the token arrives. The file upload that follows runs
                // without it, and a non-zero errno ends here with a failure message.
                cancelWaitDialog();
                if (errno == 0) {
                    List<UploadPicToken> tokens = tokenResponse.getTokens();
                    // Uses the token of the first entry, so the response must hold at least one
                    // token.
                    UploadPic.getInstance().startUpload(filePath, tokens.get(0).getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            L.d("uploadHead", response);
                            L.d("uploadHead", info.isOK());
                            L.d("uploadHead", info.toString());
                            L.d("uploadHead", tokenResponse.getName());
                            // imgUrl changes only on a successful upload. The isDestroyed check
                            // keeps the image load off views of an activity that has already been
                            // destroyed. The toast and the imgUrl update still happen either way.
                            if (info.isOK()) {
                                CustomToast.showMessage(getString(R.string.uplaod_success));
                                imgUrl = tokenResponse.getName();
                                if (!isDestroyed()) {
                                    ImageLoader.getInstance().loadImage(ivSelectPic, Util.getPicUrl(imgUrl));
                                    tvSelectPic.setVisibility(View.GONE);
                                }

                            } else {
                                CustomToast.showMessage(getString(R.string.upload_fail));
                            }
                        }
                    });
                } else {
                    CustomToast.showMessage(getString(R.string.upload_fail));
                }
            }
        });
    }

    public void getPic() {
        RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
            @Override
            public void success() {
                // The crop size 750x200 equals the 15:4 ratio (750 / 200 = 3.75). This matches the
                // exact-size check in the observer, so a cropped result passes it.
                PictureBuilder pictureBuilder = new PictureBuilder.Builder()
                        .engine(GlideEngine.createGlideEngine())
                        .isShowCamera(true)
                        .gotoCroup(true)// 是否裁剪
                        .showPictureCheck(false)
                        .withCroupWidthAndHeight(750, 200)
                        .withAspectRatio(15,4)
                        .selectionMode(0)
                        .setTag(TAG).iniConfig().builder();
                // Returns nothing directly. The chosen picture arrives through the LiveEventBus
                // observer registered in initView.
                pictureBuilder.goSelect(getBaseContext());
            }
        });
    }

}
