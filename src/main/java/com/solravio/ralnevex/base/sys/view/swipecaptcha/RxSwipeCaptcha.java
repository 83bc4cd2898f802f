package com.solravio.ralnevex.base.sys.view.swipecaptcha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of the slide captcha dialog (dialog_captcha).
 */
public class RxSwipeCaptcha extends AppCompatImageView {

    public RxSwipeCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
