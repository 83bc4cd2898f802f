/*
 * Lets the user pick a gender from two checkbox rows, submit it to the server, and then stores it
 * on the cached user info. Tapping a row checks its box and clears the other. Submit refuses to go
 * on when neither box is checked; otherwise it shows a wait dialog and calls the API. The callback
 * closes the dialog on every path and finishes the screen only when the code is 0.
 */
package com.solravio.ralnevex.me

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/app/SexActivity")
class SexActivity : BaseMenuActivity()  {

    private lateinit var titleBar: TitleBar
    private lateinit var boyCheckBox: CheckBox
    private lateinit var girlCheckBox: CheckBox
    private lateinit var boyLayout: LinearLayout
    private lateinit var girlLayout: LinearLayout

    override fun initLayout(): Int {
        return R.layout.activity_sex
    }

    fun onBackClick(view: View) {
        back()
    }

    fun onSubmitClick(view: View) {
        // Goes on only when a box is checked. Otherwise it shows a prompt and stays on the screen
        // with no request sent.
        if (boyCheckBox.isChecked || girlCheckBox.isChecked){
            showWaitDialog()
            submitGender()
            return
        } else {
            CustomToast.showMessage(getString(R.string.sign_please_select_sex))
        }
    }

    /**
     * Checking one box always unchecks the other, so the pair acts as a single choice.
     */
    fun selectBoy(view: View) {
        boyCheckBox.isChecked=true
        girlCheckBox.isChecked=false
    }

    fun selectGirl(view: View) {
        girlCheckBox.isChecked=true
        boyCheckBox.isChecked=false
    }

    override fun initView() {
        super.initView()
        titleBar = findViewById(R.id.titleBar)
        boyCheckBox = findViewById(R.id.checkbox_boy)
        girlCheckBox = findViewById(R.id.checkbox_girl)
        boyLayout = findViewById(R.id.ll_boy)
        girlLayout = findViewById(R.id.ll_girl)
        titleBar.setLeftLayoutClickListener { view -> onBackClick(view) }
        titleBar.setRightLayoutClickListener { view -> onSubmitClick(view) }
        boyLayout.setOnClickListener { view -> selectBoy(view) }
        girlLayout.setOnClickListener { view -> selectGirl(view) }
    }

    /**
     * Sends M when the boy box is checked and F in every other case. The success path applies the
     * same rule again, reading the box state when the callback runs.
     */
    private fun submitGender() {
        BaseApi.getInstance().settingGender(
            if (boyCheckBox.isChecked) "M" else "F",
            object : ApiCallback<String>() {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    cancelWaitDialog()
                    CustomToast.showMessage(msg)
                }
                override fun onSuccess(code: Int, response: String) {
                    cancelWaitDialog()
                    if (code==0) {
                        // The !! assumes a current user info object exists. Its gender is updated
                        // and the object is stored back through BaseManager before the screen
                        // closes.
                        val userLoginInfo = BaseManager.getCurrentGagaInfo()!!
                        userLoginInfo.genderId = if (boyCheckBox.isChecked) "M" else "F"
                        BaseManager.setCurrentgagainfo(userLoginInfo)
                        CustomToast.showMessage(getString(R.string.operation_sucess))
                        finish()
                    } else {
                        // Any nonzero code in the success callback keeps the screen open and shows
                        // a generic failure message instead of the server text.
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }
            })
    }

}
