/*
 * Hosts a vertical ViewPager2 of audience fragments, reached through an ARouter route whose extras
 * fill the autowired fields. initData puts one room into anchorIdList and installs an adapter that
 * reports Integer.MAX_VALUE pages. Each page's fragment gets its anchor from getAnchorId, which
 * steps through anchorIdList in a circle, so the anchor a page receives depends on the order in
 * which pages are created.
 */
package com.ralnevex.live.ui.audience

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.data.model.live.LiveRoomInfoResponse
import com.dortavan.imeet.app.event.BaseEvent
import com.ralnevex.live.R
import com.ralnevex.live.databinding.LiveActivityAudienceListBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

@Route(path = "/live/LiveAudienceListActivity")
class LiveAudienceListActivity : BaseMixActivity<LiveActivityAudienceListBinding, BaseMvvmViewModel>() {

    @JvmField
    @Autowired(name = "anchorId")
    var anchorId: String? = null

    @JvmField
    @Autowired(name = "chatRoomId")
    var chatRoomId: String? = null

    @JvmField
    @Autowired(name = "fromType")
    var fromType: Int = 0

    var myAdapter: AudienceAdapter? = null
    var lastPosition: Int = 0
    var realPosition: Int = 0

    var anchorIdList: MutableList<LiveRoomInfoResponse> = mutableListOf()

    /**
     * Finds a page's anchor by moving realPosition one step and wrapping at both ends. A position
     * above lastPosition steps forward, any other non-zero position (including a repeat) steps
     * back, and 0 leaves it unchanged. Example with three entries and realPosition 2: a higher
     * position gives 0, and a lower one gives 1.
     */
    fun getAnchorId(position: Int): String {

        if(position == 0 ){

        }else if(position > lastPosition){
            if(realPosition == anchorIdList.size - 1){
                realPosition = 0
            }else{
                realPosition++
            }
        }else {
            if(realPosition == 0){
                realPosition = anchorIdList.size - 1
            }else{
                realPosition--
            }
        }

        lastPosition = position

        return anchorIdList[realPosition].anchorUsername
    }

    /**
     * Sets a translucent status bar and window flags before the layout is returned: the screen
     * stays on, and FLAG_SECURE blocks screenshots and screen recording.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        return R.layout.live_activity_audience_list
    }

    override fun initData() {

        // Without anchorId nothing is set up. When anchorId is present, chatRoomId must also be
        // non-null, or the !! below throws.
        if(anchorId == null)return

        val bean = LiveRoomInfoResponse().apply {
            anchorUsername = this@LiveAudienceListActivity.anchorId!!
            chatRoomId = this@LiveAudienceListActivity.chatRoomId!!
        }

        anchorIdList.add(bean)

        dataBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        myAdapter = AudienceAdapter(this)
        dataBinding.viewPager.adapter = myAdapter
        (dataBinding.viewPager.getChildAt(0) as RecyclerView).layoutManager!!.isItemPrefetchEnabled = false
        (dataBinding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        // Swiping is turned off, so pages change only from code. Starting at Int.MAX_VALUE / 2
        // leaves room to move both ways through the huge item count.
        dataBinding.viewPager.isUserInputEnabled = false
        dataBinding.viewPager.setCurrentItem(Int.MAX_VALUE / 2, false)
    }

    override fun onBackPressed() {
        BaseEvent().post("EVENT_SHOW_FLOAT")
        super.onBackPressed()
    }

    /**
     * Multiplies the inner RecyclerView's mTouchSlop by 6 through reflection, so a drag must
     * travel six times as far before it scrolls. Any reflection failure is ignored and the default
     * slop stays.
     */
    fun configureViewPager() {

        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
        try {
            // 使用反射修改ViewPager2内部RecyclerView对象的mTouchSlop属性来提升触摸
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField[dataBinding.viewPager] as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            var touchSlop = touchSlopField[recyclerView] as Int
            touchSlop *= 6 // "6" 为自定义放大系数，可以根据需求自行修改
            touchSlopField[recyclerView] = touchSlop
        } catch (ignore: Exception) {
        }
    }

    inner class AudienceAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        /**
         * getAnchorId changes realPosition, so each page that gets created moves the rotation on.
         * chatRoomId always comes from the activity, not from the list entry.
         */
        override fun createFragment(position: Int): Fragment {
            var postCard: Postcard = JumpUtils.create("/live/LiveAudienceFragment")
                    .withString("anchorId", getAnchorId(position))
                    .withString("chatRoomId", chatRoomId)
                    .withInt("fromType", fromType)
            return JumpUtils.navigationFragment(postCard)
        }

        override fun getItemCount(): Int {
            return Integer.MAX_VALUE
        }

    }

}
