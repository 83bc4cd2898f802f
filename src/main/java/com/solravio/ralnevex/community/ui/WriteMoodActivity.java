/*
 * Screen for composing and publishing a mood post with text, emoji faces, up to nine pictures and
 * an optional location. It can also publish a share card built from intent extras. Picture state
 * lives in picModels and selectedMediaList, which are kept index-aligned. PictureAdapter and
 * DeletePicListener change that state through the static accessors and refill the adapter from
 * buildPicList. Camera and album results come back through a LiveEventBus observer, and only
 * events whose config tag equals ACTIVITY_TAG are accepted. On send, jumpFrom and shareType choose
 * one of three WritemoodAction calls, and each callback cancels the wait dialog shown before the
 * call.
 */
package com.solravio.ralnevex.community.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.help.AndroidLocationHelper;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.pictureSelector.GlideEngine;
import com.solravio.ralnevex.base.share.event.ShareEvent;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.location.LocationCallBack;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.InterruptLayout;
import com.solravio.ralnevex.base.sys.view.OnInterruptListener;
import com.solravio.ralnevex.base.ui.PicPopuWindow;
import com.solravio.ralnevex.base.widget.face.FaceView;
import com.solravio.ralnevex.base.widget.face.FaceViewOnItemClickListener;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.community.ui.viewmodels.WritemoodAction;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.PicModel;
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder;
import com.luck.picture.lib.zoneyet.pictureselector.ZoneSelectPictureConfig;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布心情
 */
@Route(path = "/community/WriteMoodActivity")
public class WriteMoodActivity extends MineBaseAct implements View.OnClickListener, FaceViewOnItemClickListener, LocationCallBack {

    /**
     * Tag put on every picker config opened from here; the result observer ignores any event whose
     * config tag differs.
     */
    public static String ACTIVITY_TAG = "com.solravio.ralnevex.community.ui.WriteMoodActivity";

    /**
     * --*****************相机相关*******************--
     */
    public ZoneSelectPictureConfig selectConfig;
    public LinearLayout bottomFaceLayout;
    /**
     * Holds the PictureAdapter built in initPictureRecycler; its items are always a buildPicList
     * copy.
     */
    public RecyclerViewHelper pictureHelper;
    public RecyclerView pictureRecycler;
    public ImageView cameraIcon;
    public ImageView photoListIcon;
    /**
     * Pictures that are shown and sent with a normal mood. Each index matches the same index in
     * selectedMediaList, because additions, clears and deletions always touch both lists together.
     */
    public List<PicModel> picModels = new ArrayList<>();
    /**
     * LocalMedia entries handed to the preview as both the selection and the full media list.
     */
    public List<LocalMedia> selectedMediaList = new ArrayList<>();
    /**
     * Set true when the adapter opens a preview and false when the add slot is tapped.
     */
    public boolean showingPreview;
    public ProgressBar progressBar;
    /**
     * openAlbum passes 1 as selection mode and openCamera passes DEFAULT_MODE - 1, which is 0.
     */
    public static final int DEFAULT_MODE = 1;
    public TextView locationTextView;
    /**
     * buildPicList appends the add placeholder only while the model count is below this value.
     */
    public int maxPicCount = 9;
    /**
     * Written by the adapter on every item click, including the add slot.
     */
    public int clickPosition = 0;

    /**
     * --*****************图片选择*******************--
     */
    public PicPopuWindow picPopup;

    public int count;

    /**
     * --*****************表情选择文件访问*******************--
     */
    public LinearLayout faceLine;
    public ImageView faceImage;
    public FaceView faceView;
    public ImageView backView;

    /**
     * --*****************位置文件访问*******************--
     */
    public static final String ADD_TAG = "TAG_ADD";

    public CharSequence hintText;
    /**
     * Compared with Util.getLength of the trimmed text on send; the check is skipped for shares.
     */
    public int maxContentLength = 500;//输入最大限制
    /**
     * An empty string means no location. It is filled by locationSuccess, cleared by the delete
     * icon, and passed to every send call.
     */
    public String location = "";//地点真是数据

    /**
     * --*****************其他*******************--
     */
    public RelativeLayout rootLayout;
    public InterruptLayout interruptLayout;
    public EditText contentEdit;
    public View locationLayout;
    /**
     * Set false just before hiding the keyboard to open the face grid, so the next
     * softKeyboardOnHide keeps faceLine visible. That method resets it to true after each hide.
     */
    public boolean keyboardHideEnabled = true;

