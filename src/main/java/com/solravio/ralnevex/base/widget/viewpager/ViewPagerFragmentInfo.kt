/*
 * Describes one pager page: its fragment, its title, and an optional eName that getPositionByCate
 * matches; the two-argument constructor leaves eName null.
 */
package com.solravio.ralnevex.base.widget.viewpager

import androidx.fragment.app.Fragment

class ViewPagerFragmentInfo {
    var fragment: Fragment
    var title: String
    var eName: String? = null

    constructor(title: String, fragment: Fragment) {
        this.title = title
        this.fragment = fragment
    }
    constructor(title: String, eName: String?, fragment: Fragment) {
        this.title = title
        this.eName = eName
        this.fragment = fragment
    }
}
