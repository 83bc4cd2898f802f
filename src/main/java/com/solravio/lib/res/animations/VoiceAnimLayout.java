/*
 * Shows a text label between two Lottie views that are always given the same composition, loaded
 * from an asset. startAnimation plays a gray-to-blue transition once and, if it ends without being
 * cancelled, chains into an endless blue loop. startBlueAnimation and startRedAnimation loop their
 * own asset directly. reset stops playback and reloads the gray-to-blue composition without
 * playing it. Each composition arrives through a LottieTask listener, so the views may change
 * after the calling method has returned.
 */
package com.solravio.lib.res.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.solravio.lib.res.R;
import com.solravio.lib.res.widget.linearlayout.DalvotorLinearLayout;

public class VoiceAnimLayout extends DalvotorLinearLayout {
    @ColorInt
    public static final int COLOR_RED = Color.parseColor("#fb2b66");
    @ColorInt
    public static final int COLOR_BLUE = Color.parseColor("#627DF5");
    public static final String RED = "recording_red.json";
    public static final String BLUE = "recording_blue.json";
    public static final String GRAY_2_BLUE = "recorder_gray_2_blue.json";
    /**
     * Kept from construction so the play methods can load assets later.
     */
    public Context context;
    public LottieAnimationView leftAnimationView;
    public LottieAnimationView rightAnimationView;
    public TextView contentText;
    /**
     * Holds the single pending gray-to-blue end listener on the left view, or null when none is
     * attached.
     */
    private Animator.AnimatorListener grayToBlueListener;

    public VoiceAnimLayout(Context context) {
        this(context, null);
    }

    public VoiceAnimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Requests the three compositions up front and discards the returned tasks. Every play
        // method later requests the same assets again by name.
        LottieCompositionFactory.fromAsset(context, GRAY_2_BLUE);
        LottieCompositionFactory.fromAsset(context, BLUE);
        LottieCompositionFactory.fromAsset(context, RED);
        // Inflation must come before the findViewById calls. With this view as root, the inflated
        // children are attached to this layout, and the returned view is this layout.
        final View inflate = View.inflate(context, R.layout.voice_anim_layout, this);
        leftAnimationView = inflate.findViewById(R.id.voice_left);
        rightAnimationView = inflate.findViewById(R.id.voice_right);
        contentText = inflate.findViewById(R.id.tv_content);
    }

    public void startAnimation() {
        playGrayToBlue();
    }


    public void cancelAnimation() {
        // Cancelling the left view also sets the cancelled flag of a pending gray-to-blue
        // listener, which stops it from chaining into the blue loop.
        leftAnimationView.cancelAnimation();
        rightAnimationView.cancelAnimation();
    }

    public void playBlue() {
        LottieCompositionFactory.fromAsset(context, BLUE)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        leftAnimationView.setComposition(result);
                        rightAnimationView.setComposition(result);
                        // Visibility is set here, unlike in startBlueAnimation and
                        // startRedAnimation, which leave it unchanged.
                        rightAnimationView.setVisibility(VISIBLE);
                        leftAnimationView.setVisibility(VISIBLE);
                        // A repeat count of -1 repeats without end, so the loop runs until
                        // cancelAnimation or reset.
                        leftAnimationView.setRepeatCount(-1);
                        rightAnimationView.setRepeatCount(-1);
                        leftAnimationView.playAnimation();
                        rightAnimationView.playAnimation();
                    }
                });

    }

    public void startBlueAnimation() {
        LottieCompositionFactory.fromAsset(context, BLUE)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        float length = result.getFrameRate();
                        leftAnimationView.setComposition(result);
                        rightAnimationView.setComposition(result);
                        leftAnimationView.setProgress(length);
                        rightAnimationView.setProgress(length);
                        leftAnimationView.setRepeatCount(-1);
                        rightAnimationView.setRepeatCount(-1);
                        leftAnimationView.playAnimation();
                        rightAnimationView.playAnimation();
                    }
                });
    }

    public void startRedAnimation() {
        // Same steps as startBlueAnimation, differing only in the asset loaded.
        LottieCompositionFactory.fromAsset(context, RED)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        float length = result.getFrameRate();
                        leftAnimationView.setComposition(result);
                        rightAnimationView.setComposition(result);
                        leftAnimationView.setProgress(length);
                        rightAnimationView.setProgress(length);
                        leftAnimationView.setRepeatCount(-1);
                        rightAnimationView.setRepeatCount(-1);
                        leftAnimationView.playAnimation();
                        rightAnimationView.playAnimation();
                    }
                });
    }

    public void reset() {
        // Cancelling first stops any loop and keeps a pending gray-to-blue listener from starting
        // the blue loop.
        cancelAnimation();
        leftAnimationView.setProgress(0);
        rightAnimationView.setProgress(0);
        LottieCompositionFactory.fromAsset(context, GRAY_2_BLUE)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        // The composition is set but not played, leaving both views ready for the
                        // next startAnimation.
                        leftAnimationView.setComposition(result);
                        rightAnimationView.setComposition(result);
                    }
                });
        setTextColor(COLOR_BLUE);
    }

    //灰→蓝，结束后循环播放蓝色动画
    private void playGrayToBlue() {
        LottieCompositionFactory.fromAsset(context, GRAY_2_BLUE)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        leftAnimationView.setComposition(result);
                        rightAnimationView.setComposition(result);
                        // A repeat count of 0 plays the transition once, so it produces the end
                        // event that triggers the blue loop.
                        leftAnimationView.setRepeatCount(0);
                        rightAnimationView.setRepeatCount(0);
                        // Removing the previous listener keeps repeated startAnimation calls from
                        // stacking several end handlers on the left view.
                        if (grayToBlueListener != null) {
                            leftAnimationView.removeAnimatorListener(grayToBlueListener);
                        }
                        grayToBlueListener = new AnimatorListenerAdapter() {
                            // Set on cancel so that an end event following a cancel does not start
                            // the blue loop.
                            private boolean cancelled;

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                cancelled = true;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The listener detaches itself and clears the field only if the
                                // field still refers to it, so a newer listener set by a later
                                // call is kept.
                                leftAnimationView.removeAnimatorListener(this);
                                if (grayToBlueListener == this) {
                                    grayToBlueListener = null;
                                }
                                if (!cancelled) {
                                    playBlue();
                                }
                            }
                        };
                        // Only the left view is watched. Both views play the same composition, and
                        // the left view's end drives the switch to blue.
                        leftAnimationView.addAnimatorListener(grayToBlueListener);
                        leftAnimationView.playAnimation();
                        rightAnimationView.playAnimation();
                    }
                });
    }

    public void setText(String text) {
        contentText.setText(text);
    }

    public void setTextColor(int color) {
        contentText.setTextColor(color);
    }
}
