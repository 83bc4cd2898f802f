/*
 * Base screen that wires a shared header layout: initTitle looks up the header views by id, sets
 * the title text, shows or hides a right-hand icon and routes clicks on it and on the back icon to
 * overridable hooks. Subclasses call initTitle after their content view is set, since the lookups
 * need the inflated views, and override onClickBack or onClickOther to change what a tap does.
 */
package com.solravio.ralnevex.base.sys.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;

public class MineBaseAct extends BaseMenuActivity {
    protected RelativeLayout mRlHead;
    protected ImageView mIvBack;
    protected TextView mTvTitle;
    protected ImageView mIvOther;

    public void onClickBack() {
        back();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public int getStatusBarColor() {
        return Color.WHITE;
    }

    public boolean isAboveLOLLIPOP() {
        return true;
    }

    /**
     * Setting the light-status-bar flag makes the system draw dark icons; every other visibility
     * bit is kept because only this one flag is OR-ed in or masked out.
     */
    public void setDarkStatusIcon(boolean bDark) {
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            int vis = decorView.getSystemUiVisibility();
            if (bDark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * Empty by default; it runs only when initTitle was given a nonzero icon.
     */
    public void onClickOther() {
    }

    public void initTitle(String title) {
        initTitle(title, 0);
    }

    /**
     * Each view is null-checked, so layouts missing any of these ids still work; an icon id of 0
     * hides the right icon with GONE so it takes no space.
     */
    public void initTitle(String title, int iOtherIcon) {
        mRlHead = findViewById(R.id.rl_head);
        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mIvOther = findViewById(R.id.iv_other);
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        if (mIvOther != null) {
            if (iOtherIcon != 0) {
                mIvOther.setImageResource(iOtherIcon);
                mIvOther.setVisibility(View.VISIBLE);
                mIvOther.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickOther();
                    }
                });
            } else {
                mIvOther.setVisibility(View.GONE);
            }
        }
        if (mIvBack != null) {
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBack();
                }
            });
        }
    }
}
