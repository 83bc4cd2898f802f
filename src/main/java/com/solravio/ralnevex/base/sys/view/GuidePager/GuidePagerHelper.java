/*
 * Measures a set of target views and shows guide dialogs for them one step at a time. Both
 * constructors store their inputs and call measureAndShowGuides. That method posts to the last
 * view, copies each view's cutout-adjusted window location and size into the bean at the same
 * index, and shows the first bean whose tag SharedPreferencesManager still marks as to-show.
 * Clicking a step marks its tag as shown and continues with the next enabled bean. When a host
 * fragment is set and is hidden or not visible, a step is skipped, which also ends the chain.
 */
package com.solravio.ralnevex.base.sys.view.GuidePager;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;

import java.util.List;

@Deprecated
public class GuidePagerHelper {
    /**
     * 传入页面传入的view对象，此处的View 顺序要与GuideBean 对应
     */
    public View[] views;

    /**
     * Bean i is paired with views[i]. If there are more views than beans, guideBeans.get(i)
     * throws; beans beyond the view count keep whatever location and size they had.
     */
    public List<GuideBean> guideBeans;

    public FragmentManager fragmentManager;

    /**
     * @param fragmentManager fragmentManager
     * @param guideBeans      引导页信息
     */
    public GuidePagerHelper(FragmentManager fragmentManager,
                            List<GuideBean> guideBeans, View... views) {
        this.views = views;
        this.fragmentManager = fragmentManager;
        this.guideBeans = guideBeans;
        measureAndShowGuides();
    }

    public Activity activity;
    /**
     * Null unless the fragment constructor is used; when it is null, showGuide does no visibility
     * check.
     */
    public Fragment fragment;

    /**
     * fragment 作为 dialog的依赖宿主，宿主不可见时不显示引导。
     *
     * @param fragment        宿主fragment
     * @param fragmentManager fragmentManager
     * @param guideBeans      引导页信息
     * @param views           与引导页信息对应的view
     */
    public GuidePagerHelper(Fragment fragment,
                            FragmentManager fragmentManager, List<GuideBean> guideBeans, View... views) {
        this.fragment = fragment;
        this.views = views;
        this.fragmentManager = fragmentManager;
        this.guideBeans = guideBeans;
        measureAndShowGuides();
    }

    public final void measureAndShowGuides() {
        // With null or empty views nothing is measured and no guide is shown, even if beans exist.
        if (null == views || views.length <= 0) {
            return;
        }
        // Measuring is deferred to a later main-thread message so the views have normally been
        // laid out; read earlier, width, height and location can all be 0.
        views[views.length - 1].post(new Runnable() {
            @Override
            public void run() {
                //记录每个view在窗口中的位置和尺寸
                for (int i = 0; i < views.length; i++) {
                    int[] sizes = new int[2];
                    View itemView = views[i];
                    int[] location = new int[2];
                    itemView.getLocationInWindow(location);
                    GuideBean guideBean = guideBeans.get(i);
                    // adjustForCutout edits this same location array in place and returns it.
                    guideBean.setLocation(adjustForCutout(itemView, location));
                    sizes[0] = itemView.getWidth();
                    sizes[1] = itemView.getHeight();
                    guideBean.setSizes(sizes);
                }
                // Only the first enabled bean is shown here; the later ones are reached through
                // the onNext chain in showGuide.
                for (int i = 0; i < guideBeans.size(); i++) {
                    GuideBean bean = guideBeans.get(i);
                    if (SharedPreferencesManager.getInstance().getShowGuide(bean.getTag())) {
                        showGuide(fragmentManager, bean, i);
                        break;
                    }
                }
            }
        });
    }



    /**
     * On API 28 and above, subtracts the top safe inset from y, so y 300 with an 80 px inset
     * becomes 220. The view must be attached, because getRootWindowInsets returns null otherwise.
     */
    public final int[] adjustForCutout(View view, int[] location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = view.getRootWindowInsets().getDisplayCutout();
            if (displayCutout != null) {
                int topSafeInsets = displayCutout.getSafeInsetTop();
                location[1] -= topSafeInsets;
            }
        }
        return location;
    }

    public void showGuide(final FragmentManager fragmentManager, final GuideBean guideBean, final int position) {

        final GuideDialog dialog = GuideDialog.newInstance(guideBean);
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GuideDialog);
        // Returns before adding the dialog or clearing the tag, so this step stays enabled for a
        // later run and no later step is shown now.
        if (null != fragment && (!fragment.isVisible() || fragment.isHidden())) {
            //宿主不可见
            return;
        }
        if (null == fragmentManager) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The bean's tag doubles as the fragment tag.
        ft.add(dialog, guideBean.getTag());
        // Allows committing after the host's state has been saved, at the cost that the dialog may
        // not be restored.
        ft.commitAllowingStateLoss();
        // The listener is set right after the commit, before the transaction executes, so it is in
        // place before the dialog can be clicked.
        dialog.setOnNextListener(new GuideDialog.OnNextListener() {
            @Override
            public void onNext() {
                // The finished step is marked shown first so it never reappears. The next step
                // that is still enabled is shown; disabled steps are skipped.
                SharedPreferencesManager.getInstance().setShowGuide(guideBean.getTag(), false);
                for (int i = position + 1; i < guideBeans.size(); i++) {
                    if (SharedPreferencesManager.getInstance().getShowGuide(guideBeans.get(i).getTag())) {
                        // With position 0, bean 1 disabled and bean 2 enabled, this shows bean 2
                        // with position 2.
                        showGuide(fragmentManager, guideBeans.get(i), i);
                        break;
                    }
                }

            }
        });

    }

}
