/*
 * Callback passed to ZoneCommitPublish after a post's pictures finish uploading; it keeps the
 * issuing WritemoodAction and its success handler is empty.
 */
package com.solravio.ralnevex.community.ui.viewmodels;

import com.solravio.ralnevex.base.sys.api.ApiCallback;

public class CommitPublishCallback extends ApiCallback<String> {
    public final WritemoodAction action;

    public CommitPublishCallback(final WritemoodAction action) {
        super();
        this.action = action;
    }

    @Override
    public void onSuccess(final int resultCode, final String data) {
    }
}
