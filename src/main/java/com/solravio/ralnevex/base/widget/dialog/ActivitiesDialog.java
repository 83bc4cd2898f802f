/*
 * Builds a themed dialog from an inflated layout with a title, body text, an image, a commit
 * button, a close button and a days section that starts hidden. The constructor inflates and wires
 * every view once, so the chainable setters afterwards only change text, visibility or loaded
 * images. Taps on the commit button and on the image both go to the listener's image callback, and
 * the close button goes to a close callback whose default dismisses the dialog. With no listener
 * set, all three taps do nothing.
 */
package com.solravio.ralnevex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequest;

public class ActivitiesDialog extends Dialog {

    public Context context;
    public View contentView;
    public TextView titleTextView;
    public TextView contentTextView;
    public TextView commitButton;
    public ImageView closeButton;
    public ImageView imageView;
    public TextView daysTextView;
    public LinearLayout daysLayout;

    public ActivitiesDialog(@NonNull Context context) {
        // The single-argument form always applies the shared common dialog theme.
        this(context, R.style.CommonDialogTheme);
    }

    public ActivitiesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Runs from the constructor and must finish before any setter, since the setters dereference
     * the view fields it assigns; being final, a subclass cannot override it while the constructor
     * is still running.
     */
    public final void initView(Context context) {
        this.context = context;
        contentView = View.inflate(context, R.layout.dialog_activites_layout, null);
        daysTextView = (TextView) contentView.findViewById(R.id.activities_dialog_days_tv);
        titleTextView = (TextView) contentView.findViewById(R.id.activities_dialog_title);
        contentTextView = (TextView) contentView.findViewById(R.id.activities_dialog_content_tv);
        daysLayout = (LinearLayout) contentView.findViewById(R.id.activities_dialog_days_layout);
        commitButton = (TextView) contentView.findViewById(R.id.dialog_btn_commit);
        closeButton = (ImageView) contentView.findViewById(R.id.dialog_btn_close);
        imageView = (ImageView) contentView.findViewById(R.id.iv_activities_image);

        // 隐藏 显示天数的 层
        daysLayout.setVisibility(View.GONE);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onCloseButtonClick(ActivitiesDialog.this);
                }
            }
        });
        // Commit taps are reported through onImageClick, the same callback as image taps, so both
        // lead to the same action.
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onImageClick(ActivitiesDialog.this);
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onImageClick(ActivitiesDialog.this);
                }
            }
        });

        // The dialog shows nothing until the wired layout is attached here.
        setContentView(contentView);
    }

    /**
     * 设置关闭按钮的图片
     */
    public ActivitiesDialog loadCloseImageUrl(String closeImageSrc) {
        // The request is tied to the content view, and the bundled cancel drawable serves as both
        // placeholder and error image, so a slow or failed load still shows a close icon.
        GlideRequest<Drawable> request = GlideApp.with(contentView).load(closeImageSrc);
        request.placeholder(R.drawable.cancle)
                .error(R.drawable.cancle)
                .dontAnimate()
                .into(closeButton);
        return this;
    }

    public ActivitiesDialog loadImageUrl(String imageSrc) {
        LogUtils.e("loadImageUrl： "+ imageSrc);
        // The URL is logged at error level on every call; RESOURCE caching stores the decoded
        // image on disk so reopening skips a fresh network load.
        GlideApp.with(context).load(imageSrc)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
        return this;
    }

    public ActivitiesDialog setCommitButtonText(String commitButtonText) {
        // A null argument keeps whatever text the layout already holds; setContent and
        // setTitleText follow the same rule.
        if (commitButtonText == null) {
            return this;
        }
        commitButton.setText(commitButtonText);
        return this;
    }

    public ActivitiesDialog setContent(String content) {
        if (content == null) {
            return this;
        }
        contentTextView.setText(content);
        return this;
    }

    /**
     * 设置 天数
     *
     * @param days 天数
     */
    public ActivitiesDialog setDay(int days) {
        if (daysTextView == null) {
            return this;
        }
        // Writes the plain decimal form, for example 7 becomes "7"; the section stays hidden until
        // setDaysLayoutVisible(true) is called.
        daysTextView.setText(String.valueOf(days));
        return this;
    }

    public ActivitiesDialog setDaysLayoutVisible(boolean visible) {
        if (daysLayout == null) {
            return this;
        }
        // Hiding uses GONE rather than INVISIBLE, so the hidden section takes no space in the
        // layout.
        daysLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Read at tap time, so it can be set or replaced even after the dialog is shown.
     */
    public OnButtonClickListener buttonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public ActivitiesDialog setTitleText(String titleText) {
        if (titleText == null) {
            return this;
        }
        titleTextView.setText(titleText);
        return this;
    }

    public static abstract class OnButtonClickListener {
        /**
         * The click handlers in this dialog pass only the dialog itself, so vs arrives empty.
         */
        public abstract void onImageClick(Dialog dialog, Object... vs);

        /**
         * Override this to keep the dialog open or to do extra work on close; the default only
         * dismisses.
         */
        public void onCloseButtonClick(Dialog dialog) {
            dialog.dismiss();
        }
    }
}
