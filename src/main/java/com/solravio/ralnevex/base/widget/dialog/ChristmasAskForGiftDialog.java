/*
 * Builds a promotional popup whose whole look comes from a server-supplied DialogBean. The
 * constructor copies container and background sizes (in dp) out of the bean. onCreate inflates a
 * fixed layout, sizes its two containers, then calls bindData, which creates views in code and
 * adds them. The background, title, body, tip and buttons go into the ConstraintLayout root, each
 * placed by constraint biases, and a close image is appended to the LinearLayout. Text and some
 * positions switch between Chinese and English through isZhLanguage. Button taps dismiss the
 * dialog and may route through ARouter with typed extras, and show() sizes the window to match the
 * linear panel.
 */
package com.solravio.ralnevex.base.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.solravio.ralnevex.base.widget.dialog.configurable.DialogBean;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 *@Detail: 圣诞节-索要礼物弹窗
 */
public class ChristmasAskForGiftDialog extends Dialog {

    /**
     * A weak reference does not by itself keep the activity alive; every view creation, dp
     * conversion, image load and navigation in this class reads it through get().
     */
    public WeakReference<Activity> activityRef;
    public DialogBean dialogBean;
    /**
     * These four are filled by bindData just before the add methods read them; background is
     * instead set in the constructor.
     */
    public DialogBean.DataBean.BodyBean body;
    public DialogBean.DataBean.TitleBean title;
    public DialogBean.DataBean.BackgroundBean background;
    public List<DialogBean.DataBean.ButtonsBean> buttons;
    public DialogBean.DataBean.TipBean tip;
    public ConstraintLayout rootLayout;//全部布局
    public LinearLayout linearParent;//弹窗布局
    /**
     * All six sizes are dp values from the bean that are converted to pixels only when applied;
     * any the bean omits stay 0 and produce zero-size layout parameters.
     */
    public int backgroundWidth;//背景视图
    public int backgroundHeight;
    public int linearLayoutWidth;
    public int linearLayoutHeight;
    public int constraintLayoutWidth;
    public int constraintLayoutHeight;


