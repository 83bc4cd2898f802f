/*
 * Renders every ShareRecentContact row through RecentContactsProvider.
 */
package com.ralnevex.live.function.share.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralnevex.live.function.share.entify.ShareRecentContact
import com.ralnevex.live.function.share.provider.RecentContactsProvider

class RecentContactsAdapter : BaseProviderMultiAdapter<ShareRecentContact>() {

    init {
        addItemProvider(RecentContactsProvider())
    }

    /**
     * Type 0 for all positions routes each row to the one provider.
     */
    override fun getItemType(data: List<ShareRecentContact>, position: Int): Int {
        return 0
    }
}
