/*
 * Builds an avatar widget from a circular avatar image, a frame image, a country badge and a skill
 * label, all sized from one avatar size. Each constructor calls init, which reads the styled
 * attributes. calculateSizes then derives the container, badge and text sizes from the avatar
 * width. applyLayout pushes those sizes and the visibilities onto the children, and
 * applyAttributes loads the initial drawables, text and colors. onMeasure forces the container
 * size once it is known. The public setters either load images through Glide at the derived pixel
 * sizes or set them directly, and most record the new value in a field.
 */
package com.solravio.ralnevex.base.ui.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.lib.res.widget.textview.CardTextView;
import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.transformation.BlurTransformation;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;

public class AvatarView extends DalvotorConstraintLayout
{
    Drawable avatarDrawable, countryDrawable, avatarFrameDrawable;
    boolean avatarFrameVisible, countryVisible, skillVisible;

    int skillTextColor, skillBgStartColor, skillBgEndColor;

    /**
     * These ratios are relative to the avatar width: the container is 1.31×, the country badge
     * 0.36×, and the skill text 0.16×.
     */
    private static final float AVATAR_WIDTH_RATIO = 1.31f;
    private static final float COUNTRY_SIZE_RATIO = 0.36f;
    private static final float TEXT_SIZE_RATIO = 0.16f;

    /**
     * These stay 0 until a size is known. A value of 0 makes calculateSizes, applyLayout and
     * onMeasure skip their overrides.
     */
    int avatarHeight, avatarWidth, countryWidth, countryHeight;
    int containerWidth, containerHeight;
    /**
     * The default of 9 is used when no avatar size is set; calculateSizes overwrites it otherwise.
     */
    int skillTextSize = 9;

    ImageView avatarFrameImage;
    CircleImageView avatarImage;
    CircleImageView countryImage;
    CardTextView skillTextView;
    CharSequence skillText;
    private boolean unusedFlag;
    Context context;

    public AvatarView(Context context)
    {
        super(context);
        init(context, null, 0);
    }

    public AvatarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Defaults are set first so that a view built in code, with null attrs and a defStyle of
        // 0, keeps them.
        this.avatarFrameVisible = false;
        this.countryVisible = false;
        this.skillVisible = false;
        this.skillTextColor = Color.WHITE;
        this.skillBgStartColor = 0;
        this.skillBgEndColor = 0;

