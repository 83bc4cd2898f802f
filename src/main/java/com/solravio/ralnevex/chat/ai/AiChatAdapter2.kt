/*
 * Multi-type adapter over raw IMMessage items; each row's view type is the message's int attribute
 * "messagetype", with 0 passed as the default.
 */
package com.solravio.ralnevex.chat.ai

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalvotor.lib.chat.data.IMMessage

class AiChatAdapter2(data: MutableList<IMMessage>, viewModel: ChatAiViewModel) :
    BaseProviderMultiAdapter<IMMessage>(data) {


    override fun getItemType(data: List<IMMessage>, position: Int): Int {
        return data[position].getIntAttribute("messagetype", 0)
    }

}
