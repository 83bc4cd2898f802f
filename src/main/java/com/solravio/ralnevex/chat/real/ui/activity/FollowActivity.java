package com.solravio.ralnevex.chat.real.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.share.body.ShareBody;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.follow.FollowBody;
import com.solravio.ralnevex.chat.real.ui.fragment.ContactFragment;

/**
 * The friend picker (/message/FollowActivity): hosts ContactFragment, which decides per "source" what a tap on a
 * friend does (1 gift transfer, returning the "contact"; 2 VIP page; 3/4 give an emoticon or bubble; 7 share;
 * 9/10 use or give an emoticon pack). The extras are the ones its callers put: "source", "INVALID_USER_GAGAID"
 * (ids left out of the list), "shareBody", "body" (a FollowBody) and "fromOrderDetail".
 */
@Route(path = "/message/FollowActivity")
public class FollowActivity extends BaseMenuActivity {
    public int source;
    public String invalidUserGagaIds;
    public ShareBody shareBody;
    public FollowBody followBody;
    public boolean fromOrderDetail;
    public ContactFragment contactFragment;

    @Override
    public int initLayout() {
        return R.layout.chat_activity_follow;
    }

    @Override
    public void initView() {
        source = getIntent().getIntExtra("source", 0);
        invalidUserGagaIds = getIntent().getStringExtra("INVALID_USER_GAGAID");
        shareBody = (ShareBody) getIntent().getSerializableExtra("shareBody");
        followBody = (FollowBody) getIntent().getSerializableExtra("body");
        fromOrderDetail = getIntent().getBooleanExtra("fromOrderDetail", false);

        ((TextView) findViewById(R.id.title)).setText(R.string.chat_follow_title);
        findViewById(R.id.back).setOnClickListener((View v) -> onBackPressedSupport());

        contactFragment = ContactFragment.newInstance(source, null, invalidUserGagaIds, shareBody, null, followBody, fromOrderDetail);
        // The fragment loads its friends once it is told it is shown.
        contactFragment.setUserVisibleHint(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, contactFragment).commit();
    }
}
