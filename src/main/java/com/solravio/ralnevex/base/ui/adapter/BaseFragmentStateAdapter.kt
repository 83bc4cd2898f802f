/*
 * ViewPager2 adapter over a fragment list that the caller builds. The page count is the list size,
 * and each position returns the existing fragment at that index instead of creating one.
 */
package com.solravio.ralnevex.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class BaseFragmentStateAdapter(
    val activity: FragmentActivity,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
