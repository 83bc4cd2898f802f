/*
 * Saves either the user's own nickname or a note name for another user, chosen by setOk's flag.
 * setOk stores the target user id in targetGagaId before dispatching, and setNoteName reads that
 * field both for the request and when its callback runs. A saved nickname is broadcast as an
 * UpdateNickNameEvent before the Activity closes, while a saved note name updates the local
 * contact through ContactHelp.
 */
package com.solravio.ralnevex.me.action;

import android.app.Activity;
import android.text.TextUtils;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.ContactHelp;
import com.dortavan.imeet.app.event.UpdateNickNameEvent;

public class ModifyAction extends BaseAction {
    /**
     * Set by setOk for every flag, but only the note-name path uses it.
     */
    public String targetGagaId;

    public ModifyAction(Activity context) {
        super(context);
    }

    public static void notifyNickName(ModifyAction modifyAction, String newNickName) {
        modifyAction.postNickName(newNickName);
    }

    //刷新nickName
    private void postNickName(String newNickName) {
        // An empty name posts nothing and keeps the screen open.
        if (!TextUtils.isEmpty(newNickName)) {
            UpdateNickNameEvent event = new UpdateNickNameEvent(newNickName);

            // Other screens listening on this event key receive the new nickname before this
            // Activity closes.
            event.post(EventConstant.INSTANCE.getEVENT_UPDATE_NICK_NAME());
            mContext.finish();
        }
    }

    public final void setNoteName(final String noteName) {
        ApiCallback callback = new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                // An empty error message gives no toast.
                if (!TextUtils.isEmpty(msg)) {
                    CustomToast.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, String result) {
                if (statusCode == 0) {
                    // The local contact copy is updated only after the server accepts the note.
                    ContactHelp.INSTANCE.changeNoteName(targetGagaId, noteName);
                    mContext.finish();
                }
            }
        };
        BaseApi.getInstance().Friendnote(targetGagaId, noteName, callback);
    }

    public final void setNickName(final String newNickName) {
        BaseApi.getInstance().UserNickname(newNickName,
                new ApiCallback<String>(mContext) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        super.onFailure(statusCode, msg);
                        CustomToast.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, String result) {
                        if (statusCode == 0) {
                            ModifyAction.notifyNickName(ModifyAction.this, newNickName);
                        } else if (statusCode == 112) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.nickname_input_error));
                        }
                    }
                });
    }

    public void setOk(int flag, String data, String fgagaid) {
        targetGagaId = fgagaid;

        // 0 saves the nickname, 1 saves a note name; other flags do nothing.
        switch (flag) {
            case 0:
                // 昵称
                setNickName(data);
                break;
            case 1:
                setNoteName(data);
                break;
        }

    }
}
