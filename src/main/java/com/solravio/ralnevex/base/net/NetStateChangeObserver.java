package com.solravio.ralnevex.base.net;

/**
 * Told by NetStateChangeReceiver when the network comes or goes.
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
