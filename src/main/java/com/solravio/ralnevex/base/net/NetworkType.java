package com.solravio.ralnevex.base.net;

/**
 * The kind of network the device is on, as NetStateChangeReceiver reports it.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_NO,
    NETWORK_UNKNOWN
}
