// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, served only from a registry not
// reached here): a page calls a native handler by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
