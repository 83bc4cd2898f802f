/*
 * Holds one process-wide IMConnectState whose model records the IM connection state; setModel
 * returns this for chaining.
 */
package com.dalvotor.lib.chat.state;

import com.dalvotor.lib.chat.type.IMConnectType;

public class IMConnectState {
    public static IMConnectState instance;
    public IMConnectType model;

    /**
     * Creates the shared instance lazily; the second null check inside the class lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static IMConnectState getInstance() {
        if (null == instance) {
            synchronized (IMConnectState.class) {
                if (null == instance) {
                    instance = new IMConnectState();
                }
            }
        }
        return instance;
    }

    public IMConnectType getModel() {
        return model;
    }

    public IMConnectState setModel(IMConnectType model) {
        this.model = model;
        return this;
    }

}
