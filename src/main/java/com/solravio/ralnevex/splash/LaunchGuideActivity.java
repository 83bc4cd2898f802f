/*
 * A swipeable onboarding guide: four layouts are inflated into a ViewPager with a Bezier page
 * indicator. The indicator fades out while swiping onto the last page, and that page's enter
 * button leaves the guide. The enter button goes to login or to the main screen, depending on
 * BaseManager.isRalneVex. The activity finishes itself in onPause, so any way of leaving it ends
 * the guide.
 */
package com.solravio.ralnevex.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.ui.adapter.GuideViewPagerAdapter;
import com.dalvotor.lib.base.utils.ActivityUtils;
import com.dalvotor.lib.res.widget.view.indicator.BezierIndicator;

import java.util.ArrayList;
import java.util.List;

public class LaunchGuideActivity extends BaseMenuActivity {

    public ViewPager viewPager;
    // 引导界面数据
    public List<View> guideViews;
    public GuideViewPagerAdapter pagerAdapter;
    //引导页布局
    public static final int[] guideLayouts = {R.layout.guide_view3, R.layout.guide_view2, R.layout.guide_view4, R.layout.guide_view1};
    public BezierIndicator indicator;

    /**
     * Static accessor used by the inner page listener; it returns the raw list.
     */
    public static List getGuideViews(LaunchGuideActivity activity) {
        return activity.guideViews;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setBackEnable(false);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
        setContentView(R.layout.activity_guide);
        mImmersionBar.transparentBar().init();

        guideViews = new ArrayList<View>();
        // 添加引导页
        for (int i = 0; i < guideLayouts.length; i++) {
            // Inflating with a null parent means layout_ attributes on each guide's root view are
            // not applied.
            View view = LayoutInflater.from(this).inflate(guideLayouts[i], null);
            if (i == guideLayouts.length - 1) {
                Button btnEnter = view.findViewById(R.id.btn_enter);
                btnEnter.setOnClickListener(this::onEnterButtonClick);
            }
            guideViews.add(view);
        }

        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        pagerAdapter = new GuideViewPagerAdapter(guideViews);
        viewPager.setAdapter(pagerAdapter);
        // 绑定回调
        viewPager.addOnPageChangeListener(new PageChangeListener());

        indicator = findViewById(R.id.bezierIndicator);
        indicator.setUpWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on pause means pressing home, or the next screen opening, removes the guide,
        // so returning never shows it again.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 跳入登录或主界面
     */
    public final void enterApp() {
        // Goes to login in the RalneVex build and to MainActivity otherwise.
        if (BaseManager.isRalneVex()) {
            JumpSignUtils.INSTANCE.toLogin(this);
        } else {
            ActivityUtils.startActivity(MainActivity.class, R.animator.screen_zoom_in,
                    R.animator.screen_zoom_out);
        }

        //返回
        finish();
    }

    /**
     * Only onPageScrolled acts; the other two callbacks are empty.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float posotionOffset, int positionOffsetPixels) {
            // With four pages, size() - 2 is index 2, the page before the last. Swiping toward the
            // last page moves the offset from 0 to 1, so at 0.95 the alpha is 0.05 and the
            // indicator is gone. Scrolling back makes it visible again.
            if (position == getGuideViews(LaunchGuideActivity.this).size() - 2) {
                indicator.setAlpha(1 - posotionOffset);
                if (posotionOffset > 0.9) {
                    indicator.setVisibility(View.GONE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    //引导最后一页进入app点击事件
    public final void onEnterButtonClick(View view) {
        enterApp();
    }
}
