/*
 * Shows a list of comments passed in as a serialized argument. Each row gets an avatar, name,
 * time, an optional reply prefix and an optional translation, and a long-press menu for deleting
 * or translating. The list is read from the arguments in getLayoutId, and the RecyclerViewHelper
 * built in initView pulls it in through loadList, so getLayoutId must have run before loadList.
 * Delete removes the row only after the server reports code 0. Content taps and finished
 * translations are handed to the Operate listener that the host sets with setOperate.
 */
package com.solravio.ralnevex.community.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.NewBaseFragment;
import com.solravio.ralnevex.base.sys.pojo.Comment;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.TranslateUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.LongClickUtil;
import com.solravio.ralnevex.base.sys.view.OnPopClickListener;
import com.solravio.ralnevex.base.ui.CircleDiver;
import com.solravio.ralnevex.community.R;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListFragment extends NewBaseFragment {
    /**
     * The delete handler searches this list, not helper.getDataList(), to find the row index it
     * passes to reMoveItem.
     */
    public List<Comment> comments;
    public RecyclerViewHelper<Comment> helper;
    /**
     * Set through setOperate; content taps skip the call when it is null.
     */
    public Operate operate;

    /**
     * Stores the list under the "comments" key that getLayoutId reads back; an ArrayList is taken
     * so it can be put as a Serializable.
     */
    public static CommentListFragment newInstance(ArrayList<Comment> comments) {
        Bundle args = new Bundle();
        CommentListFragment fragment = new CommentListFragment();
        args.putSerializable("comments", comments);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Inserts at index getDataTotalSize() - 1 of the helper rather than appending; for example,
     * with 5 counted items the comment goes in at index 4.
     */
    public void addComment(Comment comment){
        helper.addItem(comment, helper.getDataTotalSize() - 1);
    }


    @Override
    public int getLayoutId() {
        // Casts the Serializable argument back to a list; loadList hands this field to addDatas,
        // so it must be read first.
        comments = (List<Comment>) getArguments().get("comments");
        return R.layout.layout_recycler_view;
    }


    /**
     * Works out the menu mode and whether the comment belongs to the current user, then attaches a
     * long-press popup to the content view. Both popup actions redirect to sign-in and stop when
     * the user is not logged in.
     */
    public final void setupLongClick(final BaseViewHolder holder, final Comment comment) {
        String conmmentFinished = comment.getTranslationConmmentFinished();
        // With no translation flag and text that is not only emoticons, pos is 1; otherwise flag
        // "1" gives 2 and any other case gives 0. For example, flag "" with plain text gives 1,
        // flag "0" gives 0, flag "1" gives 2, and flag "" with only faces gives 0.
        int pos = !TextUtils.isEmpty(conmmentFinished) || SmileUtils.onlyFace(comment.commentContent) ? (TextUtils.equals(conmmentFinished, "1") ? 2 : 0) : 1;

        // isMine becomes true only when the user is logged in and the comment's gagaId equals the
        // current user's gagaId.
        boolean isMine = false;
        if(BaseManager.isLogined() && (comment.getGagaId() != null && comment.getGagaId().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())
                || comment.getGagaId() != null && comment.getGagaId().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()))){
           isMine = true;
        }
        LongClickUtil.addLongClickListener(getActivity(), holder.getView(R.id.tv_content), comment.commentContent, pos,
                isMine, new OnPopClickListener() {
                    @Override
                    public void delete() {
                        if(!BaseManager.isLogined()){
                            JumpSignUtils.INSTANCE.toLogin(activity);
                            return;
                        }
                        // Deletion is sent with the comment id and its author's gagaId; nothing
                        // changes locally unless the server returns code 0.
                        BaseApi.getInstance().CommentDelete(comment.getCommentId(), comment.getGagaId(), new ApiCallback<String>(activity) {
                            @Override
                            public void onSuccess(int code, String data) {
                                if (code == 0) {
                                    // The removal is posted to the UI thread because it changes
                                    // the adapter.
                                    CommentListFragment.this.getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Looks up the row by comment id at the time the
                                            // response arrives; if the comment is no longer there,
                                            // position stays -1 and nothing is removed.
                                            int position = -1;
                                            for (int i = 0; i < comments.size(); i++) {
                                                if (comments.get(i).getCommentId().equals(comment.commentId)) {
                                                    position = i;
                                                    break;
                                                }
                                            }
                                            if (position != -1) {
                                                helper.reMoveItem(position);
                                            }
                                        }
                                    });

                                }
                            }
                        });
                    }

                    @Override
                    public void translate() {
                        if(!BaseManager.isLogined()){
                            JumpSignUtils.INSTANCE.toLogin(activity);
                            return;
                        }
                        // TranslateUtils does the work with the comment text and id; on success
                        // only the host's Operate is told, and the row itself is not updated here.
                        new TranslateUtils().translateComment(getActivity(), comment.getCommentContent(), comment.commentId, new TranslateUtils.TranslateCallback() {

                            @Override
                            public void onSuccess() {
                                operate.tranSuccess(comment);
                            }
                        });
                    }
                });
    }

    @Override
    public void initView(View view) {
        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_bg));
        // Builds the helper over the fragment view with list_item_comment rows. The anonymous
        // subclass supplies binding, row clicks, the empty view, the divider and data loading.
        helper = new RecyclerViewHelper<Comment>(view, null, R.layout.list_item_comment, false) {


            @Override
            public void convertView(BaseViewHolder helper, final Comment comment) {
                ImageLoader.getInstance().loadCircleImage(helper.getView(R.id.iv_header), comment.getHeadImg());
                helper.setText(R.id.tv_name, comment.getNickname());
                // A time string that getDateByServiceTime cannot parse is shown as it is;
                // otherwise it is converted to local time and formatted through
                // getTimestampString.
                if (DateUtils.getDateByServiceTime(comment.getCommentTime()) == null) {
                    helper.setText(R.id.tv_time, comment.getCommentTime());
                } else {
                    helper.setText(R.id.tv_time, DateUtils.getTimestampString(DateUtils.getDateByServiceTime(Util.getLocalDataTime(comment.getCommentTime()))));
                }
                // A flag of "1" shows the translation when it is non-empty and hides the view when
                // it is empty. Flag "0" and other values hide the view.
                helper.getView(R.id.tv_translate_content).setVisibility(View.GONE);
                if (!TextUtils.equals(comment.getTranslationConmmentFinished(), "0")) {
                    if (TextUtils.equals(comment.getTranslationConmmentFinished(), "1")) {
                        if (!TextUtils.isEmpty(comment.getTranslationConmment())) {
                            helper.getView(R.id.tv_translate_content).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_translate_content, SmileUtils.getMessage(comment.getTranslationConmment()));
                        } else {
                            helper.getView(R.id.tv_translate_content).setVisibility(View.GONE);
                        }
                    }

                }
                // A non-empty commentedGagaId marks a reply, so the text becomes the reply string,
                // then the target nickname, then ":  " and the content.
                if (!TextUtils.isEmpty(comment.getCommentedGagaId())) {
                    helper.setText(R.id.tv_content, SmileUtils.getMessage(CommentListFragment.this.getResources().getString(R.string.reply) + comment.getCommentedNickname() + ":  " + comment.getCommentContent()));
                } else {
                    helper.setText(R.id.tv_content, SmileUtils.getMessage(comment.getCommentContent()));
                }

                // A single tap on the content is forwarded as contentLongClick; the real long
                // press is attached by setupLongClick below.
                helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(operate!=null){
                            operate.contentLongClick(comment);
                        }
                    }
                });

                // Attached again on every bind because recycled rows receive a different comment.
                setupLongClick(helper, comment);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, final Comment item) {
                // Tapping the row opens the author's personal center.
                ServiceManagerKt.findService().toPersonalCenter(item.getGagaId(), false);
            }


            @Override
            public void beforeLoad() {
                // The empty view is a full-width placeholder 100dp tall showing the wait_silent
                // text.
                emptyView = CommentListFragment.this.getLayoutInflater().inflate(R.layout.include_mine_empty, null);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(100.0F, CommentListFragment.this.activity)));
                ((TextView) emptyView.findViewById(R.id.tv_empty_des)).setText(CommentListFragment.this.getResources().getString(R.string.wait_silent));
            }


            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new CircleDiver(CommentListFragment.this.getActivity(), 0, R.drawable.divider_translate);
            }

            @Override
            public void loadList() {
                // Adds the whole argument list in one call; no page is requested from the server.
                addDatas(comments);
            }


        };
    }

    /**
     * Replaces the helper item whose comment id matches and redraws the list. notifyDataSetChanged
     * rebinds every row, which also re-runs setupLongClick with the new translation flag.
     */
    public void refreshItem(Comment comment) {
        int position = 0;
        for (int i = 0; i < helper.getDataList().size(); i++) {
            if (comment.getCommentId().equals(helper.getDataList().get(i).commentId)) {
                position = i;
                break;
            }
        }
        helper.getDataList().set(position, comment);
        helper.getHelperAdapter().notifyDataSetChanged();
    }

    public void setOperate(Operate operate){
        this.operate = operate;
    }



    /**
     * Host callbacks for content taps and completed translations.
     */
    public interface Operate {
        void contentLongClick(Comment comment);
        void tranSuccess(Comment comment);
    }

}
