/*
 * Final step of the AI creation flow: it shows the image and nickname already stored on the
 * hosting AiCreateActivity and closes that activity when submit is tapped. Every read casts
 * mActivity to AiCreateActivity, so this fragment must be hosted there.
 */
package com.solravio.ralnevex.chat.ai.ui.createai

import android.view.View
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.ui.AiCreateActivity
import com.solravio.ralnevex.chat.databinding.FragmentAiCompleteBinding
import com.dalvotor.lib.glide.image.ImageLoader

class AiCompleteFragment : BaseMixFragment<FragmentAiCompleteBinding, ChatAiViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_ai_complete

    override fun initData() {
    }

    override fun initView() {
        ImageLoader.getInstance().loadImage(dataBinding.ivImage,(mActivity as AiCreateActivity).path)
        dataBinding.btnSubmit.setOnClickListener {
            finishActivity(it)
        }
        // The nickname fills the placeholder in the welcome_name_come string.
        dataBinding.tvTwoTitle.text = getString(R.string.welcome_name_come,(mActivity as AiCreateActivity).nickname)
    }

    fun finishActivity(view: View){
        mActivity.finish()
    }
}
