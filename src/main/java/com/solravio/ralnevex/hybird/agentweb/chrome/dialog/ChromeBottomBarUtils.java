/*
 * Builds two bottom-anchored NiceDialog sheets for the browser: a menu with a sideways-scrolling
 * share row and function row, and a font-size picker driven by an IndicatorSeekBar. Each method
 * wires its views inside the convert callback, which runs when the dialog's view is created. It
 * then shows the dialog through the activity's support fragment manager. Menu item taps dismiss
 * the sheet before reaching the caller's listener. Seek changes map the thumb position back to an
 * entry of BrowserConst.FONT_SIZE_ARRAY and report it through OnFontSizeChangeListener.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.adapter.PopFuncAdapter;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.PopFuncBean;
import com.solravio.ralnevex.hybird.agentweb.chrome.seekbar.IndicatorSeekBar;
import com.solravio.ralnevex.hybird.agentweb.chrome.seekbar.OnSeekChangeListener;
import com.solravio.ralnevex.hybird.agentweb.chrome.seekbar.SeekParams;
import com.solravio.ralnevex.hybird.agentweb.chrome.utils.BrowserConst;
import com.solravio.ralnevex.hybird.agentweb.chrome.utils.PopupUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChromeBottomBarUtils {

    /**
     * Either listener may be null. In that case no click handler is set on that row's adapter
     * here, while the cancel text still closes the sheet.
     */
    public static void showBottomMenu(AppCompatActivity activity, String title, PopFuncAdapter.OnItemClickListener shareListener, PopFuncAdapter.OnItemClickListener functionListener) {

        NiceDialog.init()
                .setLayoutId(R.layout.browser_popupwindow_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        RecyclerView shareRecycler = holder.getView(R.id.recycler_view_share);
                        RecyclerView functionRecycler = holder.getView(R.id.recycler_view_function);
                        TextView cancelText = holder.getView(R.id.tv_pop_cancel);

                        List<PopFuncBean> shareData = new ArrayList<>();
                        // PopupUtils is given the empty list and its return value replaces the
                        // local, so the adapter receives whichever list that call hands back.
                        shareData = PopupUtils.getShareListData(activity, shareData);

                        List<PopFuncBean> functionData = new ArrayList<>();
                        functionData = PopupUtils.getFuncListData(activity, functionData);

                        tvTitle.setText(title);
                        PopFuncAdapter shareAdapter = new PopFuncAdapter(activity, shareData);
                        PopFuncAdapter funcAdapter = new PopFuncAdapter(activity, functionData);
                        shareRecycler.setAdapter(shareAdapter);
                        // Both rows use horizontal LinearLayoutManagers, so items lay out in one
                        // row each and scroll sideways.
                        shareRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                        functionRecycler.setAdapter(funcAdapter);
                        functionRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                        if (shareListener != null) {
                            shareAdapter.setOnItemClickListener(new PopFuncAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, PopFuncBean bean, int position) {
                                    // The sheet is dismissed first, then the caller's listener
                                    // gets the same view, bean and position the adapter reported.
                                    dialog.dismiss();
                                    shareListener.onItemClick(view, bean, position);
                                }
                            });
                        }
                        if (functionListener != null) {
                            funcAdapter.setOnItemClickListener(new PopFuncAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, PopFuncBean bean, int position) {
                                    dialog.dismiss();
                                    functionListener.onItemClick(view, bean, position);
                                }
                            });
                        }

                        // Cancel only dismisses and calls neither listener.
                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.Bottom_Enter_Anim)
                .setMargin(0)
                .setHeight(0)
                .setWidth(0)
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * defaultFontSize preselects the first tick whose array value equals it. If no entry matches,
     * the seek bar keeps its own starting progress.
     */
    public static void showFontPop(AppCompatActivity activity, int defaultFontSize, OnFontSizeChangeListener listener) {
        NiceDialog.init()
                .setLayoutId(R.layout.browser_font_size_pop)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        IndicatorSeekBar seekBar = holder.getView(R.id.custom_seek_bar);
                        // There is one tick per font size, so a thumb position is a valid index
                        // into FONT_SIZE_ARRAY.
                        seekBar.setTickCount(BrowserConst.FONT_SIZE_ARRAY.length);
                        for (int i = 0; i < BrowserConst.FONT_SIZE_ARRAY.length; i++) {
                            int fontSize = BrowserConst.FONT_SIZE_ARRAY[i];
                            if (defaultFontSize == fontSize) {
                                float totalProcess = 100.0F;
                                // Progress is spread evenly over 0..100 in float arithmetic. With
                                // 5 sizes and a match at index 2, the result is 100 / 4 * 2 = 50.
                                // A single-entry array would divide by zero and give NaN for index
                                // 0.
                                seekBar.setProgress(totalProcess / (BrowserConst.FONT_SIZE_ARRAY.length - 1) * i);
                                break;
                            }
                        }
                        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                            @Override
                            public void onSeeking(SeekParams seekParams) {
                                if (listener != null) {
                                    int thumbPosition = seekParams.thumbPosition;
                                    // The size is read by indexing the array with thumbPosition.
                                    // The third argument is the constant 5.
                                    listener.onChanged(BrowserConst.FONT_SIZE_ARRAY[thumbPosition], thumbPosition, 5);
                                }
                            }

                            // Start and stop tracking are empty, so the listener hears about every
                            // change from onSeeking while the thumb moves.
                            @Override
                            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                            }
                        });
                    }
                })
                .setMargin(0)
                .setWidth(0)
                .setHeight(80)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.Bottom_Enter_Anim)
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 字体大小改变的回调方法
     */
    public interface OnFontSizeChangeListener {
        /**
         * 字体大小改变
         *
         * @param seekBarFontNumber   字体大小目标值
         * @param seekBarFontPosition 位于字体大小数值组的下标
         * @param arrayLength         字体大小数值组的容量
         */
        void onChanged(int seekBarFontNumber, int seekBarFontPosition, int arrayLength);

    }

}
