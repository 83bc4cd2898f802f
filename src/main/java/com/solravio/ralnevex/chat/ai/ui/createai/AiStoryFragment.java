/*
 * Fragment that supplies the nickname layout id to its base class and leaves its initView and
 * initData hooks empty.
 */
package com.solravio.ralnevex.chat.ai.ui.createai;

import com.solravio.ralnevex.base.sys.common.BaseMixFragment;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.solravio.ralnevex.chat.databinding.FragmentAiNicknameBinding;

public final class AiStoryFragment
        extends BaseMixFragment<FragmentAiNicknameBinding, ChatAiViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ai_nickname;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
