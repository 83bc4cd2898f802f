/*
 * Empty view model for MyOrderActivity; all of its behaviour comes from BaseMvvmViewModel.
 */
package com.solravio.ralnevex.order

import android.app.Application
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class MyOrderViewModle(application: Application) : BaseMvvmViewModel(application) {
}
