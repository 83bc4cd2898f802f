/*
 * Shows a consent row with a tap-to-toggle check icon and a sentence whose two trailing phrases
 * are clickable links. The links open the user agreement and privacy policy through ARouter,
 * passing a title and URL. Callers read consent with getIsSelected. setIsNeedSelect(false) hides
 * the icon and counts as consent. startAnimation shows a reminder toast and shakes the row.
 */
package com.solravio.ralnevex.sign.utils.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.sign.R;

/**
 * 注册界面/登录界面的使用协议 页面
 */
public class UseAgreementView extends LinearLayout {

    public View rootView;
    /**
     * Consent flag; the icon's click listener flips it, and hiding the icon forces it true.
     */
    public boolean isSelected = false;

    /**
     * Kept so that a running shake is not restarted and can be cancelled on detach.
     */
    public ObjectAnimator anim;

    public UseAgreementView(Context context) {
        this(context, null);
    }

    public UseAgreementView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UseAgreementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors all chain here, so initView runs once per instance.
     */
    public UseAgreementView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    public final void initView(Context context) {
        // Inflating with this view as parent returns this view, so rootView is the widget itself
        // and the shake moves the whole row.
        rootView = View.inflate(getContext(), R.layout.sign_layout_use_agreement, this);
        ImageView checkIcon = findViewById(R.id.iv_use_agreement);
        TextView agreement = findViewById(R.id.tv_read_agree);
        setAgreementText(context, agreement);

        checkIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is picked from the old value before the flag flips, so a tap while
                // unselected shows the selected image.
                if (isSelected){
                    checkIcon.setImageResource(R.drawable.sign_agreement_unselect);
                }else {
                    checkIcon.setImageResource(R.drawable.sign_agreement_selected);
                }
                isSelected = !isSelected;
            }
        });
    }


    /**
     * 显示已经阅读并同意《用户协议》 及 《隐私政策》
     */
    public final void setAgreementText(Context context, TextView agreement){
        //协议、隐私字段
        String beforeStr = context.getString(R.string.read_and_agree);
        String middleStr = context.getString(R.string.agreement);
        String afterStr = context.getString(R.string.policy);
        // The text is before + agreement + space + policy, and the space belongs to the agreement
        // link. With lengths 7 and 6, firstPoint is 7 and secondPoint is 7 + 6 + 1 = 14, so the
        // agreement link covers [7, 14) and the policy link covers [14, end).
        String fullText = beforeStr + middleStr + " " + afterStr;

        int firstPoint = beforeStr.length();
        int secondPoint = beforeStr.length() + middleStr.length() + " ".length();

        SpannableStringBuilder stringBuilder= new SpannableStringBuilder(fullText);

        //设置点击和颜色
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Opaque blue with no underline, shadow or background, so the link shows only as
                // coloured text.
                ds.setColor(0xff4687ff);
                ds.clearShadowLayer();
                ds.setUnderlineText(false);
                ds.bgColor = 0;
            }

            @Override
            public void onClick(View widget) {
                // Opens the web page route with the agreement title and the URL from GaGaHelper.
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", context.getString(R.string.agreement_title))
                        .withString("url",GaGaHelper.INSTANCE.getAgreementUrl())
                        .navigation();
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xff4687ff);
                ds.clearShadowLayer();
                ds.setUnderlineText(false);
                ds.bgColor = 0;
            }

            @Override
            public void onClick(View widget) {
                // Same route as the agreement link, with the policy title and URL.
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", context.getString(R.string.policy_title))
                        .withString("url",GaGaHelper.INSTANCE.getPrivacyPolicyUrl())
                        .navigation();
            }
        };

        stringBuilder.setSpan(agreementSpan,firstPoint,secondPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(privacySpan,secondPoint,fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
        // highlight hides the press colour.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        agreement.setText(stringBuilder);
    }

    public boolean getIsSelected(){
        return isSelected;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (anim != null){
            // Stops a shake that is still running when the view leaves the window.
            anim.cancel();
        }
    }

    /**
     * Passing null throws NullPointerException on unboxing. Showing the icon leaves isSelected
     * unchanged, so any earlier consent stays in place.
     */
    public void setIsNeedSelect(Boolean isNeedSelect){
        if(isNeedSelect){
           findViewById(R.id.iv_use_agreement).setVisibility(View.VISIBLE) ;
        }else {
            isSelected = true;
            findViewById(R.id.iv_use_agreement).setVisibility(View.GONE);
        }

    }

    public void startAnimation(){
        // The toast appears on every call, even when a shake is already running and the method
        // returns early.
        CustomToast.showMessage(getContext().getString(R.string.read_use_agreement));
        if (null != anim && anim.isRunning()) {
            return;
        }
        float currentX = rootView.getTranslationX();
        // Keyframes swing right and left around the current X with amplitudes of 50, 40 and 30 px,
        // and end back at currentX, over 1 s.
        anim = ObjectAnimator.ofFloat(rootView,"translationX", currentX,
                currentX+50,currentX,currentX-50,currentX,
                currentX+40,currentX,currentX-40,currentX,
                currentX+30,currentX,currentX-30,currentX);
        anim.setDuration(1000);
        anim.start();
    }
}
