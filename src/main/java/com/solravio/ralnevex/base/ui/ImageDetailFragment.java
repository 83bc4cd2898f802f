/*
 * Shows one photo full screen, with an optional burn-after-reading mode. In normal mode
 * setupBurnMode loads the original image at once. In burn mode a blurred copy and a cover view are
 * shown, and a long press on the cover reports the view to the server, using the chat or the zone
 * endpoint depending on whether the photo has a zone id. After a successful report, loadImg shows
 * the original and runs a countdown, and finishBurn posts a burn event and puts the blurred cover
 * back. The touchUp and lookRecorded flags are shared by the touch listener, the server callbacks
 * and the countdown, so lifting the finger at any stage ends the viewing.
 */
package com.solravio.ralnevex.base.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.pojo.Photo;
import com.solravio.ralnevex.base.sys.pojo.bubble.ChatBubbleModel;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.dalvotor.lib.base.utils.rx2.rxjava.DisposablePool;
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils;
import com.dalvotor.lib.base.utils.rx2.subsciber.SimpleSubscriber;
import com.dalvotor.lib.glide.image.ImageCallBack;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Build it through newInstance so the arguments carry the Photo, which setupBurnMode reads without
 * a null check.
 */
public class ImageDetailFragment extends BaseFragment {

    public PhotoView photoView;
    public ImageView burnImageView;
    public ProgressBar loadingBar;
    public QMUIProgressBar circleProgressBar;

    public View topView;
    public TextView burnTextView;
    public TextView burnClickTextView;

    /**
     * Reset to false by setupBurnMode. If it is already true when the server answers or the image
     * loads, the burn finishes at once instead of showing the image.
     */
    public boolean touchUp;//长按手指是否抬起
    /**
     * Set only when the server returns code 0. After that, a finger lift in the touch listener
     * finishes the burn directly.
     */
    public boolean lookRecorded;//是否已经记录了查阅了图片
    public Photo photo;

    /**
     * Countdown length in milliseconds. The progress label divides it by 1000 using integer
     * division, so 3000 becomes 3 seconds.
     */
    public int burnDuration = 3 * 1000;

