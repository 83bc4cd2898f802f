/*
 * Gift actions tied to the signed-in user. The constructor captures that user's gagaId once, and
 * setNoteNick swaps a contact's nickname for a saved note name when one exists. showDeleteDialog
 * asks for confirmation and then asks BaseApi to delete one gift. On a reply with code 0 and a
 * non-negative position, it posts a DELETE_GIFT EventBean carrying that position on the default
 * EventBus.
 */
package com.solravio.ralnevex.chat.ai.mall;

import android.app.Activity;

import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.utils.ContactHelp;
import com.solravio.ralnevex.chat.R;

import org.greenrobot.eventbus.EventBus;

public class GiftDetailAction extends BaseAction {
    private String userGagaId;

    public GiftDetailAction(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        // Read once at construction, so a later change of the current account does not reach this
        // instance.
        this.userGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
    }

    public String setNoteNick(String contageGagaId, String nickName){

        // The note name is returned only when ContactHelp reports one for this contact; otherwise
        // the given nickname comes back unchanged.
        if (ContactHelp.INSTANCE.isHaveNote(contageGagaId, nickName)){

            return ContactHelp.INSTANCE.getNoteName(contageGagaId, nickName);
        }
        return nickName;
    }

    public void showDeleteDialog(final String giftId, final String contactId, final int position
            , String giftName) {
        final ConfirmDialog dialog = new ConfirmDialog(mContext, R.style.age_dialog_style);
        dialog.show();
        dialog.setConfirmText(R.string.confirmdelete, R.string.ok, R.string.cancel);
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {
                // The request sends the user id captured in the constructor together with the gift
                // and contact ids.
                BaseApi.getInstance().deleteMyGift(userGagaId, giftId, contactId, new ApiCallback<String>(mContext) {
                    @Override
                    public void onSuccess(int code, String data) {
                        if (code == 0) {
                            // A negative position such as -1 still deletes on the server but posts
                            // no event.
                            if (position >= 0) {
                                EventBean bean = new EventBean();
                                bean.setEvent(EventBean.DELETE_GIFT);
                                bean.setObject(position);
                                EventBus.getDefault().post(bean);
                            }
                        }
                        // Dismissed whenever onSuccess runs, whatever the code.
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void cancel() {
                // Cancel only closes the dialog and sends nothing.
                dialog.dismiss();
            }
        });
    }
}
