/*
 * Sets up an activity whose layout is inflated through data binding and whose view model comes
 * from ViewModelProvider. It also forwards the view model's shared UI events to dialog and finish
 * actions. onCreate sets isMVVM before the base creation runs. The initDataBinding override then
 * binds the layout, creates the view model, makes this activity the binding's lifecycle owner,
 * adds the view model as a lifecycle observer, and subscribes to the show-dialog, dismiss-dialog
 * and finish events. Subclasses decide how dialogs are shown and hidden.
 */
package com.dalvotor.lib.base.mvvm.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalvotor.lib.base.core.BaseActivity
import com.dalvotor.lib.base.mvvm.ext.getVmClazz
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/**
 * MVVM架构，包含绑定dataBinding
 */
abstract class BaseMvvmActivity<V : ViewDataBinding, VM : BaseMvvmViewModel> : BaseActivity() {

    /** ViewDataBinding  */
    lateinit var dataBinding: V

    /** ViewModel  */
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag already holds while the base onCreate runs.
        isMVVM = true
        super.onCreate(savedInstanceState)
    }

    override fun initDataBinding() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = createViewModel()
        dataBinding.executePendingBindings()
        dataBinding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        // Must follow the viewModel assignment, because every observer registered here reads
        // viewModel.
        registorCommonUIChangeLiveDataCallBack()
    }

    /**
     * 创建viewModel
     */
    fun createViewModel(): VM {
        // Scoping the provider to this activity keeps one instance across configuration changes,
        // and getVmClazz picks the VM class from this activity.
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)

    }

    /**
     * 与Activity生命周期统一的UI变化 LiveDataCallBack ,也可以单独设置观察者
     */
    fun registorCommonUIChangeLiveDataCallBack() {
        // Using this activity as owner means callbacks arrive only while it is active and stop
        // when it is destroyed.
        viewModel.getViewChange().getShowDialogEvent().observe(this, Observer {
            showDialog(it)
        })
        viewModel.getViewChange().getDismissDialogEvent().observe(this, Observer {
            dismissDialog()
        })
        viewModel.getViewChange().getFinishEvent().observe(this, Observer { finish() })

    }

    /**
     * 显示弹窗
     */
    abstract fun showDialog(message: String?)

    /**
     * 弹窗消失
     */
    abstract fun dismissDialog()


}
