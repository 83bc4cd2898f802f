/*
 * Runs a step-by-step guide over an activity: each view passed in is paired by index with a
 * GuideBean, and one GuideView overlay is attached to the activity's decor view to highlight them
 * in turn. After layout, the views' window positions and sizes are copied into their beans, and
 * the first bean whose tag is still enabled in SharedPreferencesManager is shown. Tapping the
 * overlay removes it, disables that tag and shows the next enabled bean, or sets over when none
 * remains. setHide, or a hidden or detached fragment, stops further steps.
 */
package com.solravio.ralnevex.base.sys.view.GuidePager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;

import java.util.List;

public class GuideViewHelper {

    public View[] views;
    public GuideView guideView;
    public List<GuideBean> guideBeans;
    public ViewGroup container; //全局容器
    public boolean hidden;  //是否隐藏引导
    public Fragment fragment;
    public boolean over;    //引导完成标志
    /**
     * views must be non-empty and guideBeans must hold at least as many entries as views. The
     * overlay only appears when the first view's context is an Activity; otherwise container stays
     * null.
     */
    public GuideViewHelper(List< GuideBean > guideBeans, View... views) {
        this.views = views;
        this.guideBeans = guideBeans;
        Context context = views[0].getContext();
        if (context instanceof Activity) {
            View activityRoot = ((Activity) context).getWindow().getDecorView();
            if (activityRoot instanceof ViewGroup) {
                container = (ViewGroup) activityRoot;
            }
        }
        guideView = (GuideView) LayoutInflater.from(context).inflate(R.layout.dialog_guide, null);
        prepareGuides();
    }
    public GuideViewHelper(Fragment fragment, List< GuideBean > guideBeans, View... views) {
        this.fragment=fragment;
        this.views = views;
        this.guideBeans = guideBeans;
        Context context = views[0].getContext();
        if (context instanceof Activity) {
            View activityRoot = ((Activity) context).getWindow().getDecorView();
            if (activityRoot instanceof ViewGroup) {
                container = (ViewGroup) activityRoot;
            }
        }
        guideView = (GuideView) LayoutInflater.from(context).inflate(R.layout.dialog_guide, null);
        prepareGuides();
    }

    public final int[] adjustForCutout(View view, int[] location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (view.getRootWindowInsets() == null) {
                return location;
            }
            DisplayCutout dc = view.getRootWindowInsets().getDisplayCutout();
            if (dc != null) {
                dc.getSafeInsetTop();
            }
        }
        return location;
    }

    public final void prepareGuides() {
        if (views != null && views.length > 0) {
            // Posting to the last view defers the work until after layout, when getWidth,
            // getHeight and getLocationInWindow report measured values rather than zeros.
            views[views.length - 1].post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < views.length; i++) {
                        int sizes[] = new int[2];
                        View view = views[i];
                        int location[] = new int[2];
                        view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                        final GuideBean guideBean = guideBeans.get(i);
                        guideBean.setLocation(adjustForCutout(view, location));
                        sizes[0] = view.getWidth();
                        sizes[1] = view.getHeight();
                        guideBean.setSizes(sizes);
                    }
                    //显示引导
                    for (int i = 0; i < guideBeans.size(); i++) {
                        GuideBean bean = guideBeans.get(i);
                        // Only the first still-enabled bean is shown here; later ones follow from
                        // clicks, and a bean whose tag is disabled is skipped.
                        if (SharedPreferencesManager.getInstance().getShowGuide(bean.getTag())) {
                            showGuide(bean, i);
                            break;
                        }
                    }
                }
            });
        }
    }

    public boolean isOver() {
        return over;
    }

    /**
     * Setting hidden also stops the click chain, since showGuide returns early while it is true.
     */
    public void setHide(boolean hidden) {
        this.hidden = hidden;
        if (container != null && guideView != null) {
            container.removeView(guideView);
        }
    }

    public void showGuide(final GuideBean guideBean, final int position) {
        if (hidden) {
            return;
        }
        if (fragment!=null && (fragment.isHidden() || fragment.isDetached())){
            return;
        }
        if (container != null && guideView != null) {
            // The same overlay instance is reused for every step, which is why the click handler
            // removes it before the next showGuide adds it again; adding a view that still has a
            // parent would throw.
            container.addView(guideView);
            guideView.setGuideBean(guideBean);
            guideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.removeView(guideView);
                    // The tag is disabled before advancing so it does not come back on a later
                    // run. over is set once no later bean is still pending.
                    SharedPreferencesManager.getInstance().setShowGuide(guideBean.getTag(), false);
                    // The search resumes after position, so earlier beans are never revisited
                    // within one run.
                    for (int i = position + 1; i < guideBeans.size(); i++) {
                        if (SharedPreferencesManager.getInstance().getShowGuide(guideBeans.get(i).getTag())) {
                            showGuide(guideBeans.get(i), i);
                            return;
                        }
                    }
                    over=true;
                }
            });
        }
    }
}
