/*
 * Shows a centred dialog listing the names from the languages string array in a two-column grid,
 * with the current language pre-selected. When OK is pressed, it hands the chosen server language
 * code to a callback. onCreate sizes the window and builds one SelectedBean per name for
 * ChooseLanguageAdapter. onClick reads the adapter's selected position and maps it to
 * Common.languages_server by the same index.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.adapter.ChooseLanguageAdapter;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.SelectedBean;
import com.solravio.ralnevex.base.sys.pojo.TestBean;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ExploreChooselanguageDialog extends Dialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private ChooseLanguageAdapter adapter;
    private final Activity activity;
    /**
     * Indexed by the adapter's selected position, so its order must match the languages string
     * array.
     */
    private final String[] serverLanguages =Common.languages_server;
    public interface ChooselanguageCallback {
        void OnChoose(String language);
    }
    private ChooselanguageCallback callback;
    public ExploreChooselanguageDialog(Activity context) {
        super(context, R.style.age_dialog_style);
        this.activity = context;
    }

    /**
     * Only one callback is held; a later call replaces it.
     */
    public void addCallback(ChooselanguageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            // With nothing selected, OK does nothing and the dialog stays open.
            if (adapter.getmSelectedPos() < 0)
                return;
            dismiss();
            int whichSelected=adapter.getmSelectedPos();
            if (callback != null) {
                callback.OnChoose(serverLanguages[whichSelected]);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explore_dialog_choose_language);
        Window win = ExploreChooselanguageDialog.this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // These writes go to the same attributes object as lp, so this width is overwritten below
        // by lp.width before setAttributes applies it.
        ExploreChooselanguageDialog.this.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        ExploreChooselanguageDialog.this.getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;//背景暗度
        // The dialog width is the screen width less the pixel size DensityUtil gives for 60 dp,
        // leaving a margin on both sides.
        int moreScreenWidth = Util.getScreenWidth(activity)- DensityUtil.dip2px(activity, 60);
        lp.width = moreScreenWidth;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        recyclerView = findViewById(R.id.list);
        String[] names = getContext().getResources().getStringArray(R.array.languages);
        List<SelectedBean> list = new ArrayList<>();
        for (int i=0;i<names.length;i++){
            SelectedBean selectedBean=new TestBean(names[i]);
            // 当前语言默认选中
            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equalsIgnoreCase(Common.languages_server[i]))
                selectedBean.setSelected(true);
            list.add(selectedBean);
        }
        GridLayoutManager layoutManager=new GridLayoutManager(activity,2);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new ChooseLanguageAdapter(list,activity,recyclerView);
        recyclerView.setAdapter(adapter);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }
}
