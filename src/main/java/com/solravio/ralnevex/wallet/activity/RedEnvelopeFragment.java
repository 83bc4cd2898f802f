/*
 * Shows the user's red packet history as either the received list or the sent list, chosen by the
 * "type" argument that newInstance stores and onCreate reads. onCreateView inflates a header with
 * the user's avatar and nickname and passes it, with the row layout, to a RecyclerViewHelper whose
 * loadList calls requestReceiveList or requestSendList. Each request shows a wait dialog and
 * parses the JSON reply into a count, a total and a list of RedBean. It writes the count and total
 * into the header through showSummary and adds the list to the helper. The row binding and the
 * callbacks both read the envelopeType and header view fields later.
 */
package com.solravio.ralnevex.wallet.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.me.bean.RedBean;
import com.solravio.ralnevex.wallet.action.GetRedPacketMyReceiveListAction;
import com.solravio.ralnevex.wallet.action.GetRedPacketMySendListAction;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RedEnvelopeFragment extends BaseFragment {

    public TextView totalView;
    public ImageView avatarView;
    public TextView desView;
    public TextView nicknameView;

    //0是收到 1是发出
    public int envelopeType;
    /**
     * Built in onCreateView. The request callbacks either add rows to it or switch it to its
     * failure page.
     */
    public RecyclerViewHelper recyclerHelper;


    /**
     * Puts the type into the fragment arguments under "type", so it survives re-creation of the
     * fragment and onCreate can read it back.
     */
    public static RedEnvelopeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        RedEnvelopeFragment fragment = new RedEnvelopeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance. Any value other than 0 is treated as the sent list,
        // both by loadList and by the row binding.
        envelopeType = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_red, container, false);

        // Inflated without a parent and bound before the helper exists, so totalView and desView
        // are already set when a reply reaches showSummary.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.mine_red_head, null);
        bindHeader(headView);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerHelper = new RecyclerViewHelper<RedBean>(recyclerView,
                new LinearLayoutManager(getContext()), R.layout.mine_item_red, headView, false) {
            @Override
            public void convertView(BaseViewHolder helper, RedBean item) {
                TextView time = (TextView) helper.getView(R.id.tv_time);
                // Received rows show receiveMoney and sent rows show sendMoney, both padded by
                // formatAmount, so a bean amount of "8" reads "8.00".
                if(envelopeType == 0) {
                    TextView tv_money = (TextView) helper.getView(R.id.tv_money);
                    tv_money.setText(formatAmount(item.getReceiveMoney()));
                }else {
                    TextView tv_money = (TextView) helper.getView(R.id.tv_money);
                    tv_money.setText(formatAmount(item.getSendMoney()));
                }

                TextView tv_title = (TextView) helper.getView(R.id.tv_title);
                // sendType "1", "2" and "4" each pick a title. Any other value leaves whatever
                // text the row view already had.
                if ("1".equals(item.getSendType())) {
                    tv_title.setText(R.string.record_type_content_single);
                } else if ("2".equals(item.getSendType())) {
                    tv_title.setText(R.string.record_type_content_group);
                } else if ("4".equals(item.getSendType())) {
                    tv_title.setText(R.string.heart_red_title);
                }
                time.setText(Util.getLocalDataTime(item.getCreatedate()));
            }

            @Override
            public void beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, RedEnvelopeFragment.this.getString(R.string.no_red));
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return false;
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void loadList() {
                // Runs the request that matches envelopeType. Each request ends either in addDatas
                // or on the failure page.
                if (envelopeType == 0) {
                    requestReceiveList();
                } else {
                    requestSendList();
                }
            }
        };
        return view;
    }

    /**
     * The wait dialog stays up until the reply arrives. onSucess closes it before parsing, and
     * onFail closes it after switching to the failure page.
     */
    public final void requestSendList() {
        showWaitDialog();
        GetRedPacketMySendListAction getRedPacketMySendListAction=new GetRedPacketMySendListAction(getActivity());
        getRedPacketMySendListAction.beginget(new GetRedPacketMySendListAction.GetRedPacketMySendListCallBack() {
            @Override
            public void onSucess(String redpacketdetail) {
                cancelWaitDialog();
                try {
                    JSONObject object = new JSONObject(redpacketdetail);
                    // An empty dollarSum becomes "0.00" so Double.valueOf in showSummary gets a
                    // number; a missing key throws JSONException and the failure page shows.
                    String money = "".equals(object.getString("dollarSum")) ? "0.00" : object.getString("dollarSum");
                    // An empty sendCount becomes "0" before it goes into the summary text.
                    String num = "".equals(object.getString("sendCount")) ? "0" : object.getString("sendCount");
                    showSummary(num, money);
                    // Gson reads the sendList value, taken as a string, into a list of RedBean.
                    ArrayList<RedBean> list = new Gson().fromJson(object.getString("sendList"),
                            new TypeToken<ArrayList<RedBean>>() {
                            }.getType());
                    recyclerHelper.addDatas(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that fails to parse is handled like a failed request: the state page
                    // is shown, then loadFail is called.
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFail(String fail) {
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
                cancelWaitDialog();
            }
        });
    }

    /**
     * Mirrors requestSendList but reads receiveCount and receiveList. The total comes from
     * dollarSum in both replies.
     */
    private void requestReceiveList() {
        showWaitDialog();
        GetRedPacketMyReceiveListAction getRedPacketMyReceiveListAction=new GetRedPacketMyReceiveListAction(getActivity());
        getRedPacketMyReceiveListAction.beginget(new GetRedPacketMyReceiveListAction.GetRedPacketMyReceiveListCallBack() {
            @Override
            public void onSucess(String redpacketdetail) {
                cancelWaitDialog();
                try {
                    JSONObject object = new JSONObject(redpacketdetail);
                    String money = "".equals(object.getString("dollarSum")) ? "0.00" : object.getString("dollarSum");
                    String num = "".equals(object.getString("receiveCount")) ? "0" : object.getString("receiveCount");
                    showSummary(num, money);
                    ArrayList<RedBean> list = new Gson().fromJson(object.getString("receiveList"),
                            new TypeToken<ArrayList<RedBean>>() {
                            }.getType());
                    recyclerHelper.addDatas(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFail(String fail) {
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
                cancelWaitDialog();
            }
        });
    }

    /**
     * Null or empty input gives "0.00", and ".00" is appended only when there is no dot. Any other
     * text comes back unchanged, so "12" gives "12.00" while "12.5" stays "12.5".
     */
    public final String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        if (!amount.contains(".")) {
            return amount + ".00";
        }
        return amount;
    }

    /**
     * Writes head + num + tail into desView and the formatted total into totalView. Only head
     * depends on envelopeType; tail is the same in both branches.
     */
    public final void showSummary(String num, String money) {
        String head;
        String tail;
        if (envelopeType == 0) {
            head = getString(R.string.wallet_all_receive);
            tail = getString(R.string.num) + getString(R.string.hbg);
        } else {
            head = getString(R.string.wallet_all_send);
            tail = getString(R.string.num) + getString(R.string.hbg);
        }

        // The spans split the line into three colored ranges. With a 5-char head and num "12",
        // grey covers 0 to 5, red covers 5 to 7, and grey covers 7 to the end. The last grey range
        // starts at total length minus tail length.
        SpannableStringBuilder span = new SpannableStringBuilder(head);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.font_grey)), 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append(num);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.main_red)), head.length(), span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append(tail);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.font_grey)), span.length() - tail.length(), span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        desView.setText(span);
        // money must be numeric text. The callers turn an empty dollarSum into "0.00", which gives
        // 0.0 here.
        totalView.setText(Util.formatMoneyDouble(Double.valueOf(money)));
    }

    /**
     * Caches the four header views in fields for showSummary. It fills the avatar and nickname
     * once, from the logged-in user held by BaseManager.INSTANCE.
     */
    public final void bindHeader(View headView) {
        totalView = headView.findViewById(R.id.tv_total);
        avatarView = headView.findViewById(R.id.iv_avatar);
        desView = headView.findViewById(R.id.tv_des);
        nicknameView = headView.findViewById(R.id.tv_nickname);

        UserLoginInfo loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        String nickName=loginInfo.getNickName();
        String avatar=loginInfo.getAvatarUrl();
        ImageLoader.getInstance().loadCircleImage(avatarView, avatar);
        nicknameView.setText(nickName);
    }

    /**
     * Left empty; the list requests are issued from loadList in the helper built in onCreateView.
     */
    @Override
    public void loadData() {

    }
}
