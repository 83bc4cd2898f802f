/*
 * Shows games in a bottom dialog as a three-column grid. A tap either hands the game's download
 * URL back to the caller or starts the game directly. The type argument travels through the Bundle
 * from newInstance, is read in onCreate, and picks the click path as well as the remark and action
 * code that dataCollect reports. onCreateView inflates the binding, builds the grid, then loads
 * games from the cached list or from LiveApi. onStart sizes the window, and show adds the dialog
 * only when no fragment with its tag is already attached.
 */
package com.ralnevex.game.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solravio.ralnevex.base.bean.GameInfoData
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.inter.SimpleCallback
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.ralnevex.game.R
import com.ralnevex.game.adapters.GameListAdapter
import com.ralnevex.game.databinding.DialogGameListBinding
import com.ralnevex.game.util.GameUtils

class GameListDialog : DialogFragment() {

    companion object {

        fun newInstance(type: Int?): GameListDialog {
            val dialog = GameListDialog()
            val bundle = Bundle()
            // A null type puts no key in the Bundle, so onCreate reads the default 0 and
            // dataCollect uses its else remark.
            type?.let { bundle.putInt("type", it)}
            dialog.arguments = bundle
            return dialog
        }
    }

    private val TAG = "GameListDialog"
    private var binding: DialogGameListBinding? = null

    private var type = 0

    /**
     * Created once in initView and kept when the view is recreated, so the grid reuses the same
     * adapter.
     */
    private var adapter: GameListAdapter?= null

    /**
     * Set by the caller; for types 2 and 3 it receives the tapped game's download_url instead of
     * the game being launched here.
     */
    var callback: SimpleCallback<String>?= null

    /**
     * Holds the last successful fetch; getGames calls the API only while this list is empty.
     */
    private var games = mutableListOf<GameInfoData>()

    private fun getLayoutId(): Int {
        return R.layout.dialog_game_list
    }

    private fun initView() {
        if (adapter == null) {
            adapter = GameListAdapter(requireContext())
        }
        // binding must already be inflated, which onCreateView ensures by calling initView right
        // after DataBindingUtil.inflate.
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Types 2 and 3 pass the URL out and always dismiss, even when no callback is set or the
        // URL is null; every other type launches the game with the current username and keeps the
        // dialog open.
        if (type == 2 || type == 3) {
            callback?.let {
                val url = (adapter.data[position] as GameInfoData).download_url
                if (url != null) {
                    it.onSuccess(url)
                    dataCollect(1, (adapter.data[position] as GameInfoData).game_id)
                }
            }
            dismissAllowingStateLoss()
        } else {
            val url = (adapter.data[position] as GameInfoData).download_url
            if (url != null) {
                GameUtils.startGame(requireContext(), url, BaseManager.currentGagaInfo.username, "")
                dataCollect(1, (adapter.data[position] as GameInfoData).game_id)
            }
        }
    }

    fun dataCollect(step: Int, gameId: Int?) {
        val remarks = when (type) {
            1 -> "消息回话列表点击游戏"
            2 -> "直播间点击游戏"
            3 -> "主播直播点击游戏"
            4 -> "我的页面轮播游戏"
            5 -> "首页游戏"
            6 -> "消息轮播游戏"
            7 -> "创建智能体"
            8 -> "任务中心"
            else -> "回话列表页游戏"
        }
        val hashMap = ArrayMap<String, Any>()
        hashMap["remarks"] = remarks
        // gameId is reported only when it is positive, so the fetch events that pass null send
        // just remarks and action.
        if(gameId != null && gameId > 0) {
            hashMap["gameId"] = gameId
        }
        hashMap["action"] = type
        // The numeric type is sent as action and again as a string, so type 5 is reported as 5 and
        // as "5".
        NewDataCollectorManager.creatModel(
            "14", "game/game",
            "点击游戏按钮", DataCollectorUtils.getTime(), BaseManager.activeId,
            type.toString(), hashMap
        )
    }

    fun getGames() {
        if (games.isNotEmpty()) {
            adapter?.setList(games)
        } else {
            LiveApi.getInstance().getGameList(object : ApiCallback<NewBaseListPojo<GameInfoData>>() {
                override fun onFailure(code: Int, msg: String) {
                    Log.d(TAG, "onFailure: $code")
                    dataCollect(2,null)
                }

                override fun onSuccess(code: Int, response: NewBaseListPojo<GameInfoData>) {
                    try {
                        // Only code 0 replaces the cache and refreshes the grid. Any other code
                        // leaves games empty, so the next getGames call fetches again, while the
                        // event below is still reported.
                        if (code == 0) {
                            games = response.data
                            adapter?.setList(games)
                        }
                        dataCollect(1,null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
           type =  it.getInt("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        // The order matters: initView dereferences binding, and getGames updates the grid through
        // adapter?., which would do nothing if the adapter were missing.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding?.setLifecycleOwner(this)
        initView()
        getGames()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it is sized here: full width, 60% of screen
        // height, anchored to the bottom. For example, a 2400 px tall display gives a 1440 px
        // window.
        dialog!!.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            layoutParams.height = (dm.heightPixels * 0.6).toInt()
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.windowAnimations = android.R.style.Animation_Dialog
            layoutParams.dimAmount = 0.3f
            attributes = layoutParams
        }
    }

    fun show(manager: FragmentManager?) {
        // manager must not be null; the tag lookup skips show while an instance is already added,
        // so repeated calls do not stack dialogs.
        val ft = manager!!.findFragmentByTag(TAG)
        val isNotShow = ft == null || !ft.isAdded
        if (isNotShow) {
            super.show(manager, TAG)
        }
    }
}