    public ImageView locationIcon;
    public ImageView locationDeleteIcon;
    public TextView locationAccuracyText;
    public View deleteView;


    /**
     * --*****************分享使用数据*******************--
     */
    public boolean isShare;//是否是分享
    public String shareTitle;//分享标题
    public String shareDescription;//分享描述
    public String shareUrl;//地址
    public String shareImagePath;//分享图片地址
    /**
     * Chooses the send path. A value of 1 uses sendMode for shareType 0 or 1. A value of 0 uses
     * sendLiveShareMode for shareType 3 and sendMood otherwise.
     */
    public int jumpFrom = 0;//跳转到发心情页面的来源,0有默认值，可不设置
    /**
     * Read from the intent with -3 as the default. Type 2 also reads a share id, type 3 reads an
     * anchor id, and type 1 with jumpFrom 1 shows the play icon on the preview.
     */
    public int shareType = -3;//0 分享到内容圈 ，1.分享到国内、国际朋友圈
    public String shareId;




    /**
     * --*****************直播使用数据*******************--
     */
    public ViewStub viewStub;
    public TextView exploreTitleText, sourceText;
    public ImageView logoImage;
    public ImageView logoPlayIcon;
    public ImageView liveShowingIcon;
    public String anchorId;//艺人id

    /**
     * Performs the network sends; created in onCreate before any click can reach onClick.
     */
    public WritemoodAction writeMoodAction;


    /**
     * The static accessors below return or assign the activity's own fields. The returned lists
     * are the live objects, so callers such as PictureAdapter and DeletePicListener mutate this
     * screen's state directly.
     */
    public static TextView getLocationText(WriteMoodActivity activity) {
        return activity.locationTextView;
    }


    public static ImageView getLocationIcon(WriteMoodActivity activity) {
        return activity.locationIcon;
    }

    public static List getSelectedMediaList(WriteMoodActivity activity) {
        return activity.selectedMediaList;
    }


    public static ProgressBar getProgressBar(WriteMoodActivity activity) {
        return activity.progressBar;
    }

    public static List getPicModels(WriteMoodActivity activity) {
        return activity.picModels;
    }

    /**
     * Delegates to buildPicList, which returns a new list each call.
     */
    public static List getDisplayList(WriteMoodActivity activity, List list) {
        return activity.buildPicList(list);
    }

    public static void triggerLocation(WriteMoodActivity activity) {
        activity.requestLocationPermission();
    }

    public static void openCamera(WriteMoodActivity activity, String tag) {
        activity.openCamera(tag);
    }

    public static void openAlbum(WriteMoodActivity activity, String tag) {
        activity.openAlbum(tag);
    }

    public static RecyclerView getPicRecycler(WriteMoodActivity activity) {
        return activity.pictureRecycler;
    }

    public static ZoneSelectPictureConfig getSelectConfig(WriteMoodActivity activity) {
        return activity.selectConfig;
    }

    public static View getLocationLayout(WriteMoodActivity activity) {
        return activity.locationLayout;
    }

    /**
     * Replaces the whole config. The result observer calls it with each incoming event's config
     * before checking the tag.
     */
    public static ZoneSelectPictureConfig setSelectConfig(WriteMoodActivity activity, ZoneSelectPictureConfig config) {
        return activity.selectConfig = config;
    }

    public static int setClickPosition(WriteMoodActivity activity, int position) {
        return activity.clickPosition = position;
    }

    public static EditText getContentEdit(WriteMoodActivity activity) {
        return activity.contentEdit;
    }

    public static LinearLayout getFaceLine(WriteMoodActivity activity) {
        return activity.faceLine;
    }

    public static FaceView getFaceView(WriteMoodActivity activity) {
        return activity.faceView;
    }

    public static ImageView getFaceImage(WriteMoodActivity activity) {
        return activity.faceImage;
    }

    public static RelativeLayout getRootLayout(WriteMoodActivity activity) {
        return activity.rootLayout;
    }

    public static TextView getLocationAccuracyText(WriteMoodActivity activity) {
        return activity.locationAccuracyText;
    }




    public static boolean setShowingPreview(WriteMoodActivity activity, boolean showingPreview) {
        return activity.showingPreview = showingPreview;
    }