    /**
     * Only reads the bean and stores sizes; no views exist yet, so all view work waits for
     * onCreate.
     */
    public ChristmasAskForGiftDialog(@NonNull Activity activity, DialogBean dialogBean) {
        super(activity, R.style.reportNeedKnowDialogStyle);
        this.activityRef = new WeakReference<>(activity);
        this.dialogBean = dialogBean;
        if (dialogBean != null && dialogBean.getData() != null && this.dialogBean.getData().getBackground() != null) {
            background = this.dialogBean.getData().getBackground();
            // Background height and width are copied independently, each only when nonzero.
            if (background.getNewHeight() != 0) {
                backgroundHeight = background.getNewHeight();
            }
            if (background.getNewWidth() != 0) {
                backgroundWidth = background.getNewWidth();
            }
        }
        if (this.dialogBean != null && this.dialogBean.getData() != null && this.dialogBean.getData().getParentBean() != null) {

            // The linear pair is taken only when both values are nonzero, so width 300 with height
            // 0 leaves both fields at 0.
            if (this.dialogBean.getData().getParentBean().getLinearLayoutParentHeight() != 0 && this.dialogBean.getData().getParentBean().getLinearLayoutParentWidth() != 0) {
                linearLayoutWidth = this.dialogBean.getData().getParentBean().getLinearLayoutParentWidth();
                linearLayoutHeight = this.dialogBean.getData().getParentBean().getLinearLayoutParentHeight();
            }
            // Same all-or-nothing rule for the root size: a single zero keeps both constraint
            // dimensions at 0.
            if (this.dialogBean.getData().getParentBean().getConstraintLayoutWidth() != 0 && this.dialogBean.getData().getParentBean().getConstraintLayoutHeight() != 0) {
                constraintLayoutWidth = this.dialogBean.getData().getParentBean().getConstraintLayoutWidth();
                constraintLayoutHeight = this.dialogBean.getData().getParentBean().getConstraintLayoutHeight();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be looked up before bindData runs, because every add method appends into
        // rootLayout or linearParent.
        setContentView(R.layout.dialog_chirstmas);
        rootLayout = findViewById(R.id.parent);
        linearParent = findViewById(R.id.liner_parent);
        // The panel gets the linear dimensions; show() reuses the same pair for the window, so
        // window and panel come out the same size.
        ViewGroup.LayoutParams params = linearParent.getLayoutParams();
        params.width = DisplayUtils.dp2px(activityRef.get(), linearLayoutWidth);
        params.height = DisplayUtils.dp2px(activityRef.get(), linearLayoutHeight);
        linearParent.setLayoutParams(params);//设置弹窗窗口大小
        // The root box is sized separately from the constraint dimensions, and every bias-placed
        // child is positioned inside this box.
        ViewGroup.LayoutParams rootParams = rootLayout.getLayoutParams();
        rootParams.height = DisplayUtils.dp2px(activityRef.get(), constraintLayoutHeight);
        rootParams.width = DisplayUtils.dp2px(activityRef.get(), constraintLayoutWidth);
        rootLayout.setLayoutParams(rootParams);
        //绑定数据
        if (dialogBean != null && dialogBean.getData() != null) {
            bindData();
        }
    }

    /**
     * 数据绑定
     */
    public final void bindData() {
        body = dialogBean.getData().getBody();//内容
        title = dialogBean.getData().getTitle();//标题
        buttons = dialogBean.getData().getButtons();//按钮
        tip = dialogBean.getData().getTip();//tips
        //添加背景图
        addBackground();
        //添加标题
        addTitleText();
        //添加内容
        addBodyText();
        //添加tip
        addTipText();
        //添加按钮数据
        addButtons();
        //关闭按钮
        addCloseButton();
    }

    /**
     * 添加关闭布局
     */
    public final void addCloseButton() {
        // Built only when the bean has a close button; its size and top margin come from the bean
        // in dp, and a tap only dismisses, never routes.
        if (dialogBean.getData().getCloseButton() != null) {
            DalvotorImageView imageCloseView = new DalvotorImageView(activityRef.get());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = DisplayUtils.dp2px(activityRef.get(), dialogBean.getData().getCloseButton().getWidth());
            params.height = DisplayUtils.dp2px(activityRef.get(), dialogBean.getData().getCloseButton().getHeight());
            params.topMargin = DisplayUtils.dp2px(activityRef.get(), dialogBean.getData().getCloseButton().getMarginTop());
            imageCloseView.setLayoutParams(params);
            GlideApp
                    .with(activityRef.get())
                    .load(dialogBean.getData().getCloseButton().getUrl())
                    .into(imageCloseView);
            imageCloseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Appended to the linear panel rather than the root, so it is laid out after that
            // panel's existing children, not placed by biases.
            linearParent.addView(imageCloseView);
        }
    }


    /**
     * 点击监听
     *
     * @param buttonBean
     */
    private void addOnClickListener(DialogBean.DataBean.ButtonsBean buttonBean) {
        // Dismissal happens first and also when no route path is set, so a button without a path
        // behaves as a plain close button.
        dismiss();//关闭弹窗
        // The path is used as an ARouter route; extras whose key, value or type is null are
        // skipped, and each remaining extra goes to putJumpParam.
        if (buttonBean.getButtonJumpClassPath() != null && !TextUtils.isEmpty(buttonBean.getButtonJumpClassPath())) {//有值
            Postcard postcard = ARouter.getInstance().build(buttonBean.getButtonJumpClassPath());//取出路由地址
            if (buttonBean.getButtonNewJumClassParm() != null && buttonBean.getButtonNewJumClassParm().size() > 0) {
                for (DialogBean.DataBean.ButtonsBean.ButtonJumpClassParamBean bean : buttonBean.getButtonNewJumClassParm()) {
                    if (bean.getKey() == null || bean.getValue() == null || bean.getValueType() == null) {
                        continue;
                    }
                    putJumpParam(bean, postcard);
                }
            }
            // Navigation runs only after all extras are attached, using the activity as context.
            postcard.navigation(activityRef.get());

        }
    }

    public final void putJumpParam(DialogBean.DataBean.ButtonsBean.ButtonJumpClassParamBean buttonJumpClassParamBean, Postcard build) {
        // Matching uses the type names exactly as written, and an unrecognised type adds nothing.
        // A value that fails to parse throws out through the button's click handler.
        switch (buttonJumpClassParamBean.getValueType()) {
            case "String":
                build.withString(buttonJumpClassParamBean.getKey(), buttonJumpClassParamBean.getValue());
                break;
            case "Int":
                // For example, key "id", value "42" and type "Int" add an int extra id=42.
                build.withInt(buttonJumpClassParamBean.getKey(), Integer.parseInt(buttonJumpClassParamBean.getValue()));
                break;
            case "Long":
                build.withLong(buttonJumpClassParamBean.getKey(), Long.parseLong(buttonJumpClassParamBean.getValue()));
                break;
            case "Float":
                build.withFloat(buttonJumpClassParamBean.getKey(), Float.parseFloat(buttonJumpClassParamBean.getValue()));
                break;
            case "Double":
                build.withDouble(buttonJumpClassParamBean.getKey(), Double.parseDouble(buttonJumpClassParamBean.getValue()));
                break;
            // The type name is matched as spelled, and the value must be integer text: "0" gives
            // false, "1" or "5" gives true, and "true" throws NumberFormatException.
            case "Bollean":
                if (Integer.parseInt(buttonJumpClassParamBean.getValue()) == 0) {
                    build.withBoolean(buttonJumpClassParamBean.getKey(), false);
                } else {
                    build.withBoolean(buttonJumpClassParamBean.getKey(), true);
                }
                break;
        }


    }

    /**
     * 添加按钮视图
     */
    public final void addButtons() {
        // Each non-null button becomes one FrameLayout holding an optional shadow card and the
        // button card. Every size, bias, colour and font string is parsed, so a null or malformed
        // one throws and stops the rest of bindData.
        if (buttons != null && buttons.size() > 0) {
            for (DialogBean.DataBean.ButtonsBean buttonBean : buttons) {
                if (buttonBean == null) {
                    continue;//跳过继续
                }
                FrameLayout frameLayout = new FrameLayout(activityRef.get());
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Only the frame width is fixed; its height wraps its children, so with a shadow
                // it becomes the button height plus the shadow's top margin.
                params.width = DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonBean.getButtonWidth()));
                // Pinning all four edges to the parent lets the biases place the frame: horizontal
                // 0.5 centres it, 0.0 puts it against the left edge, and vertical 0.8 puts it 80%
                // of the way down the free space.
                params.topToTop = R.id.parent;
                params.leftToLeft = R.id.parent;
                params.rightToRight = R.id.parent;
                params.bottomToBottom = R.id.parent;
                params.verticalBias = Float.parseFloat(buttonBean.getVerticalBias());
                params.horizontalBias = Float.parseFloat(buttonBean.getHorizontalBias());
                frameLayout.setLayoutParams(params);

                //添加倒影View
                if (buttonBean.isShowShDowview()) {
                    CardButton cardShadowView = new CardButton(activityRef.get());//实例化
                    cardShadowView.setRadius(DisplayUtils.dp2px(activityRef.get(), Float.parseFloat(buttonBean.getButtonCornerRadius())));
                    cardShadowView.setBackgroundColor(Color.parseColor(buttonBean.getShaDowViewColor()));
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.width = DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonBean.getButtonWidth()));
                    layoutParams.height = DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonBean.getButtonHeight()));
                    layoutParams.topMargin = DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonBean.getShaDowViewMarginTop()));
                    cardShadowView.setLayoutParams(layoutParams);
                    frameLayout.addView(cardShadowView);
                }
                //按钮视图
                CardButton cardButton = new CardButton(activityRef.get());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonBean.getButtonWidth())),
                        DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonBean.getButtonHeight())));
                cardButton.setLayoutParams(layoutParams);
                // The background is a gradient from the start colour to the end colour, both
                // parsed by Color.parseColor, which rejects unknown formats with
                // IllegalArgumentException.
                cardButton.setBackgroundGradient(Color.parseColor(buttonBean.getButtonBgStartColor()), Color.parseColor(buttonBean.getButtonBgEndColor()), 1);
                // When the string for the current language is null or empty, the button is left
                // with no text.
                if (buttonBean.getContent() != null) {
                    if (isZhLanguage()) {
                        if (buttonBean.getContent().getZh() != null && !TextUtils.isEmpty(buttonBean.getContent().getZh())) {
                            cardButton.setText(buttonBean.getContent().getZh());
                        }
                    } else {
                        if (buttonBean.getContent().getEn() != null && !TextUtils.isEmpty(buttonBean.getContent().getEn())) {
                            cardButton.setText(buttonBean.getContent().getEn());
                        }
                    }
                }
                cardButton.setGravity(Gravity.CENTER);
                // Elevation from buttonShadowEffect is always applied; the black colour at half
                // alpha is added only when the flag is set.
                cardButton.setShadowElevation(DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonBean.getButtonShadowEffect())));
                if (buttonBean.getShowButtonShaDowColor()) {
                    cardButton.setShadowColor(Color.BLACK);
                    cardButton.setShadowAlpha(0.5f);
                }
                cardButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(buttonBean.getFontSize()));
                cardButton.setTextColor(Color.parseColor(buttonBean.getFontColor()));
                cardButton.setRadius(DisplayUtils.dp2px(activityRef.get(), Float.parseFloat(buttonBean.getButtonCornerRadius())));//设置圆角
                frameLayout.addView(cardButton);
                //设置点击监听
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addOnClickListener(buttonBean);
                    }
                });

                //添加到界面
                rootLayout.addView(frameLayout);
            }
        }
    }

    /**
     * 添加Tip
     */
    public final void addTipText() {
        // Unlike the body, the tip's colour and size are always parsed, so the bean must supply
        // both whenever a tip exists.
        if (tip != null) {
            DalvotorTextView textView = new DalvotorTextView(activityRef.get());
            if (tip.getContent() != null) {
                if (isZhLanguage()) {//是中文
                    // Text is set only when tip content is present, as with the body and title.
                    if (tip.getContent().getZh() != null && !TextUtils.isEmpty(tip.getContent().getZh())) {
                        textView.setText(tip.getContent().getZh());
                    }
                } else {
                    if (tip.getContent().getEn() != null && !TextUtils.isEmpty(tip.getContent().getEn())) {
                        textView.setText(tip.getContent().getEn());
                    }
                }
            }
            textView.setTextColor(Color.parseColor(tip.getFontColor()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(tip.getFontSize()));
            textView.setGravity(Gravity.CENTER);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT

            );
            params.topToTop = R.id.parent;
            params.leftToLeft = R.id.parent;
            params.rightToRight = R.id.parent;
            params.bottomToBottom = R.id.parent;
            // The tip is the only element with separate biases per language, so it can sit
            // elsewhere when the English text length differs.
            if (isZhLanguage()) {
                params.horizontalBias = Float.parseFloat(tip.getHorizontalBias());
                params.verticalBias = Float.parseFloat(tip.getVerticalBias());
            } else {
                params.verticalBias = Float.parseFloat(tip.getVerticalBiasEn());
                params.horizontalBias = Float.parseFloat(tip.getHorizontalBiasEn());
            }
            textView.setLayoutParams(params);
            rootLayout.addView(textView);
        }
    }


    /**
     * 添加正文
     */
    public final void addBodyText() {
        // The body is built only when present. Its font size and line spacing are optional and
        // chosen per language, while its colour and biases are required and shared by both
        // languages.
        if (body != null) {
            DalvotorTextView textView = new DalvotorTextView(activityRef.get());
            // The fixed resource id gives the body view an identity inside the root.
            textView.setId(R.id.chirtstmas_message_id);
            DialogBean.DataBean.BodyBean.ContentBeanXX content = body.getContent();
            if (content != null) {
                if (isZhLanguage()) {//中文逻辑
                    if (content.getZh() != null && !TextUtils.isEmpty(content.getZh())) {
                        textView.setText(content.getZh());
                    }
                    if (body.getFontSize() != null && !TextUtils.isEmpty(body.getFontSize())) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(body.getFontSize()));
                    }
                    if (body.getSpaceLine() != null && !TextUtils.isEmpty(body.getSpaceLine())) {
                        // The first argument is extra spacing in pixels added between lines and
                        // the multiplier 1f keeps normal height, so "6" adds 6 px per line.
                        textView.setLineSpacing(Integer.parseInt(body.getSpaceLine()), 1f);
                    }
                } else {//英文逻辑
                    if (content.getEn() != null && !TextUtils.isEmpty(content.getEn())) {
                        textView.setText(content.getEn());
                    }
                    if (body.getFontSizeEn() != null && !TextUtils.isEmpty(body.getFontSizeEn())) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(body.getFontSizeEn()));
                    }
                    if (body.getSpaceLineEn() != null && !TextUtils.isEmpty(body.getSpaceLineEn())) {
                        textView.setLineSpacing(Integer.parseInt(body.getSpaceLineEn()), 1f);
                    }
                }
            }
            // Colour is applied even when no content bean exists, so a body with a null content
            // still needs a valid colour string.
            textView.setTextColor(Color.parseColor(body.getFontColor()));
            textView.setGravity(Gravity.CENTER);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT

            );
            params.topToTop = R.id.parent;
            params.leftToLeft = R.id.parent;
            params.rightToRight = R.id.parent;
            params.bottomToBottom = R.id.parent;
            params.horizontalBias = Float.parseFloat(body.getHorizontalBias());
            params.verticalBias = Float.parseFloat(body.getVerticalBias());
            textView.setLayoutParams(params);
            rootLayout.addView(textView);
        }
    }

    /**
     * 添加背景图
     */
    public final void addBackground() {
        if (background != null) {
            DalvotorImageView backgroundImageView = new DalvotorImageView(activityRef.get());
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT

            );
            // These are the constructor-copied sizes; if the bean gave none, the image view is 0
            // by 0 px.
            params.width = DisplayUtils.dp2px(activityRef.get(), backgroundWidth);
            params.height = DisplayUtils.dp2px(activityRef.get(), backgroundHeight);
            params.topToTop = R.id.parent;
            params.rightToRight = R.id.parent;
            params.leftToLeft = R.id.parent;
            params.bottomToBottom = R.id.parent;
            params.verticalBias = Float.parseFloat(background.getVerticalBias());
            params.horizontalBias = Float.parseFloat(background.getHorizontalBias());
            backgroundImageView.setLayoutParams(params);
            // The image loads only when a URL is present; otherwise the empty view is still added
            // and keeps its place in drawing order.
            if (background.getNewUrl() != null && !TextUtils.isEmpty(background.getNewUrl())) {
                GlideApp
                        .with(activityRef.get())
                        .load(background.getNewUrl())
                        .into(backgroundImageView);
            }
            rootLayout.addView(backgroundImageView);
        }

    }

    /**
     * 添加标题
     */
    public final void addTitleText() {
        // The title view is built even when its content is null, so colour, size and biases must
        // still parse.
        if (title != null) {
            DialogBean.DataBean.TitleBean.ContentBean content = title.getContent();
            DalvotorTextView titleTv = new DalvotorTextView(activityRef.get());
            if (content != null) {
                // This is the same language test as isZhLanguage, written inline.
                if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {//已经选择中文界面
                    if (content.getZh() != null && !TextUtils.isEmpty(content.getZh())) {//中文则设置中文内容
                        titleTv.setText(content.getZh());
                    }
                } else {
                    if (content.getEn() != null && !TextUtils.isEmpty(content.getEn())) {//英文则设置英文内容
                        titleTv.setText(content.getEn());
                    }
                }
            }
            titleTv.setTextColor(Color.parseColor(title.getFontColor()));
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(title.getFontSize()));
            titleTv.setGravity(Gravity.CENTER);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT

            );
            params.topToTop = R.id.parent;
            params.leftToLeft = R.id.parent;
            params.rightToRight = R.id.parent;
            params.bottomToBottom = R.id.parent;
            params.horizontalBias = Float.parseFloat(title.getHorizontalBias());
            params.verticalBias = Float.parseFloat(title.getVerticalBias());
            titleTv.setLayoutParams(params);
            rootLayout.addView(titleTv);
        }
    }

    /**
     * Returns true only when the current lang id equals the second entry of
     * Common.languages_server; any other id selects the English branches throughout the dialog.
     */
    public final boolean isZhLanguage() {
        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {//已经选择中文界面
            return true;
        } else {
            return false;
        }


    }

    @Override
    public void show() {
        // The window is sized after super.show(), using the linear dimensions rather than the
        // root's, and is centred on screen.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = DisplayUtils.dp2px(activityRef.get(), linearLayoutHeight);
        params.width = DisplayUtils.dp2px(activityRef.get(), linearLayoutWidth);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
