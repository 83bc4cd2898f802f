/*
 * On any broadcast it receives, posts an EventBean with event CHRISTMAS_MESSAGE to the default
 * EventBus. It ignores the intent's action and extras.
 */
package com.solravio.ralnevex.base.sys.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solravio.ralnevex.base.event.EventBean;

import org.greenrobot.eventbus.EventBus;

public class AutoUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
            EventBean eventBean = new EventBean();
            eventBean.setEvent(EventBean.CHRISTMAS_MESSAGE);
            EventBus.getDefault().post(eventBean);
    }
}