    @Override
    public void onBackPressedSupport() {
        // Leaves without asking only when the untrimmed text is empty and no picture is held. Text
        // of just spaces still brings up the confirm dialog, even though send would treat it as
        // empty.
        if (TextUtils.isEmpty(contentEdit.getText().toString()) && picModels.size() <= 0) {
            finish();
        } else {
            final ConfirmDialog confirmDialog = new ConfirmDialog(WriteMoodActivity.this);
            confirmDialog.show();
            confirmDialog.setConfirmText(R.string.exit_edit, R.string.ok, R.string.cancel);
            // Only ok dismisses and finishes; the cancel callback does nothing here.
            confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {

                @Override
                public void ok() {
                    confirmDialog.dismiss();
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the send button, back, the face toggle and both location controls by
        // view id.
        int id = v.getId();
        if (id == R.id.back) {
            back();
        } else if (id == R.id.iv_other) {
            // The three checks apply only when isShare is false. Empty trimmed text with no
            // pictures stops here, and so does text over 500 measured units or text containing a
            // sensitive word.
            if (!isShare && TextUtils.isEmpty(contentEdit.getText().toString().trim()) && picModels.size() <= 0) {
                CustomToast.showMessage(getResources().getString(R.string.content_notnull));
                return;
            }
            if (!isShare && Util.getLength(contentEdit.getText().toString().trim()) > maxContentLength) {
                CustomToast.showMessage(getString(R.string.content_not_more));
                return;
            }
            if (!isShare && Util.isContaintSensitiveWord(contentEdit.getText().toString().trim())) {
                CustomToast.showMessage(getString(R.string.content_not_match));
                return;
            }

            // The wait dialog is shown before branching, and each fail or success callback below
            // cancels it.
            showWaitDialog();
            if (jumpFrom == 1) {
                //分享内容圈还是国内外朋友圈
                if (shareType == 1 || shareType == 0) {
                    // The message kind sent is 3 for shareType 0 and 2 for shareType 1.
                    int isMoodMsg = 3;
                    if (shareType == 1) {//分享到国内、国际朋友圈
                        isMoodMsg = 2;
                    }
                    // Sends the share card fields and the current location, but no pictures.
                    writeMoodAction.sendMode(contentEdit.getText().toString().trim() + "", isMoodMsg, shareTitle, shareDescription, shareType, shareUrl, shareImagePath, location, new WritemoodAction.ZonePublishCallback() {
                        @Override
                        public void fail(String error) {
                            cancelWaitDialog();
                            CustomToast.showMessage(error);
                        }

                        @Override
                        public void sucess(NewsObj obj) {
                            cancelWaitDialog();
                            L.d("ACTION_SEND", "外部分享:");
                            EventBean bean = new EventBean();
                            bean.setEvent(EventBean.TRENDS_SUCCESS);
                            obj.setJumpFrom(1);
                            bean.setObject(obj);
                            EventBus.getDefault().post(bean);
                            hideKeyboard();
                            // Only this external-share path also posts a ShareEvent marking the
                            // share as finished, after the trends event.
                            EventBus.getDefault().post(new ShareEvent().setShareOver(true));
                            finish();
                        }
                    });
                }
            } else if (jumpFrom == 0) {
                if (shareType == 3) {//分享国际圈动态
                    L.d("ACTION_SEND", "分享国际圈---------》》");
                    // Live share sends the anchor id with the card fields instead of pictures.
                    writeMoodAction.sendLiveShareMode(contentEdit.getText().toString().trim() + "", shareTitle, shareDescription, shareImagePath, anchorId, location, new WritemoodAction.ZonePublishCallback() {
                        @Override
                        public void fail(String error) {
                            cancelWaitDialog();
                            CustomToast.showMessage(error);
                        }

                        @Override
                        public void sucess(NewsObj obj) {
                            L.d("ACTION_SEND", "分享国际圈- 成功l--------》》");
                            cancelWaitDialog();
                            CustomToast.showMessage(getString(R.string.share_sucess));
                            EventBean bean = new EventBean();
                            bean.setEvent(EventBean.TRENDS_SUCCESS);
                            obj.setJumpFrom(0);
                            bean.setObject(obj);
                            EventBus.getDefault().post(bean);
                            hideKeyboard();
                            finish();
                        }
                    });

                } else {//发布普通动态
                    // Normal mood sends picModels. shareId and shareUrl stay null unless they were
                    // read from the intent.
                    writeMoodAction.sendMood(contentEdit.getText().toString().trim() + "", shareId, shareUrl, picModels, location, new WritemoodAction.ZonePublishCallback() {
                        @Override
                        public void fail(String error) {
                            cancelWaitDialog();
                            CustomToast.showMessage(error);
                        }

                        @Override
                        public void sucess(NewsObj obj) {
                            // Analytics record of a successful publish, built before the dialog is
                            // closed and the success event is posted.
                            ArrayMap<String, Object> data = new ArrayMap<>();
                            data.put("action", 1);
                            data.put("remarks", "发布动态");
                            NewDataCollectorManager.creatModel("24", "ZonePublish", "发布动态",
                                    DataCollectorUtils.getTime(), BaseManager.activeId,
                                    data);
                            cancelWaitDialog();
                            EventBean bean = new EventBean();
                            bean.setEvent(EventBean.TRENDS_SUCCESS);
                            obj.setJumpFrom(0);
                            bean.setObject(obj);
                            EventBus.getDefault().post(bean);
                            hideKeyboard();
                            finish();
                        }
                    });
                }

            }
        } else if (id == R.id.iv_writemood_face_image) {
            // When the face grid is visible, it is hidden, the face icon is restored and the
            // keyboard is shown for this view.
            if (faceView.getVisibility() == View.VISIBLE) {
                faceView.setVisibility(View.GONE);
                faceImage.setImageResource(R.drawable.mood_send_express);
                KeyboardUtils.showSoftInput(v);
            } else {

                // Disabling keyboardHideEnabled stops the coming hide callback from collapsing
                // faceLine. The grid is then shown 200 ms after the hide request.
                keyboardHideEnabled = false;
                hideKeyboard();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        faceImage.setImageResource(R.drawable.mood_keyboard);
                        faceView.setVisibility(View.VISIBLE);
                    }
                }, 200);
            }
        } else if (id == R.id.location_get_Accuracy) {
            // Tapping the location text restarts the permission check and a new location request.
            requestLocationPermission();
        } else if (id == R.id.location_delete) {
            // Clears the stored location, stops updates, restores the idle location row and hides
            // the whole location layout.
            location = "";
            AndroidLocationHelper.INSTANCE.stopLocation();
            locationAccuracyText.setText("");
            locationTextView.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
            locationIcon.setImageResource(R.drawable.dingwei);
            deleteView.setVisibility(View.GONE);
            Common.isLocation = false;
            locationAccuracyText.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. isShare and shareType are read first, views are bound before
        // listeners, and the share extras are read before inflateLocationPreview uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_mood_new);

        if (getIntent() != null) {
            isShare = getIntent().getBooleanExtra("isShare", false);
            shareType = getIntent().getIntExtra("shareType", -3);

            L.d("ACTION_SEND", "shareType:" + shareType);
        }

        writeMoodAction = new WritemoodAction(this);
        initView();//初始化view
        bindListeners();//监听事件
        resetFaceIndex();//设置表情包重新索引

        // A share hides every picture entry point and shows the preview card instead.
        if (isShare) {
            shareUrl = getIntent().getStringExtra("webUrl");
            shareTitle = getIntent().getStringExtra("title");
            shareDescription = getIntent().getStringExtra("description");
            shareImagePath = getIntent().getStringExtra("imageFilePath");
            jumpFrom = getIntent().getIntExtra("jumpFrom", 0);

            L.d("ACTION_SEND", "shareUrl:" + shareUrl);
            L.d("ACTION_SEND", "shareTitle:" + shareTitle);
            L.d("ACTION_SEND", "jumpFrom:" + jumpFrom);
            L.d("ACTION_SEND", "shareDescription:" + shareDescription);
            L.d("ACTION_SEND", "shareImagePath:" + shareImagePath);

            // Only these two types take an extra id from the intent.
            if (shareType == 2) {
                shareId = getIntent().getStringExtra("id");
            } else if (shareType == 3) {
                anchorId = getIntent().getStringExtra("anchorId");
                L.d("ACTION_SEND", "anchorId:" + anchorId);
            }
            inflateLocationPreview();
            //分享的时候需要隐藏图片信息
            pictureRecycler.setVisibility(View.GONE);
            cameraIcon.setVisibility(View.GONE);
            photoListIcon.setVisibility(View.GONE);
        }

        // Registered last with this activity as lifecycle owner, so picker results are delivered
        // only while it is active.
        registerPictureObserver();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public final void resetFaceIndex() {
        // Starts the face grid at index 0.
        faceView.setIndex(0);
    }

    /**
     * 添加view监听事件
     */
    public final void bindListeners() {
        faceView.addOnItemClickListener(this);
        faceImage.setOnClickListener(this);

        // Long-press, text selection, copy and paste are all switched off for the content box.
        contentEdit.setLongClickable(false);
        contentEdit.setTextIsSelectable(false);
        EditTextUtil.disableCopyAndPaste(contentEdit);


        //contentEdit 表情删除键监听
        contentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The delete key is consumed only when Util.RemoveEndFace reports that it removed
                // something. Otherwise false lets the EditText delete normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && Util.RemoveEndFace(getContentEdit(WriteMoodActivity.this))) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //编辑框点击事件,当键盘遮挡住的时候隐藏表情选择界面
        interruptLayout.setOnInterruptListener(new OnInterruptListener() {

            // Any touch on the interrupt layout closes the keyboard and the face panel. Returning
            // false leaves the event to continue to its target.
            @Override
            public boolean OnInterrupt(MotionEvent event) {
                hideKeyboard();
                faceView.setVisibility(View.GONE);
                faceLine.setVisibility(View.GONE);
                faceImage.setImageResource(R.drawable.mood_send_express);
                return false;
            }
        });

        //rootLayout 全局布局监听事件，监听键盘弹出和隐藏
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Last known keyboard state, so the show and hide handlers run only when the
                    // state flips.
                    boolean keyboardVisible;

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootLayout.getWindowVisibleDisplayFrame(r);
                        // Compares the visible window height with the root height. A root of 2000
                        // px with a 1200 px frame gives 0.6, which counts as keyboard shown. A
                        // 1900 px frame gives 0.95, which counts as hidden. A root height of 0
                        // gives an infinite or NaN ratio, and both read as hidden.
                        double keyboardVisibleRatio = (r.bottom - r.top) / (double) rootLayout.getHeight();
                        boolean curKeyboardVisible = keyboardVisibleRatio < 0.8; // 这个判断值就是键盘显示占大小分之一时
                        if (curKeyboardVisible != keyboardVisible) {
                            if (curKeyboardVisible) {
                                softKeyboardOnShow();
                            } else {
                                softKeyboardOnHide();
                            }
                        }
                        keyboardVisible = curKeyboardVisible;

                    }
                });