    public static ImageDetailFragment newInstance(Photo photo) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putParcelable("photo", photo);
        f.setArguments(args);
        return f;
    }

    /**
     * Reports the chat image as viewed. Calls with an empty id return without showing the wait
     * dialog.
     */
    public void iMLookBurnImg(String hxMsgId) {
        if (TextUtils.isEmpty(hxMsgId)) {
            return;
        }
        showWaitDialog();
        // Every outcome other than code 0 calls setupBurnMode to restore the unviewed cover and
        // listeners.
        BaseApi.getInstance().iMLookBurnImg(hxMsgId, new ApiCallback<ChatBubbleModel>(activity) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                cancelWaitDialog();
                setupBurnMode();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, ChatBubbleModel chatBubbleModel) {
                cancelWaitDialog();
                if (code == 0) {
                    lookRecorded = true;
                    // The finger may have been lifted while the request was pending. In that case
                    // the original is never loaded and the burn ends immediately.
                    if (touchUp) {
                        finishBurn();
                    } else {
                        loadImg(true);
                    }
                } else {
                    setupBurnMode();
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }

        });
    }

    /**
     * With recordLook false the original is just displayed. With true, the image is marked as
     * looked and the countdown starts after it loads.
     */
    public void loadImg(boolean recordLook) {
        loadingBar.setVisibility(View.VISIBLE);
        burnImageView.setVisibility(View.INVISIBLE);
        photoView.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadImgCallBack(photo.getOriginalUrl(), photoView, new ImageCallBack() {
            @Override
            public void onFail() {
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess() {
                loadingBar.setVisibility(View.GONE);

                // The photo is marked looked only after the original loaded successfully. A failed
                // load leaves the flag unchanged.
                if (recordLook) {
                    photo.setImgIsLook(1);
                    // A lift during loading skips the countdown entirely.
                    if (touchUp) {
                        finishBurn();
                    } else {
                        topView.setVisibility(View.INVISIBLE);
                        burnTextView.setVisibility(View.GONE);
                        burnClickTextView.setVisibility(View.GONE);
                        circleProgressBar.setVisibility(View.VISIBLE);

                        // The subscription is registered in DisposablePool under the key
                        // "countDown".
                        DisposablePool.get().add(RxJavaUtils.countDownM(burnDuration, new SimpleSubscriber<Long>() {

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                photoView.setEnabled(true);
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                // Disabling the photo during the countdown stops its click
                                // listener from closing the screen. onComplete re-enables it.
                                photoView.setEnabled(false);
                            }

                            @Override
                            public void onSuccess(Long aLong) {
                                // Percentage of burnDuration. For example, 1500 gives 50.
                                // Truncation makes any value under 30 give 0.
                                int progress = (int) (((aLong * 1.0) / burnDuration) * 1.0 * 100);

                                circleProgressBar.setProgress(progress);
                                // At zero the burn finishes here unless the finger was already
                                // lifted. In that case the touch listener has already called
                                // finishBurn, because lookRecorded was set before loading.
                                if (progress == 0 && !touchUp) {
                                    finishBurn();
                                }
                            }

                        }), "countDown");
                    }
                }
            }
        });
    }

    /**
     * Zone counterpart of iMLookBurnImg, with the same callback handling. It does nothing if
     * either id is empty.
     */
    public void zoneLookBurnImg(String zoneId, String zoneImgId) {
        if (TextUtils.isEmpty(zoneId) || TextUtils.isEmpty(zoneImgId)) {
            return;
        }
        showWaitDialog();
        BaseApi.getInstance().zoneImgBurnUpdate(zoneId, zoneImgId, new ApiCallback<ChatBubbleModel>(activity) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                cancelWaitDialog();
                setupBurnMode();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, ChatBubbleModel chatBubbleModel) {
                cancelWaitDialog();
                if (code == 0) {
                    lookRecorded = true;
                    if (touchUp) {
                        finishBurn();
                    } else {
                        loadImg(true);
                    }
                } else {
                    setupBurnMode();
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }

        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // photo stays null without arguments, so every later use depends on newInstance.
        photo = getArguments() != null ? (Photo) getArguments().getParcelable("photo") : null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_image_detail, container, false);
        photoView =  v.findViewById(R.id.image);
        burnImageView =  v.findViewById(R.id.image_burn);
        loadingBar =  v.findViewById(R.id.loading);
        circleProgressBar =  v.findViewById(R.id.circleProgressBar);

        topView =  v.findViewById(R.id.view_top);
        burnTextView =  v.findViewById(R.id.tv_burn);
        burnClickTextView =  v.findViewById(R.id.tv_burn_click);

        // Must run after the views are found, because it changes their visibility and listeners.
        setupBurnMode();

        return v;
    }

    /**
     * Also called from the request failure paths, so it must be safe to repeat. It resets touchUp
     * and replaces the listeners.
     */
    public final void setupBurnMode() {
        if (photo.getImgIsBurn() == 1) {
            touchUp = false;
            burnImageView.setVisibility(View.VISIBLE);

            circleProgressBar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
                @Override
                public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
                    // For example, value 50 of 100 with a 3000 ms duration gives 1.5, shown as
                    // "1.5s".
                    float second = (float) (((value * 1.0) / maxValue) * 1.0 * (burnDuration / 1000));
                    DecimalFormat df = new DecimalFormat("0.0");
                    String secondStr = df.format(second);
                    return secondStr + "s";
                }

            });

            // An already viewed burn image only shows the destroyed label. The long-press handler
            // below then refuses to start again.
            if (photo.getImgIsLook() == 1) {
                burnTextView.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.chat_burned), null, null);
                burnTextView.setText(R.string.pic_destruction);
            } else {
                topView.setVisibility(View.VISIBLE);
                burnTextView.setVisibility(View.VISIBLE);

                burnTextView.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.chat_no_burn), null, null);
                burnTextView.setText(R.string.burn_after_reading_pic);

                burnClickTextView.setVisibility(View.VISIBLE);
            }

            // The cover always shows a blurred version of the burn URL, never the original.
            ImageLoader.getInstance().loadImage(burnImageView, GaGaHelper.INSTANCE.getBlur(photo.getBurnUrl()));

            topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            });

            topView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false means the long press is not consumed.
                    if (photo.getImgIsLook() == 1) {
                        return false;
                    } else {
                        // Without a network the press stops before the touch listener is
                        // installed, so nothing about the view changes.
                        if (!Util.isNetworkAvailable()) {
                            CustomToast.showMessage(getResources().getString(R.string.net_error));
                            return false;
                        }
                        // The listener is installed only once a long press begins, so a finger
                        // lift counts only after that point. It returns false so the view's normal
                        // touch handling still runs.
                        topView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    touchUp = true;
                                    if (lookRecorded) {
                                        finishBurn();
                                    }
                                }
                                return false;
                            }
                        });

                        topView.setVisibility(View.INVISIBLE);
                        burnTextView.setVisibility(View.GONE);
                        burnClickTextView.setVisibility(View.GONE);

                        // An empty zone id marks a chat image, which uses the chat endpoint.
                        // Otherwise the zone endpoint is used.
                        if (TextUtils.isEmpty(photo.getZoneId())) {
                            iMLookBurnImg(photo.getImageId());
                        } else {
                            zoneLookBurnImg(photo.getZoneId(), photo.getImageId());
                        }
                        return false;
                    }
                }
            });
        } else {
            // Non-burn photos skip the cover logic and load the original without recording a view.
            loadImg(false);
        }

        // In both modes, a tap on the photo closes the hosting activity.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });

    }

    /**
     * Ends a viewing session. It can be reached from the touch listener, either server callback or
     * the countdown.
     */
    public final void finishBurn() {
        // Chat images post "im_burn" with the message id. Zone images post FRIEND_BURN with the
        // whole Photo.
        if (TextUtils.isEmpty(photo.getZoneId())) {
            EventBean eventBean = new EventBean();
            eventBean.setObject(photo.getHxMsgId());
            eventBean.setEvent("im_burn");
            EventBus.getDefault().post(eventBean);
        } else {
            EventBean eventBean = new EventBean();
            eventBean.setObject(photo);
            eventBean.setEvent(EventBean.FRIEND_BURN);
            EventBus.getDefault().post(eventBean);
        }

        // Restores the cover with the destroyed label and hides the countdown and the original
        // image.
        topView.setVisibility(View.VISIBLE);
        burnTextView.setVisibility(View.VISIBLE);
        burnClickTextView.setVisibility(View.GONE);
        circleProgressBar.setVisibility(View.GONE);

        burnTextView.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.chat_burned), null, null);
        burnTextView.setText(R.string.pic_destruction);

        burnImageView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.INVISIBLE);
    }

}
