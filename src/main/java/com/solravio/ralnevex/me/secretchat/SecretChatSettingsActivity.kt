/*
 * Lets the user pick a secret chat tag type and shows the chosen tag as coloured text. initData
 * loads the colour config through SecretTagManager, reads the isModifyMode extra and wires the
 * title bar, root and tag name clicks. It then asks the server for the tag list, which arrives
 * later and is appended to tags. Tapping the tag name opens a bottom dialog that lists those tags,
 * so the dialog needs the list to be loaded first. Choosing a tag stores its tagType and colours
 * tvTagName with the gradient that SecretTagManager gives for that type.
 */
package com.solravio.ralnevex.me.secretchat

import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.pojo.user.SecretChatTagBean
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.solravio.ralnevex.databinding.ActivitySecretChatBinding
import com.luck.picture.lib.tools.ToastUtils
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

@Route(path = "/app/SecretChatActivity")
class SecretChatSettingsActivity : BaseMixActivity<ActivitySecretChatBinding, BaseMvvmViewModel>() {

    /**
     * Set to this at the start of initData; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: SecretChatSettingsActivity

    /**
     * Stays 0 until onTagChosen copies the chosen bean's tagType.
     */
    var tagType = 0

    /**
     * Read from the "isModifyMode" intent extra, and false when the extra is missing.
     */
    var isModifyMode = false

    /**
     * Empty until the tag API succeeds; showTagChooseDialog refuses to open while it is still
     * empty.
     */
    var tags: MutableList<SecretChatTagBean> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.activity_secret_chat

    override fun initData() {
        activity = this

        // 1. 初始化标签管理器
        SecretTagManager.get().initTags()
        // 2. 判断模式（添加/编辑）
        isModifyMode = intent.getBooleanExtra("isModifyMode", false)
        // 3. 设置ToolBar
        dataBinding!!.titleBar.setLeftLayoutClickListener { v ->
            onBackClicked(activity, v)
        }
        // 4. 点击背景关闭键盘
        dataBinding!!.llRoot.setOnClickListener { v ->
            onRootClicked(activity, v)
        }
        // 5. 点击标签名称，选择标签类型
        dataBinding!!.tvTagName.setOnClickListener { v ->
            onTagNameClicked(activity, v)
        }

        //tag list api
        BaseApi.getInstance().getSecretChatTags(
            BaseManager.getCurrentGagaInfo().langId!!,
            object : ApiCallback<NewBaseListPojo<SecretChatTagBean>?>() {
                // The langId passed to this request must be non-null, because `!!` throws
                // otherwise. Only code 0 with non-null data adds tags; any other code is silently
                // ignored.
                override fun onSuccess(code: Int, pojo: NewBaseListPojo<SecretChatTagBean>?) {
                    if (code == 0) {
                        pojo?.data?.let {
                            tags.addAll(it)
                            L.d(
                                """
                                    标签获取到了：tagList: size= ${tags.size}
                                    标签获取到了：tagList =  ${tags.toString()}
                                    
                                """.trimIndent()
                            )
                        }
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            })

    }


    override fun initView() {

    }


    private fun onTagNameClicked(activity: SecretChatSettingsActivity, v: View?) {
        ToastUtils.toast(activity, "tttt")
        showTagChooseDialog()

    }


    private fun onBackClicked(activity: SecretChatSettingsActivity, v: View?) {
        activity.finish()
    }


    private fun onRootClicked(activity: SecretChatSettingsActivity, v: View?) {
        KeyboardUtils.hideSoftInput(activity)
    }


    /**
     * A bottom sheet that closes on an outside tap and dims what is behind it by half; its rows
     * come straight from the shared tags list.
     */
    private fun showTagChooseDialog() {
        // Guards against a tap before the async tag request has filled the list; a toast is shown
        // and no dialog opens.
        if (tags.isEmpty()) {
            ToastUtils.toast(activity, "数据还没加载完成")
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.secret_chat_dialog_tag_choose_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<ImageView>(R.id.iv_back).setOnClickListener { v ->
                        dismissDialog(dialog, v)
                    }
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
                    recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    // The adapter gets the activity's own tags list rather than a snapshot of it.
                    val adapter = TagChooseAdapter(tags)
                    recyclerView.adapter = adapter
                    adapter.setOnItemClicked { bean ->
                        onTagChosen(dialog, this@SecretChatSettingsActivity, bean)
                    }
                }
            })
            .setMargin(0)
            .setWidth(0)
            .setHeight(0)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setDimAmount(0.5f)
            .show(supportFragmentManager)

    }

    /**
     * Closes the dialog, then applies the chosen tag to the screen. Tag types missing from the
     * colour config still render, using SecretTagManager's default start and end colours.
     */
    private fun onTagChosen(dialog: BaseNiceDialog, activity: SecretChatSettingsActivity, bean: SecretChatTagBean) {
        dialog?.dismiss()
        L.d("SkillSettings pop-->skill:" + Gson().toJson(bean))
        // 记录选择的标签类型
        tagType = bean.tagType
        // The string template turns a null tagName into the text "null".
        dataBinding!!.tvTagName.setText("${bean.tagName}")
        // 设置标签背景
        dataBinding!!.tvTagName.setBackgroundGradient(
            SecretTagManager.get().getStartColor((bean.tagType)),
            SecretTagManager.get().getEndColor((bean.tagType)),
            0
        )

    }


    private fun dismissDialog(dialog: BaseNiceDialog, v: View?) {
        dialog?.dismiss()
    }


}
