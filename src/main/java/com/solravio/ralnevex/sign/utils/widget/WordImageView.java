/*
 * A tap-to-select image widget: setUp shows a bitmap and sizes the view from the bitmap's pixel
 * dimensions, treated as dp. setSize sets how many taps to expect. Each touch-down records its
 * position, converted with px2dp, as a Point and draws a numbered dot. When the countdown hits
 * zero, the points go to the listener as Gson JSON. reset clears the points and dots, and fail and
 * ok both schedule it one second later; size is not restored by reset, so setSize must be called
 * again before another round.
 */
package com.solravio.ralnevex.sign.utils.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.verification.model.Point;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class WordImageView extends FrameLayout {
    public FrameLayout contentLayout;
    public ImageView coverImage;
    public Bitmap bitmap;

    public WordListener wordListener;

    // remaining number of taps before the points are reported
    public int size = 0;

    public View flashView;

    /**
     * Tap positions in px2dp units, in tap order. Its size after each add also gives the label of
     * the newest dot.
     */
    public List<Point> points = new ArrayList<>();

    public interface WordListener {
        void onPointsReady(String points);
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the delayed
     * resets run there.
     */
    public Handler handler = new Handler();

    public WordImageView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public WordImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WordImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    public final void initViews() {
        inflate(getContext(), R.layout.word_view, this);
        contentLayout = findViewById(R.id.word_fl_content);
        coverImage = findViewById(R.id.word_iv_cover);
        flashView = findViewById(R.id.word_v_flash);
        reset();
    }

    /**
     * removeAllViews also drops every dot TextView. The cover is re-added before the flash view so
     * the flash view draws above the image.
     */
    public final void reset() {
        points.clear();
        contentLayout.removeAllViews();
        contentLayout.addView(coverImage);
        contentLayout.addView(flashView);
    }

    /**
     * Casts the parent's params to LinearLayout.LayoutParams, so word_fl_content must sit directly
     * in a LinearLayout or this throws ClassCastException.
     */
    public final void setContentSize(int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.width = DisplayUtils.dp2px(width, getContext());
        layoutParams.height = DisplayUtils.dp2px(height, getContext());
        contentLayout.setLayoutParams(layoutParams);
    }

    public static void resetView(WordImageView view) {
        view.reset();
    }

    /**
     * Identical to ok(). Pending runnables are never removed, so calling either twice resets
     * twice.
     */
    public void fail() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetView(WordImageView.this);
            }
        }, 1000);
    }

    public void ok() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetView(WordImageView.this);
            }
        }, 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN counts as a tap; moves and ups are ignored but still consumed below.
        int antion = motionEvent.getAction();
        if (antion == MotionEvent.ACTION_DOWN) {
            // Decremented before the check. With setSize(3), the taps leave 2, 1, 0, so the third
            // tap reports.
            size--;

            Point point = new Point();
            point.setX(DisplayUtils.px2dp(motionEvent.getX(), getContext()));
            point.setY(DisplayUtils.px2dp(motionEvent.getY(), getContext()));
            points.add(point);
            // Once size is below zero, further taps still add points but draw no dot and report
            // nothing until reset and setSize.
            if (size > 0) {
                addDot(motionEvent);

            } else if (size == 0) {
                addDot(motionEvent);
                if (wordListener != null) {
                    wordListener.onPointsReady(new Gson().toJson(points));
                }
            }

        }

        return true;
    }

    public void setWordListenner(WordListener listener) {
        wordListener = listener;
    }

    /**
     * Dots are 20dp squares. Their margins come from raw touch pixels minus 10, which centres the
     * dot only where 1dp equals 1px.
     */
    public final void addDot(MotionEvent event) {
        TextView textView = new TextView(getContext());
        LayoutParams params = new LayoutParams(DisplayUtils.dp2px(20.0F, getContext()), DisplayUtils.dp2px(20.0F, getContext()));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        // Read after the point was added, so the first dot reads "1".
        textView.setText(points.size() + "");
        textView.setTextColor(Color.WHITE);
        textView.setBackground(getResources().getDrawable(R.drawable.shape_dot_bg));
        // These are the FrameLayout params set just above, a MarginLayoutParams subclass, so the
        // cast holds and the margins are changed in place before addView.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        lp.leftMargin = (int) (event.getX() - 10);
        lp.topMargin = (int) (event.getY() - 10);
        contentLayout.addView(textView);
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Pixel sizes are reused as dp: a 100px-wide bitmap becomes 100dp wide, which is 200px on a
     * 2x-density screen.
     */
    public void setUp(Bitmap bitmap) {
        this.bitmap = bitmap;


        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        LayoutParams layoutParams = (LayoutParams) coverImage.getLayoutParams();
        layoutParams.width = DisplayUtils.dp2px(width, getContext());
        layoutParams.height = DisplayUtils.dp2px(height, getContext());


        coverImage.setLayoutParams(layoutParams);
        coverImage.setImageBitmap(bitmap);
        setContentSize(bitmap.getWidth(), bitmap.getHeight());
    }
}
