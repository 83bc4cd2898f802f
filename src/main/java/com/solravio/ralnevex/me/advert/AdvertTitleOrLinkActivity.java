/*
 * One screen edits either the title or the link, chosen by the is_link extra. start() packs the
 * optional AdvertRequest and the flag, and onCreate reads both to pick the heading, show the link
 * example and prefill the editor. The right title button checks the trimmed text and returns it
 * through EventBus rather than a result Intent, so an ADVERT_EDIT subscriber must be registered
 * when confirm is tapped.
 */
package com.solravio.ralnevex.me.advert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.databinding.ActivityAdvertTitleOrLinkBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the ad's title or its link for the release screen. Confirming posts an ADVERT_EDIT EventBean
 * that carries a new AdvertRequest with the one value, then closes the screen.
 */
public class AdvertTitleOrLinkActivity extends BaseMenuActivity {
    /**
     * These keys are shared by start() and onCreate, so a change here must keep both in step.
     */
    public static String EXTRA_ADVERT_REQUEST = "advert_request";
    public static String EXTRA_IS_LINK = "is_link";

    public ActivityAdvertTitleOrLinkBinding binding;
    public boolean isLink;

    /**
     * A null request adds no extra, and the editor then opens empty.
     */
    public static void start(AdvertRequest advertRequest, boolean isLink, Context context) {
        Intent intent = new Intent(context, AdvertTitleOrLinkActivity.class);
        if (advertRequest != null) {
            intent.putExtra(EXTRA_ADVERT_REQUEST, advertRequest);
        }
        intent.putExtra(EXTRA_IS_LINK, isLink);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdvertTitleOrLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing flag defaults to false, which means title mode.
        isLink = getIntent().getBooleanExtra(EXTRA_IS_LINK, false);
        binding.layoutTitle.setTitle(getString(isLink ? R.string.advert_link_row : R.string.advert_title_row));
        binding.tvLinkExample.setVisibility(isLink ? View.VISIBLE : View.GONE);
        AdvertRequest request = getIntent().getParcelableExtra(EXTRA_ADVERT_REQUEST);
        if (request != null) {
            // The editor is prefilled only with the field being edited; the rest of the incoming
            // request is not used.
            binding.etEdit.setText(isLink ? request.getClickUrl() : request.getAdTittle());
        }
        binding.layoutTitle.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
        binding.layoutTitle.setRightLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Text is trimmed first, so input that is only spaces counts as empty and shows
                // the toast.
                String value = binding.etEdit.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    CustomToast.showMessage(getString(isLink ? R.string.ads_please_link : R.string.ads_please_title));
                    return;
                }
                // This is a new request with only the edited field set, so the receiver must take
                // just that value from it.
                AdvertRequest advertRequest = new AdvertRequest();
                if (isLink) {
                    advertRequest.setClickUrl(value);
                } else {
                    advertRequest.setAdTittle(value);
                }
                EventBean eventBean = new EventBean();
                eventBean.setObject(advertRequest);
                eventBean.setEvent(EventBean.ADVERT_EDIT);
                // The event is posted before back(), so subscribers are called while this screen
                // is still open.
                EventBus.getDefault().post(eventBean);
                back();
            }
        });
    }
}
