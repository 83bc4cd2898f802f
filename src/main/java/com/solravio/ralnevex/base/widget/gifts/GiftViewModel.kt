/*
 * Requests the gift list for a target id through BaseApi and reacts to the callback. The passed
 * Context is used only to look up the no-data message text.
 */
package com.solravio.ralnevex.base.widget.gifts

import android.app.Application
import android.content.Context

import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class GiftViewModel(application: Application) : BaseMvvmViewModel(application) {


  /**
   * 礼物数据
   */
  fun getGiftsList(context: Context, targetGagaId : String) {

    BaseApi.getInstance().getCallingChatGiftsList(targetGagaId,object :
      ApiCallback<NewBasePojo<ArrayList<GiftsBean>>>() {

      override fun onSuccess(code: Int, pojo: NewBasePojo<ArrayList<GiftsBean>>?) {
        // A null response, null data or any nonzero status shows the no-data toast and ends the
        // callback.
        if (pojo == null || pojo.data == null || pojo.status != 0) {
          CustomToast.showMessage(context.resources.getString(R.string.no_data))
          return
        }
      }

    })

  }

}
