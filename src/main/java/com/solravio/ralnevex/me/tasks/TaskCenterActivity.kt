/*
 * Shows a task center screen with a seven-column sign-in grid, online-time tasks, four profile and
 * notification tasks, a coin balance, a video-time line and an ad slot. initView builds the grid
 * helper, wires the click handlers and starts the LiveData observers. onResume calls
 * viewModel.load on every return to the foreground, and the observers then repaint the screen.
 * Task buttons carry their state in their label: applyTaskStatus writes shop_get for status 1, and
 * each click handler claims only while the label still reads shop_get; otherwise it sends the user
 * to where the task is done.
 */
package com.solravio.ralnevex.me.tasks

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.R
import com.solravio.ralnevex.ads.AdsClickToListenter
import com.solravio.ralnevex.base.bean.SignDayBean
import com.solravio.ralnevex.base.bean.TaskBean
import com.solravio.ralnevex.base.h5.H5Utils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.notify.NotifyManager
import com.solravio.ralnevex.base.service.manager.findService
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.databinding.ActivityTaskCenterBinding
import com.solravio.ralnevex.me.adapters.TaskCenterAdapter
import com.solravio.ralnevex.me.edit.EditInfoActivity
import com.solravio.ralnevex.me.viewmodels.TaskCenterViewModel
import com.ralnevex.game.dialogs.GameListDialog
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Registered with ARouter under this path, so other code can open the screen by its route string.
 */
@Route(path = "/app/TaskCenterActivity")
class TaskCenterActivity : BaseMixActivity<ActivityTaskCenterBinding, TaskCenterViewModel>() {
    /**
     * Created on the first showGameList call and reused for later ones.
     */
    var gameListDialog: GameListDialog? = null
    /**
     * Fed only by NodesCollector, which submits each list the view model's nodes flow emits.
     */
    private val adapter = TaskCenterAdapter()

