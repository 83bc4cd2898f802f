/*
 * Holds one deferred dialog request: the dialog type plus a parameter map. The setters return
 * this, so a request is built in one chained expression before it is queued.
 */
package com.solravio.ralnevex.base.manager.dialog;

import java.util.Map;

public class DelayDialogBean {
    public GaGaDialogType type;
    public Map<String, Object> params;

    public DelayDialogBean() {
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public GaGaDialogType getType() {
        return type;
    }

    public DelayDialogBean setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public DelayDialogBean setType(GaGaDialogType type) {
        this.type = type;
        return this;
    }
}
