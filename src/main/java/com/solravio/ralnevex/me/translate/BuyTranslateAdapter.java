/*
 * Pager adapter that shows translation-balance header cards and imitates endless paging. With more
 * than one bean, getCount reports Integer.MAX_VALUE and positions are folded back onto the list
 * with modulo. startUpdate moves the pager off either end to a position near the middle that maps
 * to the same item. instantiateItem inflates one card per page and picks its layout from the
 * bean's translate data, the page's parity and the user's level. setPrimaryItem records the view
 * on screen for getPrimaryItem, and getItemPosition returns POSITION_NONE so that
 * notifyDataSetChanged rebuilds every page.
 */
package com.solravio.ralnevex.me.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.translate.MyTranslateResult;
import com.dalvotor.lib.base.utils.NumUtil;

import java.util.List;

public class BuyTranslateAdapter extends PagerAdapter {
    public List<TranslateHeadBean> viewList;
    public View primaryView;

    public BuyTranslateAdapter(List<TranslateHeadBean> viewList) {
        this.viewList = viewList;
    }
    /**
     * A middle position that is a multiple of the size, so it maps to item 0. With 2 items:
     * 2147483647 / 2 = 1073741823, / 2 = 536870911, × 2 = 1073741822. An empty list would divide
     * by zero.
     */
    public final int getStartPosition() {
        return (Integer.MAX_VALUE / getDataSize() / 2) * getDataSize();
    }

    /**
     * One below the start position, so it maps to the last item: with 2 items 1073741821 % 2 = 1.
     */
    public final int getEndPosition() {
        return (Integer.MAX_VALUE / getDataSize() / 2) * getDataSize() - 1;
    }

    public final int getDataSize() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A single item gets a count of 1, so it does not loop; startUpdate also skips the jump in
        // that case.
        if (viewList.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    public int getRealPosition(int position) {
        return position % getDataSize();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        ViewPager viewPager = (ViewPager) container;
        if (viewList.size() > 1) {
            int position = viewPager.getCurrentItem();
            // The jump happens only at the edges: position 0 goes to the start position (item 0)
            // and the last position goes to the end position (last item). setCurrentItem with
            // false moves without animation.
            if (position == 0) {
                position = getStartPosition();
            } else if (position == getCount() - 1) {
                position = getEndPosition();
            }
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    public View getPrimaryItem() {
        return primaryView;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        TextView tv_char_num2, tv_num_vip, tv_num_char, tv_char_num, tv_title;
        RelativeLayout rl1;
        view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_head_translation, null);
        rl1 = view.findViewById(R.id.rl_1);
        tv_char_num2 = view.findViewById(R.id.tv_char_num2);
        tv_num_vip = view.findViewById(R.id.tv_num_vip);
        tv_num_char = view.findViewById(R.id.tv_num_char);
        tv_char_num = view.findViewById(R.id.tv_char_num);
        tv_title = view.findViewById(R.id.tv_title);
        RelativeLayout bg = view.findViewById(R.id.fl_bg);

        int realPosition = getRealPosition(position);
        TranslateHeadBean bean = viewList.get(realPosition);
        bg.setBackgroundResource(bean.getIcon());
        MyTranslateResult myTranslate = bean.getTranslate();
        if (myTranslate == null) {
            rl1.setVisibility(View.GONE);
            tv_char_num2.setVisibility(View.GONE);
            tv_char_num.setVisibility(View.VISIBLE);
            // The title follows the raw pager position's parity, not realPosition: even positions
            // show the VIP title and odd ones the package title. A single-item list is always at
            // position 0, so it shows the VIP title.
            switch (position % 2) {
                case 0:
                    tv_title.setText(R.string.translate_vip);
                    break;
                case 1:
                    tv_title.setText(R.string.translate_package);
                    break;
                default:
                    break;
            }
        } else if (position % 2 == 0 && viewList.size() != 1) {
            tv_char_num.setVisibility(View.VISIBLE);
            rl1.setVisibility(View.GONE);
            tv_char_num2.setVisibility(View.GONE);
            tv_char_num.setText(NumUtil.processDateWithDot(myTranslate.getTranslationVip()) + "min");
        } else {
            int character = myTranslate.getChars();
            int terms = myTranslate.getFreeChars();
            // Odd pages, or the only page, use the split layout when the level is 30, when there
            // are free chars, or when the data is for a group. For example, chars 500 and free 100
            // show both counts and 600 as the formatted total; otherwise only chars is shown.
            if (SharedPreferencesManager.getInstance().getLevel() == 30 || terms > 0 || myTranslate.isGroup()) {
                tv_char_num.setVisibility(View.GONE);
                rl1.setVisibility(View.VISIBLE);
                tv_char_num2.setVisibility(View.VISIBLE);
                if (myTranslate.isGroup()) {
                    // Group data labels the free count as group chars; otherwise the label is VIP
                    // plus a string resource.
                    tv_num_vip.setText(container.getContext().getString(R.string.chat_group_chars) + "：" + terms);
                } else {
                    tv_num_vip.setText("VIP" + container.getContext().getString(R.string.me_fanyi_buys_tv1) + "：" + terms);
                }

                tv_num_char.setText(container.getContext().getString(R.string.translate_package) + "：" + character);
                tv_char_num2.setText(NumUtil.processDateWithDot(character + terms));
            } else {
                rl1.setVisibility(View.GONE);
                tv_char_num2.setVisibility(View.GONE);
                tv_char_num.setVisibility(View.VISIBLE);
                tv_char_num.setText(NumUtil.processDateWithDot(character));
            }
        }
        // isViewFromObject compares by identity, so the object returned here must be this same
        // added view.
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated every time the pager sets its primary item, so getPrimaryItem returns the page
        // most recently made primary.
        primaryView = (View) object;
    }
}