    /**
     * Applies the status-bar settings as a side effect before returning the layout id.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        setDarkFont(false)
        return R.layout.activity_task_center
    }

    /**
     * Stays null until initView runs, so the taskSignData observer reaches it with a safe call.
     */
    var recyclerListHelper: RecyclerViewHelper<SignDayBean>? = null
    override fun initView() {
        super.initView()
        // The GridLayoutManager has a span count of 7, so without a custom span lookup each row
        // holds seven sign days; fourteen days fill two rows.
        recyclerListHelper = object : RecyclerViewHelper<SignDayBean>(
            dataBinding.recyclerView,
            GridLayoutManager(mActivity, 7),
            R.layout.item_task_sign,
            null,
            false,
            1,
            false
        ) {
            // Left empty, as is loadList, so the helper does no loading of its own; sign days
            // arrive through the taskSignData observer.
            override fun beforeLoad() {

            }

            // Puts a 2 dp gap between the grid cells.
            override fun getDiver(): RecyclerView.ItemDecoration {
                return DefaultDecoration(context).apply {
                    setDivider(SizeUtils.dp2px(2f))
                    isStartVisible = true
                    isIncludeVisible = true
                    orientation = DividerOrientation.GRID
                }
            }

            // Type 2 shows the value with an "m" suffix under the task_call label; any other type
            // shows it as coins. For example, type 2 with value 5 shows "5".
            override fun convertView(helper: BaseViewHolder, item: SignDayBean) {
                if (item.type == 2) {
                    helper.setText(R.id.tv_sign_value,item.value.toString() + "m")
                    helper.setText(R.id.tv_sign_value2,getString(R.string.task_call))
                } else {
                    helper.setText(R.id.tv_sign_value,item.value.toString())
                    helper.setText(R.id.tv_sign_value2,getString(R.string.gcoin))
                }

                // Status 1 means claimable and status 2 means claimed. Any other status is a day
                // not yet reached, which hides the button and shows brown-tinted text.
                if(item.status == 1) {
                    helper.setBackgroundResource(R.id.ll_sign,R.drawable.bg_btn_task_sign_day)
                    helper.setBackgroundResource(R.id.tv_ok,R.drawable.bg_btn_task_claim)
                    helper.setGone(R.id.tv_ok,false)
                    helper.setTextColorRes(R.id.tv_ok, R.color.white)
                    helper.setTextColorRes(R.id.tv_sign_value, R.color.white)
                    helper.setTextColor(R.id.tv_sign_value2,Color.parseColor("#FFEDDF"))
                    helper.setText(R.id.tv_ok,getString(R.string.claim))
                    // Marks the item claimed and restyles the button before the request, so the
                    // cell shows claimed at once without waiting for new data.
                    helper.getView<TextView>(R.id.tv_ok).setOnClickListener {
                        item.status = 2
                        helper.setText(R.id.tv_ok,getString(R.string.claimed))
                        helper.setTextColorRes(R.id.tv_ok, R.color.base_title_color_tip)
                        helper.setBackgroundResource(R.id.tv_ok,R.drawable.bg_btn_task_unclaim)
                        viewModel.taskSignIndex()
                    }
                } else if(item.status == 2) {
                    helper.setGone(R.id.tv_ok,false)
                    helper.setText(R.id.tv_ok,getString(R.string.claimed))
                    helper.setTextColorRes(R.id.tv_ok, R.color.base_title_color_tip)
                    helper.setBackgroundResource(R.id.tv_ok,R.drawable.bg_btn_task_unclaim)
                    helper.setBackgroundResource(R.id.ll_sign,R.drawable.bg_btn_task_sign_day)
                    helper.setTextColorRes(R.id.tv_sign_value, R.color.white)
                    helper.setTextColor(R.id.tv_sign_value2,Color.parseColor("#FFEDDF"))
                    // Holders are recycled, so the claim listener a status-1 item left on this
                    // view must be removed for a claimed item.
                    helper.getView<TextView>(R.id.tv_ok).setOnClickListener(null)
                } else {
                    helper.setGone(R.id.tv_ok,true)
                    helper.setTextColor(R.id.tv_sign_value,Color.parseColor("#BF8674"))
                    helper.setTextColor(R.id.tv_sign_value2,Color.parseColor("#BF8674"))
                    helper.setBackgroundResource(R.id.ll_sign,R.drawable.bg_btn_task_unsign_day)
                }
                // Written for every status, so a recycled cell never keeps another day's label.
                helper.setText(R.id.tv_day,getString(R.string.day_index,item.dayIndex.toString()))
            }

            override fun loadList() {
            }

            // Clicking anywhere on a claimable cell also sends the sign-in claim, but it leaves
            // item.status unchanged.
            override fun onItemClick(helper: BaseViewHolder, item: SignDayBean) {
                if(item.status == 1) {
                    viewModel.taskSignIndex()
                }
            }
        }
        dataBinding.back.setOnClickListener {
            closeActivity(it)
        }
        dataBinding.ivRule.setOnClickListener {
            openTaskRule(it)
        }
        dataBinding.ivGameGo.setOnClickListener {
            showGameList(it)
        }
        dataBinding.tvTitle.setText(R.string.task_center)

        // launchWhenStarted suspends the collection while the activity is below STARTED and
        // resumes it when the activity is started again.
        lifecycleScope.launchWhenStarted {
            viewModel.nodes.collect(NodesCollector(this@TaskCenterActivity))
        }

        dataBinding.btnTaskOnline5.setOnClickListener {
            claimOnline5Reward(it)
        }
        dataBinding.btnTaskOnline10.setOnClickListener {
            claimOnline10Reward(it)
        }
        dataBinding.btnTask1.setOnClickListener {
            handleTask1Click(it)
        }
        dataBinding.btnTask2.setOnClickListener {
            handleTask2Click(it)
        }
        dataBinding.btnTask3.setOnClickListener {
            handleTask3Click(it)
        }
        dataBinding.btnTask4.setOnClickListener {
            handleTask4Click(it)
        }
        startObserve()
    }

