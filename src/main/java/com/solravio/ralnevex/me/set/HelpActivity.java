package com.solravio.ralnevex.me.set;

import android.os.Bundle;
import android.view.View;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.databinding.ActivityHelpBinding;

/**
 * The help page of the about screen, a static page of the server in the user's language (Chinese for
 * "zh_CN", English otherwise), as the wallet help centre shows its own.
 */
public class HelpActivity extends BaseMenuActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpBinding binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.title.setText(getString(R.string.help_center));
        binding.layoutTitle.back.setVisibility(View.VISIBLE);
        binding.layoutTitle.back.setOnClickListener(v -> back());
        binding.helpWeb.getSettings().setJavaScriptEnabled(true);
        if ("zh_CN".equals(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())) {
            binding.helpWeb.loadUrl(Common.GAGAURL_FRIEND_BASE + "/help/help_zh_CN.html");
        } else {
            binding.helpWeb.loadUrl(Common.GAGAURL_FRIEND_BASE + "/help/help_en.html");
        }
    }
}
