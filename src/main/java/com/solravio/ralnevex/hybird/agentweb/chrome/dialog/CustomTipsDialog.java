/*
 * Builds a small tip dialog with optional text and one of five icon styles, or no icon at all.
 * Callers set the icon type and text on a Builder, then call create or buildDialog. That call
 * inflates the layout, applies the image and padding for the chosen type, and sets cancelability.
 * For the loading type, an endless rotation is started on the icon and cancelled from the dialog's
 * dismiss listener. The dialog uses the WebViewTipDialog theme unless another theme is passed to
 * the constructor.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.utils.WebViewTools;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomTipsDialog extends Dialog {

    public static class Builder{
        public static final int ICON_TYPE_NOTHING=0;
        public static final int ICON_TYPE_LOADING=1;
        public static final int ICON_TYPE_SUCCESS=2;
        public static final int ICON_TYPE_FAIL=3;
        public static final int ICON_TYPE_INFO=4;
        public static final int ICON_TYPE_WARNING=5;
        //控制icon类型
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({ICON_TYPE_NOTHING,ICON_TYPE_LOADING,ICON_TYPE_SUCCESS,ICON_TYPE_FAIL,ICON_TYPE_INFO,ICON_TYPE_WARNING})
        public @interface  IconType {

        }
        /**
         * IconType has SOURCE retention, so it is only a lint check and any int can be stored. A
         * value outside the six constants matches no branch in buildDialog, and the icon and
         * spacer keep their layout defaults.
         */
        @IconType
        public int iconType =ICON_TYPE_NOTHING;
        /**
         * When tipWord stays null, the text view keeps whatever text the layout gives it.
         */
        public CharSequence  tipWord;
        public Context context;
        public Builder(Context context){
            this.context=context;
        }

        /**
         * create dialog  可以设置外部取消
         */
        public final CustomTipsDialog buildDialog(boolean cancel){
            // Each call creates a new dialog and inflates a new layout, so one Builder can produce
            // several dialogs. Fields are read only at this point, so setters must run before it.
            final CustomTipsDialog alertDialog =new CustomTipsDialog(context);
            final View layout= LayoutInflater.from(context).inflate(R.layout.chrome_dialog_tips_layout,null);
            alertDialog.setContentView(layout);
            TextView chromeTipsWords= layout.findViewById(R.id.tv_chrome_tips_words);
            Space space=layout.findViewById(R.id.space_line_height);
            ImageView chromeTipsIcon= layout.findViewById(R.id.iv_chrome_tips_icon);
            if(this.tipWord!=null){
                chromeTipsWords.setText(tipWord);
            }
          // With no icon, the spacer is hidden too, so the text is not offset by an empty gap.
          if(iconType ==ICON_TYPE_NOTHING){
              chromeTipsIcon.setVisibility(View.GONE);
              space.setVisibility(View.GONE);
          }else if(iconType ==ICON_TYPE_FAIL){
              chromeTipsIcon.setVisibility(View.VISIBLE);
              space.setVisibility(View.VISIBLE);
              chromeTipsIcon.setImageResource(R.drawable.chrome_ic_tips_failed);
              // dp2px turns 7dp into pixels for this context's density. Fail, loading, info and
              // warning pad all four sides, while success pads only top and bottom.
              chromeTipsIcon.setPadding(WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7));
          }else if(iconType ==ICON_TYPE_SUCCESS){
              chromeTipsIcon.setVisibility(View.VISIBLE);
              space.setVisibility(View.VISIBLE);
              chromeTipsIcon.setImageResource(R.drawable.chrome_ic_tips_success);
              chromeTipsIcon.setPadding(0,WebViewTools.dp2px(context, 7),0,WebViewTools.dp2px(context, 7));
          }else if(iconType ==ICON_TYPE_LOADING){
              chromeTipsIcon.setImageResource(R.drawable.chrome_ic_loading_white);
              chromeTipsIcon.setPadding(WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7));
              // The resource animation is loaded and then overridden to turn at a constant speed,
              // take 1500 ms per cycle, and restart forever.
              final Animation animation= AnimationUtils.loadAnimation(context,R.anim.chrome_loading_rotate);
              chromeTipsIcon.setVisibility(View.VISIBLE);
              space.setVisibility(View.VISIBLE);
              animation.setInterpolator(new LinearInterpolator());//线性插值器，匀速旋转
              animation.setDuration(1500);
              animation.setRepeatCount(Animation.INFINITE);
              animation.setRepeatMode(Animation.RESTART);
              chromeTipsIcon.startAnimation(animation);
              //取消动画
              alertDialog.setOnDismissListener(new OnDismissListener() {
                  @Override
                  public void onDismiss(DialogInterface dialog) {
                      animation.cancel();
                  }
              });
          }else if(iconType ==ICON_TYPE_INFO){
              chromeTipsIcon.setVisibility(View.VISIBLE);
              space.setVisibility(View.VISIBLE);
              chromeTipsIcon.setImageResource(R.drawable.chrome_ic_tips_info);
              chromeTipsIcon.setPadding(WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7));
          }else if(iconType ==ICON_TYPE_WARNING){
              chromeTipsIcon.setVisibility(View.VISIBLE);
              space.setVisibility(View.VISIBLE);
              chromeTipsIcon.setImageResource(R.drawable.chrome_ic_tips_warning);
              chromeTipsIcon.setPadding(WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7),WebViewTools.dp2px(context, 7));
          }
          // This replaces the constructor's setCancelable(false). With false, neither the back key
          // nor an outside touch closes the dialog.
          alertDialog.setCancelable(cancel);
            return alertDialog;
        }

        public CustomTipsDialog create(){
            // create always yields a dialog that cannot be cancelled.
            return buildDialog(false);
        }

        /**
         * Returns the builder for chaining. The value takes effect only at the next buildDialog.
         */
        public Builder setIconType(@IconType int iconType) {
            this.iconType = iconType;
            return this;
        }

        public  Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

    }
    @Override
    public void show() {
        super.show();
    }

    public CustomTipsDialog(@NonNull Context context) {
        this(context, R.style.WebViewTipDialog);
    }

    /**
     * After these three calls the outside-touch flag is true but the dialog is not cancelable. An
     * outside touch closes it only once setCancelable(true) is applied, which buildDialog does
     * when passed true.
     */
    public CustomTipsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
    }

}
