/*
 * Connects the removal dialog's buttons to the server call: ok shows the activity's wait dialog
 * and sends the removal for the pack, and RemoveCallback closes that dialog when the reply
 * arrives. cancel does nothing.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.chat.real.widget.dialog.EmoticonRemoveDialog;

public class RemoveClickListener implements EmoticonRemoveDialog.DialogClickListener {
    public final MyEmoticonActivity activity;
    public final EmoticonModel model;
    /**
     * Adapter index of the row when the dialog opened.
     */
    public final int position;

    public RemoveClickListener(final MyEmoticonActivity activity, final EmoticonModel model, final int position) {
        this.activity = activity;
        this.model = model;
        this.position = position;
    }

    @Override
    public void ok() {
        activity.showWaitDialog();
        // The activity field inherited from the base activity supplies the callback's context.
        BaseApi.getInstance().emoticonRemove(model.getEmoticonId(), new RemoveCallback(this, activity.activity));
    }

    @Override
    public void cancel() {

    }
}
