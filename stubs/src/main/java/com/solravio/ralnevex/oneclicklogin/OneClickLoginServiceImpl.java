// Stand-in for the one-click login module (/oneclicklogin/OneClickLoginServiceImpl): the carrier's number
// authentication service it wraps cannot be had here, so the environment is reported unavailable
// (AuthFreshEvent false) and one-click login falls back to the sign screen without it.
package com.solravio.ralnevex.oneclicklogin;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortavan.imeet.app.event.AuthFreshEvent;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.service.oneclicklogin.OneClickLoginService;

@Route(path = "/oneclicklogin/OneClickLoginServiceImpl")
public class OneClickLoginServiceImpl implements OneClickLoginService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void initAuth(Context activity) {
    }

    @Override
    public void checkEnvAvailable(AppCompatActivity activity) {
        new AuthFreshEvent(false).post(EventConstant.EVENT_AUTH);
    }

    @Override
    public void toAuthLogin(AppCompatActivity activity) {
        JumpSignUtils.INSTANCE.toNotAuthLogin(activity);
    }
}
