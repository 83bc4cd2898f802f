/*
 * Fragment pager whose count, pages and titles come from a list of ViewPagerFragmentInfo. A null
 * list means no pages, and a position past the end yields a blank Fragment or an empty title.
 */
package com.solravio.ralnevex.base.widget.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseViewPagerAdapter(fm: FragmentManager?, private val fragmentInfos: List<ViewPagerFragmentInfo>?) : FragmentPagerAdapter(fm!!) {

    override fun getCount(): Int {
        return fragmentInfos?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return if (fragmentInfos == null || fragmentInfos.size <= position) {
            Fragment()
        } else fragmentInfos[position].fragment

    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (fragmentInfos == null || fragmentInfos.size <= position) {
            ""
        } else fragmentInfos[position].title
    }


    fun getPositionByCate(eName: String?) : Int {
        if(fragmentInfos.isNullOrEmpty()){
            return -1
        }

        for(index in 0 until count){
            // Case-insensitive match on eName; a null eName argument matches the first entry whose
            // eName is also null.
            if(fragmentInfos[index].eName.equals(eName, true)){
                return index
            }
        }
        return -1
    }
}
