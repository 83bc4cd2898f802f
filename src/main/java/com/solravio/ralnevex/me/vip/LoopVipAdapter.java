/*
 * Pages through VipHeadBean entries in a ViewPager that appears to loop. With more than one entry
 * it reports Integer.MAX_VALUE pages, and getRealPosition maps each position to an entry by
 * modulo. startUpdate moves the pager off the first and last positions into the middle of that
 * range. Each page inflates item_vp_vip_head and fills in the icon, the title and an optional time
 * line, and the current page's view is kept for getPrimaryItem.
 */
package com.solravio.ralnevex.me.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;

import java.util.List;

public class LoopVipAdapter extends PagerAdapter {

    private List<VipHeadBean> vipList;
    private View primaryItem;

    public LoopVipAdapter(List<VipHeadBean> viewList) {
        this.vipList = viewList;
    }

    @Override
    public int getCount() {
        // A single entry gives one page with no looping.
        return vipList.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_vp_vip_head, null);
        ImageView logo = view.findViewById(R.id.iv_logo);
        TextView title = view.findViewById(R.id.tv_title);
        TextView time = view.findViewById(R.id.tv_time);

        VipHeadBean vipHeadBean = vipList.get(getRealPosition(position));
        logo.setImageResource(vipHeadBean.getIcon());

        title.setText(vipHeadBean.getTitle());

        // 设置标题时间，为空或为 "0" 则隐藏
        String timeText = vipHeadBean.getTime();
        // INVISIBLE keeps the time line's space, so the layout does not shift between entries with
        // and without a time.
        if (TextUtils.isEmpty(timeText) || TextUtils.equals(timeText, "0")) {
            time.setVisibility(View.INVISIBLE);
        } else {
            time.setVisibility(View.VISIBLE);
            time.setText(view.getContext().getString(R.string.coupon_time) + timeText);
        }

        container.addView(view);
        return view;
    }

    private int getStartPosition() {
        // A multiple of the entry count near the middle of the range, so it maps to entry 0: three
        // entries give 2147483647 / 3 / 2 * 3 = 1073741823.
        return Integer.MAX_VALUE / getVipCount() / 2 * getVipCount();
    }

    private int getEndPosition() {
        // One before the start position, so it maps to the last entry: 1073741822 for three
        // entries, real position 2.
        return Integer.MAX_VALUE / getVipCount() / 2 * getVipCount() - 1;
    }

    private int getVipCount() {
        return vipList.size();
    }

    public final int getBadgeResId(int position) {

        // The badge follows the real entry: position 4 with three entries is entry 1, bg_svip;
        // entries from 2 on share bg_minivip.
        switch (getRealPosition(position)) {
            case 0:
                return R.drawable.bg_vip;
            case 1:
                return R.drawable.bg_svip;
            default:
                return R.drawable.bg_minivip;
        }
    }

    public int getRealPosition(int position) {
        return position % getVipCount();
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);

        // 无限循环：到达首尾时跳回中间位置
        if (vipList.size() > 1) {
            ViewPager pager = (ViewPager) container;
            int position = pager.getCurrentItem();

            if (position == 0) {
                position = getStartPosition();
            } else if (position == getCount() - 1) {
                position = getEndPosition();
            }
            // Jumps without animation; when the position is neither end, it is set to itself.
            pager.setCurrentItem(position, false);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 刷新时重新创建所有页面
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        // Null until the pager first calls setPrimaryItem.
        primaryItem = (View) object;
    }

    public View getPrimaryItem() {
        return primaryItem;
    }
}
