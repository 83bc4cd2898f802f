/*
 * Shows a titled screen that hosts a web page fragment. The page address comes from the "url"
 * field and the bar text from the "title" field, both read from launch intent extras of the same
 * names. initData builds a route to the hybrid Chrome fragment, passes the address through
 * H5Utils.getGagaH5Url, and swaps the result into the container view. On resume, pause and finish,
 * a logged-in user's app language is set back to the server-side language.
 */
package com.solravio.ralnevex.base.h5

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.databinding.BaseActivityHelpH5Binding
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.Util
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/// <summary> 帮助中心</summary>
@Route(path = "/base/H5HelpActivity")
class H5HelpActivity : BaseMixActivity<BaseActivityHelpH5Binding, BaseMvvmViewModel>() {

    override fun getLayoutId(): Int = R.layout.base_activity_help_h5

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    override fun initData() {
        // url must be non-null by this point, because the !! on the next line throws if no "url"
        // extra was provided.
        L.d(mTag, "请求地址", url)
        val fragmentJump = JumpUtils.create("/hybird/ChromeFragment")
            .withString("content", H5Utils.getGagaH5Url(url!!))
        val baseFragment = JumpUtils.navigationFragment(fragmentJump, this)
        // commitAllowingStateLoss lets the swap run even after the activity state has been saved,
        // but then the swap may be lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            baseFragment
        ).commitAllowingStateLoss()
        dataBinding.layoutTitle.setTitle(title)

        // The back button goes through finish(), so it also triggers the language reset below.
        dataBinding.layoutTitle.setLeftLayoutClickListener {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // The same check appears in finish, onPause and onResume: only logged-in sessions get the
        // server-side language applied again, and logged-out sessions keep their current locale.
        if (BaseManager.isLogined()) {
            Util.ChangeLanguage(this, Util.getLanguage_Server(this))
        }
    }

    override fun onPause() {
        super.onPause()
        if (BaseManager.isLogined()) {
            Util.ChangeLanguage(this, Util.getLanguage_Server(this))
        }
    }

    override fun onResume() {
        super.onResume()
        if (BaseManager.isLogined()) {
            Util.ChangeLanguage(this, Util.getLanguage_Server(this))
        }
    }
}
