/*
 * Sets up the default SDK model for this app: the process name is the package name, debug mode
 * follows Common.isDebug, the SDK roster is switched off and closeDB does nothing.
 */
package com.solravio.ralnevex.chat.real.base;

import android.content.Context;

import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.chat.real.hx.model.DefaultHXSDKModel;

public class GaGaHXSDKModel extends DefaultHXSDKModel {

    public GaGaHXSDKModel(Context ctx) {
        super(ctx);
    }

    @Override
    public String getAppProcessName() {
        return context.getPackageName();
    }

    @Override
    public boolean isDebugMode() {
        return Common.isDebug;
    }

    public void closeDB() {
    }

    @Override
    public boolean getUseHXRoster(){
        return false;
    }
}
