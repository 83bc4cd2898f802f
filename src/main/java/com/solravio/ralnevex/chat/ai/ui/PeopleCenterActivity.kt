/*
 * Shows another user's profile, fetched by id, and opens a chat with that user once it has loaded.
 * initData relies on initParameters having stored gagaId first. It passes the id to
 * HomepageOthers, and a successful reply fills the name and id views and stores the Contact that
 * the chat button reads. Until such a reply arrives, the button does nothing.
 */
package com.solravio.ralnevex.chat.ai.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.databinding.ActivityPersonalCenter2Binding

/**
 * A user's page (route /ai/PeoplePageActivity, opened with "gagaId"): the user's name and id from
 * the server, and a button that opens the chat with them.
 */
@Route(path = "/ai/PeoplePageActivity")
class PeopleCenterActivity : BaseMixActivity<ActivityPersonalCenter2Binding, ChatAiViewModel>() {
    var gagaId: String = ""
    var contact: Contact? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_center2
    }

    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        // A missing extra leaves the id empty, and initData still sends the request with it.
        gagaId = intent.getStringExtra("gagaId") ?: ""
    }

    override fun initView() {
        super.initView()
        dataBinding.chatViewModel = viewModel
        dataBinding.tvChat.setOnClickListener {
            contact?.let {
                val extra = Bundle()
                // The whole Contact also travels in the extras under "contact", beside the fields
                // passed one by one.
                extra.putParcelable("contact", it)
                JumpChatUtils.createPostcard(false, it.imUser, it.gagaId, it.avatarUrl, it.nickName, it.genderId, extra)
                    .navigation(this)
            }
        }
    }

    override fun initData() {
        BaseApi.getInstance().HomepageOthers(gagaId, object : ApiCallback<Contact>() {
            override fun onSuccess(code: Int, response: Contact?) {
                // A nonzero code or a null body changes nothing.
                if (code == 0 && response != null) {
                    contact = response
                    dataBinding.nickname.text = response.nickName
                    dataBinding.tvName.text = response.nickName
                    dataBinding.tvId.text = response.gagaId
                }
            }
        })
    }
}
