/*
 * Handles a successful friend-delete request. It first tells the dialog's listener, if one is set,
 * then posts a friend-delete event carrying the removed contact's gagaId on the default EventBus,
 * and finally shows a success toast. It keeps references to the dialog, contact and activity so
 * these steps can run when the response arrives.
 */
package com.solravio.ralnevex.chat.ai.dialogs;

import android.app.Activity;
import android.content.Context;

import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;

import org.greenrobot.eventbus.EventBus;

public class FriendDeleteCallback extends ApiCallback<String> {
    public final PeoplePagerOperationDialog dialog;
    public final Contact contact;
    public final Activity activity;

    public FriendDeleteCallback(PeoplePagerOperationDialog dialog, Context context, Contact contact, Activity activity) {
        super(context);
        this.dialog = dialog;
        this.contact = contact;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String object) {
        // The listener is optional. Without this check, a dialog with no listener would throw
        // here, and neither the event nor the toast below would happen.
        if (dialog.popInterface != null) {
            dialog.popInterface.deleteSuccess();
        }

        EventBean eventBean = new EventBean();
        eventBean.setEvent(EventBean.USER_FRIEND_DELETE);
        // Subscribers use this gagaId to tell which friend was removed.
        eventBean.setObject(contact.getGagaId());
        EventBus.getDefault().post(eventBean);
        CustomToast.showMessage(activity.getResources().getString(R.string.delete_sucess));
    }
}
