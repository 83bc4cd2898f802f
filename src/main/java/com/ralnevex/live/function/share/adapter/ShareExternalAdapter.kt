/*
 * Renders every ShareExternal item through ShareExternalProvider.
 */
package com.ralnevex.live.function.share.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralnevex.live.function.share.entify.ShareExternal
import com.ralnevex.live.function.share.provider.ShareExternalProvider

class ShareExternalAdapter : BaseProviderMultiAdapter<ShareExternal>() {

    init {
        addItemProvider(ShareExternalProvider())
    }

    /**
     * Type 0 for all positions routes each item to the one provider.
     */
    override fun getItemType(data: List<ShareExternal>, position: Int): Int {
        return 0
    }
}
