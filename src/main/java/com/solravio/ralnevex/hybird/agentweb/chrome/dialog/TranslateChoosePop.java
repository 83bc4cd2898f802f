/*
 * Shows a full-width popup listing translation choices in a vertical RecyclerView, with a cancel
 * button. The constructor copies the given items into its own list before building views, because
 * initViews hands that list to the TranslateAdapter. Showing through showAtLocation dims the
 * activity background to half alpha, and dismiss restores it to full.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.adapter.TranslateAdapter;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.TranslateItemBean;
import com.solravio.ralnevex.hybird.agentweb.chrome.utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

public class TranslateChoosePop extends PopupWindow {

    public RecyclerView recyclerView;
    public TextView cancelText;
    public TranslateAdapter adapter;
    public Context context;
    public List<TranslateItemBean> translateItems;

    public TranslateChoosePop(Context context, List<TranslateItemBean> translateItems) {
        super(context);
        // Items must be copied before initPopup, since initViews gives this list to the adapter.
        // initPopup stores the context before initViews reads it.
        setTranslateItems(translateItems);
        initPopup(context);
    }

    public final void initPopup(Context context) {
        this.context = context;

        View inflate = LayoutInflater.from(context).inflate(R.layout.browser_translate_choose_pop, null);

        initViews(inflate);

        // A transparent background, focus, and no outside touch together mean the popup stays
        // until cancel, an item handler, or dismiss closes it.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.Bottom_Enter_Anim);
        this.setFocusable(true);
        this.setOutsideTouchable(false);

        this.setContentView(inflate);
    }

    public final void initViews(View inflate) {
        recyclerView = inflate.findViewById(R.id.recycler_view_translate);
        cancelText = inflate.findViewById(R.id.tv_translate_cancel);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new TranslateAdapter(context, translateItems);
        recyclerView.setAdapter(adapter);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void setTranslateItems(@NonNull List<TranslateItemBean> translateItems) {
        // The list is created once and later refilled in place, so the adapter keeps holding the
        // same instance.
        if (this.translateItems == null) {
            this.translateItems = new ArrayList<>();
        }
        this.translateItems.clear();
        this.translateItems.addAll(translateItems);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity on every dismiss, including the cancel button's.
        PopupWindowUtils.setBackgroundAlpha(context, 1.0f);
    }

    public void setOnItemClickListener(TranslateAdapter.OnItemClickListener listener) {
        // The adapter always exists after construction, so the null check only matters if this is
        // called during construction.
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        PopupWindowUtils.setBackgroundAlpha(context, 0.5f);
    }
}
