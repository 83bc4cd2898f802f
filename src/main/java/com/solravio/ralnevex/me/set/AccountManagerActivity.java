/*
 * Offers two signed-in actions behind confirm dialogs: logging out of the account on the server,
 * and exiting the current session. Logout calls logoutAccount and, on code 0, goes to the login
 * screen, logs out of both IM layers, clears the activity stack and finishes. Exit tells the
 * server first, then waits for the chat service's IM logout. Only if that succeeds does it post a
 * logout event, reset the language, clear activities and go to login. If either request fails, a
 * failure toast is shown and the dialog stays open, so the user can try again.
 */
package com.solravio.ralnevex.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.tencent.IMManager;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dortavan.imeet.app.event.LogOut;
import com.dalvotor.lib.base.utils.LanguageUtils;
import com.dalvotor.lib.titlebar.TitleBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public class AccountManagerActivity extends BaseMenuActivity {
    public TitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        titleBar = (TitleBar) findView(R.id.layout_title);
        // The left part of the title bar calls back().
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
        findView(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManagerActivity.this.showLogoutDialog();
            }
        });
        findView(R.id.set_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManagerActivity.this.showExitDialog();
            }
        });

    }

    public final void showLogoutDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, R.style.dialogstyle);
        dialog.show();
        dialog.setConfirmText(String.format(getResources().getString(R.string.ensure_logout)),
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {
                // The dialog is not dismissed here. On code 0 the activity finishes. On any other
                // code a failure message is shown and the dialog stays open.
                BaseApi.getInstance().logoutAccount(new ApiCallback<String>() {

                    @Override
                    public void onSuccess(int code, String response) throws JSONException {
                        // On success the login screen is started first. The IM logouts below run
                        // without callbacks, so their results are not awaited before the toast,
                        // the activity cleanup and finish.
                        if (code == 0) {
                            JumpSignUtils.INSTANCE.exitToLogin();
                            IMManager.getInstance().logout(null);
                            ServiceManagerKt.chatService().imLogout(true, null);
                            Toast.makeText(AccountManagerActivity.this, AccountManagerActivity.this.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
                            BaseManager.INSTANCE.cleanAllActivity(AccountManagerActivity.this);
                            AccountManagerActivity.this.finish();
                        } else {
                            CustomToast.showMessage(AccountManagerActivity.this.getResources().getString(R.string.operation_faile));
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                // Cancel only closes the dialog and calls no API.
                dialog.dismiss();
            }
        });

    }

    public final void showExitDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, R.style.dialogstyle);
        dialog.show();
        dialog.setConfirmText(String.format(getResources().getString(R.string.sure_exit)),
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {
                // The server is told while the request still carries the user's token: the IM
                // logout below clears the login info. Everything after it depends on the IM logout
                // succeeding. On error the user only sees a failure toast and the dialog stays open.
                BaseApi.getInstance().commonQuit(null);
                ServiceManagerKt.chatService().imLogout(true, new ChatCallBack() {
                    @Override
                    public void onSuccess(@NotNull Object... msg) {
                        // The logout event is posted under the key "EVENT_LOGOUT" before the
                        // dialog closes and before any activity is cleared.
                        new LogOut(true).post("EVENT_LOGOUT");
                        dialog.cancel();
                        // The app language is reset to the system language on whichever activity
                        // GaGaActivityManager reports as current, before the activity stack is
                        // cleared.
                        Util.changeLanguage(GaGaActivityManager.INSTANCE.getCurrentActivity(), LanguageUtils.getSystemLanguage());
                        BaseManager.INSTANCE.cleanAllActivity(AccountManagerActivity.this);
                        JumpSignUtils.INSTANCE.exitToLogin();
                        IMManager.getInstance().logout(null);
                        AccountManagerActivity.this.finish();
                    }

                    @Override
                    public void onError(int errCode, @Nullable String errMsg) {
                        // The dialog remains open. Pressing OK again sends commonQuit again,
                        // because that call is made before the IM logout on every attempt.
                        CustomToast.showMessage(AccountManagerActivity.this.getResources().getString(R.string.operation_faile));
                    }
                });
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
    }

}