        locationDeleteIcon.setOnClickListener(this);
        locationAccuracyText.setOnClickListener(this);
    }

    /**
     * 软键盘隐藏
     */
    public void softKeyboardOnHide() {
        // faceLine collapses only if the hide was not started by the face toggle. The flag is
        // re-enabled on every call, so the suppression lasts for a single hide.
        if (keyboardHideEnabled && faceLine.getVisibility() == View.VISIBLE) {
            faceLine.setVisibility(View.GONE);
        }
        keyboardHideEnabled = true;
    }

    /**
     * 软键盘显示
     */
    public void softKeyboardOnShow() {
        // With the keyboard up, the face row is shown, the face grid is hidden and the toggle icon
        // returns to the emoji image.
        if (faceLine.getVisibility() == View.GONE) {
            faceLine.setVisibility(View.VISIBLE);
        }
        faceView.setVisibility(View.GONE);
        faceImage.setImageResource(R.drawable.mood_send_express);
    }

    /**
     * 点击表情包
     */
    @Override
    public void OnItemClicked(String text) {
        // The literal "Delete" item removes the trailing face. Any other text is appended, then
        // the whole content is re-parsed into spans by SmileUtils and the cursor moved to the end.
        if ("Delete".equals(text)) {
            Util.RemoveEndFace(contentEdit);
        } else {
            contentEdit.append(text);
            SpannableString spannableString = SmileUtils.getMessage(contentEdit.getText().toString());
            contentEdit.setText(spannableString, TextView.BufferType.SPANNABLE);
            contentEdit.setSelection(contentEdit.getText().toString().length());
        }
    }


    /**
     * 实例化控件
     */
    @Override
    public void initView() {
        // Binds views and per-view click handlers. mIvOther, the title bar action button, becomes
        // the send button handled in onClick.
        initTitle(getString(R.string.send_trends), R.drawable.icon_confirm);
        cameraIcon = (ImageView) findViewById(R.id.iv_camera);
        photoListIcon = (ImageView) findViewById(R.id.iv_photo_list);
        locationTextView = (TextView) findViewById(R.id.tv_get_location);
        pictureRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        rootLayout = (RelativeLayout) findViewById(R.id.root);
        interruptLayout = (InterruptLayout) findViewById(R.id.interrupt);

        locationLayout = findViewById(R.id.location_layout);


        mIvOther.setOnClickListener(this);
        bottomFaceLayout = (LinearLayout) findViewById(R.id.bottom_face);
        faceLine = (LinearLayout) findViewById(R.id.rl_face_line);
        faceLine.setVisibility(View.GONE);
        faceImage = (ImageView) findViewById(R.id.iv_writemood_face_image);
        faceView = (FaceView) findViewById(R.id.face_view);
        backView = (ImageView) findViewById(R.id.back);
        contentEdit = (EditText) findViewById(R.id.et_writemood_content);
        contentEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        deleteView = findViewById(R.id.delete_view);

        locationIcon = (ImageView) findViewById(R.id.location_icon);
        locationAccuracyText = (TextView) findViewById(R.id.location_get_Accuracy);
        locationDeleteIcon = (ImageView) findViewById(R.id.location_delete);
        progressBar = (ProgressBar) findViewById(R.id.mprogressbar);

        // Runs after pictureRecycler has been found, because the adapter is attached to it.
        initPictureRecycler();
        // The get-location text starts hidden.
        locationTextView.setVisibility(View.GONE);

        locationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the location layout first, then asks for location permission.
                getLocationLayout(WriteMoodActivity.this).setVisibility(View.VISIBLE);
                triggerLocation(WriteMoodActivity.this);
            }
        });

        cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera(WriteMoodActivity.this, ACTIVITY_TAG);
            }
        });

        photoListIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum(WriteMoodActivity.this, ACTIVITY_TAG);
            }
        });

    }

    //设置图片视图
    public final void initPictureRecycler() {
        // Horizontal list with snap-to-item scrolling. Constructing PictureAdapter attaches it to
        // the recycler, and its beforeLoad adds a 5 dp item decoration.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(WriteMoodActivity.this, LinearLayoutManager.HORIZONTAL, false);

        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(pictureRecycler);
        pictureHelper = new PictureAdapter(WriteMoodActivity.this, pictureRecycler, mLayoutManager, R.layout.grid_mood_item, false, false);
    }

    /**
     * 打开相机
     *
     * @param tag
     */
    public final void openCamera(String tag) {

        // Camera capture with cropping off and selection mode 0 (DEFAULT_MODE - 1). Blur is
        // enabled when Util.burnSwitch allows it. The tag routes the result back to this screen's
        // observer, where a camera result is appended to the existing pictures.
        new PictureBuilder.Builder()
                .enableCrop(false)
                .enableBlur(Util.burnSwitch())
                .camera(true)
                .engine(GlideEngine.createGlideEngine())
                .isOriginalControl(true)
                .selectionMode(DEFAULT_MODE - 1)
                .setTag(tag)
                .iniConfig()
                .builder()
                .goCamer(WriteMoodActivity.this);
    }

    /**
     * 打开相册
     *
     * @param tag
     */
    public final void openAlbum(String tag) {
        // Album pick in selection mode 1 with the camera entry off. A non-camera result replaces
        // all current pictures in the observer.
        new PictureBuilder.Builder()
                .enableBlur(Util.burnSwitch())
                .isOriginalControl(true)
                .selectionMode(DEFAULT_MODE)
                .camera(false)
                .engine(GlideEngine.createGlideEngine())
                .setTag(tag)
                .iniConfig()
                .builder()
                .goSelect(WriteMoodActivity.this);
    }


    //生成图片的实体类
    public final List<PicModel> buildPicList(List<PicModel> picModels) {
        // Always returns a new list, so the adapter never holds the activity's own list. For
        // example, 3 models give 4 items with an ADD_TAG placeholder last, while 9 models give 9
        // items and no placeholder.
        List<PicModel> lists = new ArrayList<>();
        if (picModels != null) {
            lists.addAll(picModels);
        }
        if (picModels.size() < maxPicCount) {
            PicModel model = new PicModel();
            model.setTag(ADD_TAG);
            lists.add(model);
        }
        return lists;
    }


    /**
     * 获取权限
     */
    public final void requestLocationPermission() {
        // On grant, the row shows the running text and a spinner in place of the icon and label.
        // Location starts with this activity as callback, so the result arrives in locationSuccess
        // or locationFail.
        RxPermissionUtil.checkPermissionRequestLocation(this, true, new PermissionListenerCallBack() {
            @Override
            public void success() {

                /**
                 * 开始定位
                 */
                getLocationAccuracyText(WriteMoodActivity.this).setText(getResources().getString(R.string.location_running));
                getLocationAccuracyText(WriteMoodActivity.this).setTextColor(ContextCompat.getColor(activity, R.color.font_grey));
                getLocationText(WriteMoodActivity.this).setVisibility(View.GONE);
                getLocationIcon(WriteMoodActivity.this).setVisibility(View.GONE);
                getProgressBar(WriteMoodActivity.this).setVisibility(View.VISIBLE);
                AndroidLocationHelper.INSTANCE.startLocation(activity, WriteMoodActivity.this);
            }
        });
    }


    /**
     * 需要权限的地方有：打开相机拍摄，选择相册图片，在获取数据前需要做一个权限检查:执行相机调用
     */
    public void cameraTask() {
        // Reached from the adapter's add slot. Once camera permission is granted, the face grid is
        // hidden and the chooser is offered.
        RxPermissionUtil.checkPermissionRequestCamera(this, new PermissionListenerCallBack() {
            @Override
            public void success() {
                getFaceView(WriteMoodActivity.this).setVisibility(View.GONE);
                choosePic(getPicModels(WriteMoodActivity.this));
            }

        });
    }

    /**
     * 选择图片
     */
    public void choosePic(List<PicModel> picModels) {

        // The limit is the literal 9, matching the default maxPicCount. At 9 or more pictures only
        // a toast is shown.
        if (picModels.size() >= 9) {
            CustomToast.showMessage(activity.getResources().getString(R.string.pic_select_max));
        } else {
            picPopup = new PicPopuWindow(activity, new PicPopuWindow.OnClickDialogListener() {
                @Override
                public void onPhoto() {
                    openAlbum(WriteMoodActivity.this, ACTIVITY_TAG);
                }

                @Override
                public void onCamera() {
                    openCamera(WriteMoodActivity.this, ACTIVITY_TAG);
                }
            });

            // 显示窗口
            picPopup.show();
        }
    }

    @Override
    public void locationSuccess(String strLocation, double latitude, double longitude, String province, String city, String district) {
        // Stores the location text that send calls pass on, and swaps the spinner for the pin icon
        // plus a delete control.
        Common.isLocation = true;
        locationAccuracyText.setText(strLocation);
        locationAccuracyText.setTextColor(ContextCompat.getColor(activity, R.color.font_grey));
        getLocationText(WriteMoodActivity.this).setVisibility(View.GONE);
        location = strLocation;
        getProgressBar(WriteMoodActivity.this).setVisibility(View.GONE);
        deleteView.setVisibility(View.VISIBLE);
        getLocationIcon(WriteMoodActivity.this).setImageResource(R.drawable.dingwei);
        getLocationIcon(WriteMoodActivity.this).setVisibility(View.VISIBLE);
    }

    @Override
    public void locationFail() {
        // Shows the failure text in red, hides the delete control and restores the pin icon. The
        // stored location text is not touched.
        Common.isLocation = false;
        locationAccuracyText.setText(getString(R.string.location_fail));
        locationAccuracyText.setTextColor(ContextCompat.getColor(activity, R.color.main_red));
        getLocationText(WriteMoodActivity.this).setVisibility(View.GONE);
        getProgressBar(WriteMoodActivity.this).setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);

        getLocationIcon(WriteMoodActivity.this).setImageResource(R.drawable.dingwei);
        getLocationIcon(WriteMoodActivity.this).setVisibility(View.VISIBLE);
    }

    /**
     * Fills the share preview card from the share fields read in onCreate. ViewStub.inflate works
     * once per stub, so this must be called only once, and onCreate calls it only for shares.
     */
    public final void inflateLocationPreview() {

        viewStub = (ViewStub) findViewById(R.id.viewstub);
        View inflateView = viewStub.inflate();
        if (inflateView != null) {
            inflateView.setVisibility(View.VISIBLE);
            exploreTitleText = (TextView) inflateView.findViewById(R.id.tv_explore_title);
            sourceText = (TextView) inflateView.findViewById(R.id.tv_source);
            logoImage = (ImageView) inflateView.findViewById(R.id.iv_logo);
            logoPlayIcon = (ImageView) inflateView.findViewById(R.id.iv_logo_play);
            //通告标签
            LinearLayout shareNotification = (LinearLayout) inflateView.findViewById(R.id.ll_live_showing);
            liveShowingIcon = (ImageView) inflateView.findViewById(R.id.iv_live_showing);
            // The live badge's animation is loaded from a bundled asset GIF.
            ImageLoader.getInstance().loadGIF(liveShowingIcon, "file:///android_asset/gif/living.gif");

            if(!TextUtils.isEmpty(shareTitle)){
                exploreTitleText.setText(shareTitle);
                exploreTitleText.setVisibility(View.VISIBLE);
            }else{
                exploreTitleText.setVisibility(View.GONE);
            }

            // Falls back to the share URL when there is no description, so the source line is
            // visible in both cases.
            if (TextUtils.isEmpty(shareDescription)) {
                sourceText.setText(shareUrl);
                sourceText.setVisibility(View.VISIBLE);
            } else {
                sourceText.setVisibility(View.VISIBLE);
                sourceText.setText(shareDescription);
            }

            if (!TextUtils.isEmpty(shareImagePath)) {
                ImageLoader.getInstance().loadCornerImage(logoImage, shareImagePath, 5);
                logoImage.setVisibility(View.VISIBLE);
                // The play overlay appears only with an image and when jumpFrom is 1 and shareType
                // is 1.
                if (jumpFrom == 1 && shareType == 1) {
                    logoPlayIcon.setVisibility(View.VISIBLE);
                }
            } else {
                logoImage.setVisibility(View.GONE);
                logoPlayIcon.setVisibility(View.GONE);
            }

            // The live badge is shown only for live shares (type 3) that carry an anchor id.
            if (!TextUtils.isEmpty(anchorId) && shareType == 3) {
                shareNotification.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Each picker result first replaces selectConfig with the event's config. Only results tagged
     * ACTIVITY_TAG with at least one item are applied. Album results replace both lists, while
     * camera results are appended. For example, 2 album picks followed by 1 photo leave 3 models.
     */
    public final void registerPictureObserver(){
        //相机拍照、相册选择的结果，刷新view
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel model) {
                setSelectConfig(WriteMoodActivity.this, model.getConfig());
                if (getSelectConfig(WriteMoodActivity.this).tag.equals(ACTIVITY_TAG)) {
                    List<LocalMedia> selectDatas = model.getSelectDatas();
                    if (selectDatas != null && selectDatas.size() > 0) {

                        if (!getSelectConfig(WriteMoodActivity.this).camera) {
                            getSelectedMediaList(WriteMoodActivity.this).clear();
                            getPicModels(WriteMoodActivity.this).clear();
                        }

                        // 选才的图片--发送时用
                        getSelectedMediaList(WriteMoodActivity.this).addAll(model.getSelectDatas());
                        for (LocalMedia media : selectDatas) {
                            PicModel picModel = new PicModel();
                            picModel.setPath(media.getPath());
                            // realPath falls back to the plain path when the media's real path is
                            // null or empty.
                            if (media.getRealPath() != null && !TextUtils.isEmpty(media.getRealPath())) {
                                picModel.setRealPath(media.getRealPath());
                            } else {
                                picModel.setRealPath(media.getPath());
                            }
                            picModel.setCompressPath(media.getCompressPath());
                            picModel.setCutPath(media.getCutPath());
                            picModel.setBlured(media.isBlured());
                            picModel.setNum(media.getNum());
                            picModel.setChecked(media.isChecked());
                            // The original-image flag comes from the picker config rather than
                            // from the media item.
                            picModel.setOriginal(getSelectConfig(WriteMoodActivity.this).isCheckOriginalImage);
                            getPicModels(WriteMoodActivity.this).add(picModel);
                        }
                        // 用作显示控制
                        pictureHelper.addDatas(getDisplayList(WriteMoodActivity.this, getPicModels(WriteMoodActivity.this)));
                    }
                }
            }
        });
    }
}