        this.context = context;
        // Passing this as the root attaches the inflated children to this view and returns it, so
        // the lookups below find the children.
        View avatarView = inflate(context, R.layout.avatar_view_layout, this);
        avatarImage = avatarView.findViewById(R.id.iv_avatar);
        countryImage = avatarView.findViewById(R.id.iv_country);
        avatarFrameImage = avatarView.findViewById(R.id.iv_avatar_frame);
        skillTextView = avatarView.findViewById(R.id.tv_skill);
        // Attributes are read only when XML attributes or a default style are supplied.
        if (attrs != null || defStyle != 0) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AvatarView, defStyle, 0);
            // The fallback of 30 is in pixels. The avatar is always square here.
            avatarHeight = t.getDimensionPixelSize(R.styleable.AvatarView_zyt_avatarSize, 30);
            avatarWidth = avatarHeight;
            countryVisible = t.getBoolean(R.styleable.AvatarView_zyt_isCountryShow, false);
            avatarFrameVisible = t.getBoolean(R.styleable.AvatarView_zyt_isAvatarFrameShow, false);
            skillVisible = t.getBoolean(R.styleable.AvatarView_zyt_isSkillShow, false);
            avatarDrawable = t.getDrawable(R.styleable.AvatarView_zyt_avatarSrc);
            countryDrawable = t.getDrawable(R.styleable.AvatarView_zyt_countrySrc);
            avatarFrameDrawable = t.getDrawable(R.styleable.AvatarView_zyt_avatarFrameSrc);
            skillText = t.getString(R.styleable.AvatarView_zyt_skillText);
            skillTextColor = t.getColor(R.styleable.AvatarView_zyt_skillTextColor, Color.WHITE);
            skillBgStartColor = t.getColor(R.styleable.AvatarView_zyt_skillBgStartColor, 0);
            skillBgEndColor = t.getColor(R.styleable.AvatarView_zyt_skillBgEndColor, 0);
            t.recycle();
        }

        // calculateSizes must run before applyLayout, because applyLayout reads the fields it
        // derives.
        calculateSizes();
        applyLayout();
        applyAttributes();
    }

    private void applyAttributes() {
        // setSkillText ignores null, so an absent skill-text attribute leaves the layout's own
        // text in place.
        setCountry(countryDrawable);
        setAvatar(avatarDrawable);
        setAvatarFrame(avatarFrameDrawable);

        setSkillText(skillText);
        setSkillTextColor(skillTextColor);
        setSkillBackground(skillBgStartColor, skillBgEndColor);
    }

    private void calculateSizes() {
        if (avatarHeight > 0 && avatarWidth > 0) {
            // For an avatar width of 100 px, the container is round(131) = 131, the badge is
            // round(36) = 36, and 16 px is converted to sp and rounded.
            containerWidth = containerHeight = Math.round(avatarWidth * AVATAR_WIDTH_RATIO);
            countryWidth = countryHeight = Math.round(avatarWidth * COUNTRY_SIZE_RATIO);
            skillTextSize = Math.round(DisplayUtils.px2sp(context, avatarWidth * TEXT_SIZE_RATIO));
        }
    }

    private void applyLayout(){
        if (avatarWidth > 0 && avatarHeight > 0) {
            // The avatar params are changed in place, which requires the inflated layout to have
            // given the avatar image layout params.
            ViewGroup.LayoutParams params = avatarImage.getLayoutParams();
            params.height = avatarHeight;
            params.width = avatarWidth;
            avatarImage.setLayoutParams(params);
        }
        if (containerWidth > 0 && containerHeight > 0) {
            ViewGroup.LayoutParams containerParams = getLayoutParams();
            // The widget may have no params yet during construction, so plain params are created
            // at the container size.
            if (containerParams == null) {
                containerParams = new ViewGroup.LayoutParams(containerWidth, containerHeight);
            } else {
                containerParams.width = containerWidth;
                containerParams.height = containerHeight;
            }
            setLayoutParams(containerParams);
            ViewGroup.LayoutParams frameParams = avatarFrameImage.getLayoutParams();
            if (frameParams != null){
                frameParams.width = containerWidth;
                frameParams.height = containerHeight;
            }
            // setLayoutParams is called even when the frame had no params.
            avatarFrameImage.setLayoutParams(frameParams);
        }
        if (countryWidth > 0 && countryHeight > 0) {
            ViewGroup.LayoutParams params = countryImage.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(countryWidth, countryHeight);
            }
            params.width = countryWidth;
            params.height = countryHeight;
            countryImage.setLayoutParams(params);
        }
        if (skillTextSize > 0) {
            // The corner radius is three times the text size, so a size of 8 gives 24.
            skillTextView.setTextSize(skillTextSize);
            skillTextView.setRadius(skillTextSize * 3);
        } else {
            // Because skillTextSize starts at 9, this fallback is reached only when calculateSizes
            // rounded the size to 0.
            skillTextView.setTextSize(9.0f);
            skillTextView.setRadius(DisplayUtils.dp2px(context, 9.0f) * 3);
        }
        // These setters also store the flags, so the visibility fields match what is shown.
        setSkillVisible(skillVisible);
        setCountryVisible(countryVisible);
        setAvatarFrameVisible(avatarFrameVisible);
    }

    public void getAvatarBorderColor() {
        avatarImage.getBorderColor();
    }

    public void getAvatarBorderWidth() {
        avatarImage.getBorderWidth();
    }

    public ImageView getmIvCountry() {
        return countryImage;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the container size is known, the parent's specs are ignored and the widget measures
        // exactly containerWidth × containerHeight, for example 131 × 131.
        if (containerHeight > 0 && containerWidth > 0) {
            int heightMeasure = MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.EXACTLY);
            int widthMeasure = MeasureSpec.makeMeasureSpec(containerWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasure, heightMeasure);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAvatar(String url) {
        // The image is loaded at the avatar size, with the launcher icon as both placeholder and
        // error image.
        GlideApp.with(context).load(url).override(avatarWidth, avatarHeight).error(R.drawable.ic_launcher_round).placeholder(R.drawable.ic_launcher_round).into(avatarImage);
    }

    public void setAvatarBlur(String url) {
        // Same as setAvatar, except the image is blurred before display.
        GlideApp.with(context).load(url).override(avatarWidth, avatarHeight).transform(new BlurTransformation(context, 10, 2)).placeholder(R.drawable.ic_launcher_round).error(R.drawable.ic_launcher_round).into(avatarImage);
    }

    public void setAvatarBorderColor(@ColorInt int color) {
        avatarImage.setBorderColor(color);
    }

    public void setAvatarBorderWidth(int width) {
        avatarImage.setBorderWidth(width);
    }

    public void setAvatarFrame(String url) {
        // The frame is loaded at the container size, with no placeholder or error image.
        GlideApp.with(context).load(url).override(containerWidth, containerHeight).into(avatarFrameImage);
    }

    public void setAvatarFrameVisible(boolean isVisible) {
        // A hidden frame is INVISIBLE, so it keeps its space, while the country badge and skill
        // label use GONE.
        avatarFrameImage.setVisibility(isVisible ? VISIBLE : INVISIBLE);
        this.avatarFrameVisible = isVisible;
    }

    /**
     * Non-positive sizes are ignored. Only the avatar fields change here: the derived sizes and
     * child layout params keep their earlier values, while later Glide loads use the new size.
     */
    public void setAvatarSize(int sizeInPx) {
        if (sizeInPx <= 0) {
            return;
        }
        avatarHeight = sizeInPx;
        avatarWidth = sizeInPx;
        invalidate();
    }

    public void setCountry(Drawable drawable) {
        countryDrawable = drawable;
        countryImage.setImageDrawable(drawable);
    }


    public void setCountry(String url) {
        GlideApp.with(context).load(url).override(countryWidth, countryHeight).error(R.drawable.ic_launcher_round).placeholder(R.drawable.ic_launcher_round).into(countryImage);
    }

    public void setCountryVisible(boolean isVisible) {
        countryImage.setVisibility(isVisible? VISIBLE: GONE);
        this.countryVisible = isVisible;
    }

    public void setSkillBackground(int bgColorStart, int bgColorEnd) {
        this.skillBgStartColor = bgColorStart;
        this.skillBgEndColor = bgColorEnd;
        skillTextView.setBackgroundGradient(bgColorStart, bgColorEnd, 0);
    }

    public void setSkillText(CharSequence text) {
        // A null text is ignored, so the previous text and field stay.
        if (text != null) {
            this.skillText = text;
            skillTextView.setText(text);
        }
    }

    public void setSkillTextColor(@ColorInt int color) {
        this.skillTextColor = color;
        skillTextView.setTextColor(color);
    }

    public void setSkillVisible(boolean isVisible) {
        skillTextView.setVisibility(isVisible? VISIBLE: GONE);
        this.skillVisible = isVisible;
    }

    public void setmIvCountry(CircleImageView mIvCountry) {
        this.countryImage = mIvCountry;
    }

    public void setCountry(@DrawableRes int country_drawable) {
        GlideApp.with(context).load(country_drawable).override(countryWidth, countryHeight).error(R.drawable.ic_launcher_round).placeholder(R.drawable.ic_launcher_round).into(countryImage);
    }

    public void setSkillText(@StringRes int text) {
        // A value of 0 is not a resource ID and is skipped. The stored text is read back from the
        // view after the resource has been resolved.
        if (text != 0) {
            skillTextView.setText(text);
            skillText = skillTextView.getText();
        }
    }

    /**
     * Both stored colors become the same value, but a plain background color is applied rather
     * than a gradient.
     */
    public void setSkillBackground(@ColorInt int bgColor) {
        this.skillBgStartColor = bgColor;
        this.skillBgEndColor = bgColor;
        skillTextView.setBackgroundColor(bgColor);
    }

    public void setAvatarFrame(Drawable drawable) {
        this.avatarFrameDrawable = drawable;
        avatarFrameImage.setImageDrawable(drawable);
    }

    public void setAvatar(@DrawableRes int res) {
        // The field keeps the drawable that the image view resolved from the resource.
        avatarImage.setImageResource(res);
        avatarDrawable = avatarImage.getDrawable();
    }

    public void setAvatarFrame(@DrawableRes int res) {
        avatarFrameImage.setImageResource(res);
    }

    public void setSkillBackground(Drawable bgDrawable){
        skillTextView.setBackground(bgDrawable);
    }

    public void setAvatar(Drawable drawable) {
        avatarDrawable = drawable;
        avatarImage.setImageDrawable(drawable);
    }
}
