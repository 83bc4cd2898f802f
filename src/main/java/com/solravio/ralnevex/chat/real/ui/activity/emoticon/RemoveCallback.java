/*
 * Handles the server reply to a removal started by RemoveClickListener, reaching the activity
 * through that listener. Every outcome closes the wait dialog first. On code 0 the row at the
 * stored position is deleted and a ChatStateChangeEvent carrying the pack id is posted with the
 * face reload flag set; any other code or a failure shows a toast.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import android.content.Context;

import com.solravio.ralnevex.base.event.ChatStateChangeEvent;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.data.model.base.BasePojo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONException;

/**
 * 删除表情
 *
 */
public class RemoveCallback extends ApiCallback<BasePojo> {
    /**
     * Holds the activity, model and position captured when the dialog opened.
     */
    public final RemoveClickListener listener;

    public RemoveCallback(final RemoveClickListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onFailure(int i, String msg) {
        super.onFailure(i, msg);
        listener.activity.cancelWaitDialog();
        CustomToast.showMessage(msg);
    }

    @Override
    public void onSuccess(int i, BasePojo t) throws JSONException {
        listener.activity.cancelWaitDialog();
        if (i == 0) {
            // Deletes by the index captured at dialog time, not by matching the model.
            listener.activity.listHelper.deleteItem(listener.position);
            LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setReloadFace(true)
                    .setReloadFaceWithId(listener.model.getEmoticonId()));
        } else {
            // A non-zero code shows the message returned by the server.
            CustomToast.showMessage(t.getMsg());
        }
    }
}
