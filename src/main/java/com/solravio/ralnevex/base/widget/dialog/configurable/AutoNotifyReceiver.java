/*
 * Turns any broadcast it receives into an EventBean and posts it on the default EventBus. The
 * event name is the action string given at construction, and the intent's own contents are
 * ignored.
 */
package com.solravio.ralnevex.base.widget.dialog.configurable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solravio.ralnevex.base.event.EventBean;

import org.greenrobot.eventbus.EventBus;

public class AutoNotifyReceiver extends BroadcastReceiver {


    public String action;

    public AutoNotifyReceiver(String action) {
        this.action = action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBean eventBean = new EventBean();
        eventBean.setEvent(action);
        EventBus.getDefault().post(eventBean);
    }
}
