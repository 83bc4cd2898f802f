/*
 * Reacts to IM connection changes from the chat SDK. A connect is only logged. A disconnect with
 * one of three listed codes triggers an IM logout, and once that succeeds an IMConnectEvent is
 * posted on LiveEventBus.
 */
package com.solravio.ralnevex.chat.real.base.observer;

import com.solravio.ralnevex.base.event.IMConnectEvent;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.util.L;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.listener.IMConnectionCallBack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IMConnectionObserver implements IMConnectionCallBack {

    @Override
    public void onConnected() {
        L.d("yyt", "onConnected");
    }

    @Override
    public void onDisconnected(int error) {
        // these disconnect codes end the IM session
        if (error == 206 || error == 207 || error == 217) {
            ServiceManagerKt.chatService().imLogout(false, new ChatCallBack() {
                @Override
                public void onSuccess(@NotNull Object... data) {
                    // 通知网络变更
                    IMConnectEvent networkEvent = new IMConnectEvent(true, System.currentTimeMillis());
                    LiveEventBus.get(IMConnectEvent.class).post(networkEvent);
                }

                @Override
                public void onError(int code, @Nullable String error) {
                    L.d("yyt", error);
                }
            });
        }
    }
}
