/*
 * Offers two ad placements, coded 3 and 4, and opens AdvertPicSelectAvtivity for whichever one is
 * tapped. initView reads any existing image URL and size from the incoming AdvertRequest into the
 * field group matching its position code. onClick then passes that group on, so only the placement
 * already in the request reopens with its image. An ADVERT_EDIT event closes the screen.
 */
package com.solravio.ralnevex.me.advert;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * 广告展示位置Activity
 */
public class AdvertShowLocationAvtivity extends BaseMenuActivity implements View.OnClickListener {

    public TitleBar titleBar;
    public static String EXTRA_ADVERT_REQUEST = "advert_request";
    /**
     * Only one of the two URL and size groups is filled from the request; the other stays null and
     * 0.
     */
    public String findImageUrl;
    public String circleImageUrl;

    public int findImageWidth;
    public int findImageHeight;
    public int circleImageWidth;
    public int circleImageHeight;

    @Override
    public int initLayout() {
        return R.layout.activity_advert_show_location;
    }


    public static void start(AdvertRequest advertRequest, Context context) {
        Intent intent = new Intent(context, AdvertShowLocationAvtivity.class);
        if (advertRequest != null) {
            intent.putExtra(EXTRA_ADVERT_REQUEST, advertRequest);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        findViewById(R.id.tv_find).setOnClickListener(this);
        findViewById(R.id.tv_circle).setOnClickListener(this);

        if (getIntent() != null) {
            AdvertRequest advertRequest = getIntent().getParcelableExtra(EXTRA_ADVERT_REQUEST);
            if (advertRequest != null) {
                // Positions other than 3 or 4 leave every image field unset.
                if (advertRequest.getAdPosition() == 3) {
                    findImageUrl = advertRequest.getImageUrl();
                    findImageWidth = advertRequest.getImageWidth();
                    findImageHeight = advertRequest.getImageHeight();
                } else if (advertRequest.getAdPosition() == 4) {
                    circleImageUrl = advertRequest.getImageUrl();
                    circleImageWidth = advertRequest.getImageWidth();
                    circleImageHeight = advertRequest.getImageHeight();
                }
            }
        }

        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
    }


    @Override
    public void messageEvent(EventBean event) {
        // Other event types are ignored.
        if (EventBean.ADVERT_EDIT.equals(event.getEvent())) {
            back();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_find) {
            // The codes 3 and 4 passed here match those tested in initView, so each button reopens
            // the image stored for its own position.
            AdvertPicSelectAvtivity.start(3, findImageUrl, findImageWidth, findImageHeight, this);
        } else if (id == R.id.tv_circle) {
            AdvertPicSelectAvtivity.start(4, circleImageUrl, circleImageWidth, circleImageHeight, this);
        }
    }
}