    /**
     * A nested class, not an inner one, so it reaches the private adapter through the activity
     * reference it holds.
     */
    class NodesCollector(private val activity: TaskCenterActivity) :
        FlowCollector<List<RenderNode>> {
        override suspend fun emit(value: List<RenderNode>) {
            activity.adapter.submitList(value)
        }
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun openTaskRule(view: View) {
        // Opens the H5 help page with an empty title and the task-rule URL for this context.
        ARouter.getInstance().build("/base/H5HelpActivity").withString("title", "")
            .withString("url", H5Utils.getTaskCenterRule(mActivity)).navigation()
    }

    private fun showGameList(view: View) {
        if (gameListDialog == null) {
            gameListDialog = GameListDialog.newInstance(8)
        }
        gameListDialog!!.show(mActivity.supportFragmentManager)
    }

    /**
     * Reloading on each resume refreshes task statuses after returning from EditInfoActivity, the
     * personal center or the notification settings.
     */
    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    private fun claimOnline5Reward(view: View) {
        // Claims task type 9 only while the label reads shop_get, which applyTaskStatus sets for
        // status 1; for a claimed or unfinished task, the click does nothing.
        if (dataBinding.btnTaskOnline5.text == getString(R.string.shop_get)) {
            viewModel.claim(9)
        }
    }

    private fun claimOnline10Reward(view: View) {
        if (dataBinding.btnTaskOnline10.text == getString(R.string.shop_get)) {
            viewModel.claim(10)
        }
    }

    /**
     * Buttons 1 to 4 claim task types 4, 5, 6 and 11, matching the rows the taskData observer
     * fills. For an unfinished task, button 1 opens the profile editor.
     */
    private fun handleTask1Click(view: View) {
        if (dataBinding.btnTask1.text == getString(R.string.shop_get)) {
            viewModel.claim(4)
        } else {
            startActivity(Intent(mActivity, EditInfoActivity::class.java))
        }


    }

    /**
     * For an unfinished task, this also opens the profile editor, the same screen task 1 uses.
     */
    private fun handleTask2Click(view: View) {
        if (dataBinding.btnTask2.text == getString(R.string.shop_get)) {
            viewModel.claim(5)
        } else {
            startActivity(Intent(mActivity, EditInfoActivity::class.java))
        }
    }

    private fun handleTask3Click(view: View) {
        if (dataBinding.btnTask3.text == getString(R.string.shop_get)) {
            viewModel.claim(6)
        } else {
            // For an unfinished task, opens the personal center for the current user's id.
            findService().toPersonalCenter(BaseManager.getCurrentGagaInfo().gagaId, false)
        }
    }

    /**
     * Claims type 11 while the label is shop_get; otherwise asks for notifications. requestPermissions
     * returns at once, so checkNotifyOpenState runs before the user has answered the prompt.
     */
    private fun handleTask4Click(view: View) {
        if (dataBinding.btnTask4.text == getString(R.string.shop_get)) {
            viewModel.claim(11)
        } else {
            // On API 33 and above, notification posting is a runtime permission, so it is
            // requested only when not yet granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                }
            }
            NotifyManager.checkNotifyOpenState(mActivity)
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun startObserve() {

        viewModel.goinData.observe(this) {
            // For example, a value of 120 shows the gcoin text followed by ":120".
            dataBinding.tvGold.setText(getString(R.string.gcoin) + ":" + it)
        }

        viewModel.videoTimeData.observe(this) {
            // The argument passed into video_duration is built as ":" + value + "m"; for a value
            // of 30 it is ":30m".
            dataBinding.tvVideoTime.setText(
                getString(
                    R.string.video_duration,
                    ":" + it + "m"
                )
            )
        }
        viewModel.taskSignData.observe(this) {
            if (it != null) {
                recyclerListHelper?.addDatas(it.signList)
            }
        }
        // Splits the list once into online-time tasks and the rest. A null list makes both parts
        // null, which hides the online section and skips the second loop.
        viewModel.taskData.observe(this) {
            // Online-time tasks (types 9 and 10) have their own section
            val onlineList = it?.filter { bean -> bean.type == 9 || bean.type == 10 }
            val otherList = it?.filter { bean -> bean.type != 9 && bean.type != 10 }
            // The online section is shown only when at least one type 9 or type 10 task arrives,
            // and it is hidden otherwise.
            if (!onlineList.isNullOrEmpty()) {
                dataBinding.llOnlineTask.visibility = View.VISIBLE
                for (bean in onlineList) {
                    if (bean.type == 9) {
                        // The 5 and 10 minute labels are fixed strings here, while the reward
                        // comes from bean.value.
                        dataBinding.tvTaskOnline5.setText(
                            getString(
                                R.string.task_online_time,
                                "5"
                            )
                        )
                        dataBinding.tvTaskOnline5Value.setText(
                            getString(
                                R.string.task_call_time,
                                bean.value.toString()
                            )
                        )
                        applyTaskStatus(dataBinding.btnTaskOnline5, bean)
                    } else if (bean.type == 10) {
                        dataBinding.tvTaskOnline10.setText(
                            getString(
                                R.string.task_online_time,
                                "10"
                            )
                        )
                        dataBinding.tvTaskOnline10Value.setText(
                            getString(
                                R.string.task_call_time,
                                bean.value.toString()
                            )
                        )
                        applyTaskStatus(dataBinding.btnTaskOnline10, bean)
                    }
                }
            } else {
                dataBinding.llOnlineTask.visibility = View.GONE
            }
            // Types other than 4, 5, 6 and 11 are ignored. A row whose type is missing from this
            // emission keeps whatever text it had before.
            otherList?.forEach { bean ->
                when (bean.type) {
                    4 -> {
                        dataBinding.tvTaskTitle1.setText(getString(R.string.upload_avatar))
                        dataBinding.tvTaskDetial1.setText(getString(R.string.set_avatar_rewqrd))
                        dataBinding.tvTask1Value.setText(getString(R.string.gcoin) + "+" + bean.value)
                        applyTaskStatus(dataBinding.btnTask1,bean)
                    }
                    5 -> {
                        dataBinding.tvTaskTitle2.setText(getString(R.string.update_sign))
                        dataBinding.tvTaskDetial2.setText(getString(R.string.update_sign_reward))
                        dataBinding.tvTask2Value.setText(getString(R.string.gcoin) + "+" + bean.value)
                        applyTaskStatus(dataBinding.btnTask2,bean)
                    }
                    6 -> {
                        dataBinding.tvTaskTitle3.setText(getString(R.string.sign_upload_photos))
                        dataBinding.tvTaskDetial3.setText(getString(R.string.upload_photo_reward))
                        dataBinding.tvTask3Value.setText(getString(R.string.gcoin) + "+" + bean.value)
                        applyTaskStatus(dataBinding.btnTask3,bean)
                    }
                    11 -> {
                        dataBinding.tvTaskTitle4.setText(getString(R.string.chat_notify_open))
                        dataBinding.tvTaskDetial4.setText(getString(R.string.upload_notify_reward))
                        dataBinding.tvTask4Value.setText(getString(R.string.gcoin) + "+" + bean.value)
                        applyTaskStatus(dataBinding.btnTask4,bean)
                    }
                }
            }
        }

        // The ad frame is shown and filled only when the ad list is non-null and non-empty.
        viewModel.adData.observe(this) {
            if (!it.isNullOrEmpty()) {
                dataBinding.flAd.visibility = View.VISIBLE
                AdsClickToListenter.getInstance().initView(mActivity, dataBinding.flAd, it)
            } else {
                dataBinding.flAd.visibility = View.GONE
            }
        }
    }

    /**
     * Status 2 shows claimed in grey on the unclaimed background, and status 1 shows shop_get in
     * white. Any other value shows googlepay_to_complete. The click handlers compare against the
     * shop_get label, so changing the text of the status 1 case changes what a click does.
     */
    fun applyTaskStatus(button: Button, bean: TaskBean) {
        when {
            bean.status == 2 -> {
                button.setText(R.string.claimed)
                button.setBackgroundResource(R.drawable.bg_btn_task_unclaim)
                button.setTextColor(Color.parseColor("#999999"))
            }
            bean.status == 1 -> {
                button.setText(R.string.shop_get)
                button.setBackgroundResource(R.drawable.bg_btn_task_claim)
                button.setTextColor(Color.parseColor("#ffffff"))
            }
            else -> {
                button.setText(R.string.googlepay_to_complete)
                button.setBackgroundResource(R.drawable.bg_btn_task_claim)
                button.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }
}
