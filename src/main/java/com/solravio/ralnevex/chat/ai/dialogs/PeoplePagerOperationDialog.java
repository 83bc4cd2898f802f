/*
 * Shows a sheet anchored to the bottom of the screen, with actions a user can take on another
 * person: remark, share, delete friend, report and cancel. The constructor sets the layout and
 * window style and hides the friend-only rows when needed. It then wires every row to a handler.
 * Delete sends a request through BaseApi with a FriendDeleteCallback that holds this dialog. That
 * callback reads popInterface on success, so a listener set with setPeoplePopInterface before the
 * response arrives is notified even though the dialog is already dismissed.
 */
package com.solravio.ralnevex.chat.ai.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.chat.R;

/**
 * 个人页--更多，对其他人的操作弹窗
 */
public class PeoplePagerOperationDialog extends Dialog {
    /**
     * Read by FriendDeleteCallback when a delete succeeds; it stays null unless
     * setPeoplePopInterface is called.
     */
    public PeoplePopInterface popInterface;
    public Contact contact;
    public Activity activity;

    public PeoplePagerOperationDialog(final Activity activity, final Contact contact) {
        super(activity, R.style.processDialog);
        this.contact = contact;
        this.activity = activity;
        setContentView(R.layout.dialog_people_operation);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog);
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Only a friend flag of exactly 1 keeps remark, share and delete visible. A null contact,
        // or any other flag such as 0 or 2, hides those three rows and both divider views.
        if (contact == null || contact.getIsFriend() != 1) {
            findViewById(R.id.remark).setVisibility(View.GONE);
            findViewById(R.id.share_friend).setVisibility(View.GONE);
            findViewById(R.id.delete_friend).setVisibility(View.GONE);
            findViewById(R.id.view_lien_01).setVisibility(View.GONE);
            findViewById(R.id.view_lien_02).setVisibility(View.GONE);
        }

        findViewById(R.id.remark).setOnClickListener(view -> onRemarkClick(activity, contact, view));

        findViewById(R.id.share_friend).setOnClickListener(view -> onShareFriendClick(view));

        findViewById(R.id.delete_friend).setOnClickListener(view -> onDeleteFriendClick(contact,activity,view));


        findViewById(R.id.againsttoptitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting needs only the contact's gagaId, so with a null contact this row does
                // nothing.
                if (contact != null) {
                    JumpChatUtils.INSTANCE.reportPeople(activity, contact.getGagaId());
                }
            }
        });

        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeoplePagerOperationDialog.this.dismiss();
            }
        });
    }

    /**
     * Closes the sheet before opening the nickname screen, passing the contact's current nickname,
     * the value 1 and the contact's gagaId.
     */
    public final void onRemarkClick(Activity activity, Contact contact, View view) {
        PeoplePagerOperationDialog.this.dismiss();
        JumpMineUtils.INSTANCE.toNickNameActivity(activity, contact.getNickName(), 1,contact.getGagaId());

    }

    public final void onShareFriendClick(View view) {
        PeoplePagerOperationDialog.this.dismiss();
    }

    public final void onDeleteFriendClick(Contact contact, Activity activity, View view) {
        // The request pairs the signed-in user's gagaId with the contact's. Dismissing afterwards
        // does not clear popInterface, so the callback can still reach the listener.
        BaseApi.getInstance().FriendDelete(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), contact.getGagaId(),
                new FriendDeleteCallback(this, activity, contact, activity));
        PeoplePagerOperationDialog.this.dismiss();

    }

    public void setPeoplePopInterface(PeoplePopInterface popInterface) {
        this.popInterface = popInterface;
    }

    public interface PeoplePopInterface {
        public void deleteSuccess();
    }
}
