package com.ralnevex.live.function.share

import com.ralnevex.live.R

/**
 * Where a live room can be shared: the global circle, a copied link, the system chooser, or an
 * outside app. The domestic and foreign variants of one target behave the same and differ only in
 * where the sheet lists them. Each carries its icon and its label.
 */
enum class LiveShareType(val iconId: Int, val iconNameStringResId: Int) {
    GJQ(R.drawable.ic_live_share_global_circle, R.string.live_share_global_circle),
    GJQ_FOREIGN(R.drawable.ic_live_share_global_circle, R.string.live_share_global_circle),
    FZLJ(R.drawable.ic_live_share_copy_link, R.string.live_share_copy_link),
    FZLJ_FOREIGN(R.drawable.ic_live_share_copy_link, R.string.live_share_copy_link),
    MORE(R.drawable.ic_live_share_more, R.string.browser_more),
    MORE_FOREIGN(R.drawable.ic_live_share_more, R.string.browser_more),
    FACEBOOK(R.drawable.ic_live_share_facebook, R.string.live_share_facebook),
    TWITTER(R.drawable.ic_live_share_twitter, R.string.live_share_twitter)
}
