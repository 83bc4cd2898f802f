package com.solravio.ralnevex.community.ui.viewmodels;

import com.solravio.ralnevex.base.sys.api.ApiCallback;

/**
 * Receives the commit result; a successful result is not acted on.
 */
public class CommitPublishCallback extends ApiCallback<String> {
    public final WritemoodAction this$0;

    public CommitPublishCallback(final WritemoodAction this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(final int resultCode, final String data) {
    }
}
