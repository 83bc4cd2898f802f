// Stand-in for the Hyphenate (Easemob) chat SDK connection listener.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
