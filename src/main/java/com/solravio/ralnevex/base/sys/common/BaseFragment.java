/*
 * Base fragment that waits to call loadData until its view is created, its activity is created and
 * it is visible, then loads once per view. It sends page enter and close tracking events through
 * DataCollector when shown or hidden, each tagged with a fresh page id and a shared ArrayMap of
 * parameters. It is registered with EventBus from onCreate to onDestroy and with the network state
 * receiver from onResume to onPause. It also owns a wait dialog that subclasses can show and that
 * is cancelled on every onStop.
 */
package com.solravio.ralnevex.base.sys.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.datacollector.DataCollector;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.net.NetStateChangeObserver;
import com.solravio.ralnevex.base.net.NetStateChangeReceiver;
import com.solravio.ralnevex.base.net.NetworkType;
import com.solravio.ralnevex.base.sys.event.EventCountListenter;
import com.solravio.ralnevex.base.sys.util.L;

import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements
        NetStateChangeObserver {

    protected AppCompatActivity activity;
    protected int viewLayoutId;
    protected View rootView;

    // Fragment的View加载完毕的标记  
    private boolean isViewCreated = false;
    // Fragment对用户可见的标记  
    protected boolean isUIVisible = false;

    private boolean isActivityCreated = false;

    /**
     * True from onAttach until the fragment is first shown, so a hide before the first show sends
     * no close event.
     */
    private boolean isFirstLoad = false;

    private String pageName = "";

    private String pageNameTag = "";

    private String pageId = "";

    /**
     * True after onResume or when shown, false after onPause or when hidden.
     */
    private boolean isShowIng = false;

    private boolean isHidden = false;

    //全局map
    protected ArrayMap map = new ArrayMap<String, Object>();

    //每次读取是否清空
    private boolean isClean = true;


    /**
     * Passing true marks the fragment as visible up front, for hosts that never call
     * setUserVisibleHint; loadData then runs once the view and activity are created.
     */
    public BaseFragment(boolean isUIVisible) {
        this.isUIVisible = isUIVisible;
    }

    public BaseFragment() {
    }

    /**
     * 子类按需实现，返回功能布局
     */
    public int initLayout() {
        return 0;
    }

    /**
     * 子类按需实现，获取view
     */
    public void initView() {
    }

    /**
     * 子类按需重写，返回是否允许Fragment显示与标题栏交互，如不允许，请根据标题栏自行实现
     *
     * @return 是否允许Fragment显示与标题栏交互
     */
    public boolean isAllowHandleTitle() {
        return true;
    }

    /**
     * 加载要显示的数据，仅在Fragment视图可见且完成了视图加载的情况下才会通知用户可以加载数据
     */
    public abstract void loadData();

    /**
     * 不同步骤执行的检测
     */
    public final void loadDataIfReady() {
        // Each lifecycle callback sets its flag and then calls this, so whichever of the three
        // arrives last triggers the load; for example, view created, then activity created, then
        // setUserVisibleHint(true) loads on that third call.
        if (isViewCreated && isUIVisible && isActivityCreated) {
            loadData();
            // 加载成功后，将三个标记都置为false，保证页面切换或重新回到本页时不会重复加载数据  
            isViewCreated = false;
            isUIVisible = false;
            isActivityCreated = false;
        }
    }

    /**
     * Replaces the map's contents. With isClean false, the entries survive later getMaps and
     * initMaps calls; with true, they are wiped on the next read.
     */
    public void addMaps(Map<String, Object> maps, Boolean isClean) {
        map.clear();
        map.putAll(maps);
        this.isClean = isClean;
    }


    //获取map
    public ArrayMap<String, Object> getMaps() {
        if (isClean) {
            map.clear();
        }
        // pageId and userId are written on every call, overwriting any same-named entries from
        // addMaps.
        map.put("pageId", pageId);
        map.put("userId", UserManager.INSTANCE.getGaGaId());
        return map;
    }

    //获取map
    private ArrayMap<String, Object> initMaps(int action) {
        if (isClean) {
            map.clear();
        }
        // action is 1 for enter and 2 for close, as passed from onHiddenChanged.
        map.put("action", action);
        map.put("pageId", pageId);
        return map;
    }

    //设置埋点数据
    public void initPointData(String name, String tag) {
        pageName = name;
        pageNameTag = tag;
    }

    /**
     * @return 获取当前手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Activity创建完成的标记
        isActivityCreated = true;
        loadDataIfReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is stored, and the cast requires that activity to be an
        // AppCompatActivity.
        if (context instanceof Activity) {
            activity = (AppCompatActivity) context;
        }


        isFirstLoad = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        EventBus.getDefault().register(this);
        //事件总数量统计
        EventCountListenter.getInstance().addEventCount(activity, this.getClass().getName());
        // The wait dialog and its view are built once per fragment creation; back cancels the
        // dialog, and touches outside it are ignored.
        alert_dialogviewview = LayoutInflater.from(activity)
                .inflate(R.layout.alert_dialog, null);
        waitdialogBuilder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        waitdialog = waitdialogBuilder.create();
        waitdialog.setCanceledOnTouchOutside(false);
        waitdialog.setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewLayoutId = initLayout();
        // A layout id of 0 inflates nothing and skips initView, so rootView is returned unchanged
        // (null on first creation).
        if (viewLayoutId != 0) {
            rootView = inflater.inflate(viewLayoutId, null);
            initView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With all three flags reset, a recreated view must again see view creation, activity
        // creation and visibility before loadData runs.
        isViewCreated = false;
        isUIVisible = false;
        isActivityCreated = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // A hide before the first show is not a page exit, so it sends no close event.
            if (isFirstLoad) {
                return;
            }
            // Tracking is sent only when initPointData has set both a name and a tag.
            if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
                DataCollector.insertCommonPage(pageName, "close",
                        pageNameTag + "离开", DataCollectorUtils.getTime(), initMaps(2));
            }
        } else {
            // Each showing gets a new 32-character id (a UUID without dashes), which initMaps puts
            // into that showing's enter and close events.
            pageId = UUID.randomUUID().toString().replace("-", "");

            if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
                pageId = UUID.randomUUID().toString().replace("-", "");
                DataCollector.insertCommonPage(pageName, "enter",
                        pageNameTag + "进入", DataCollectorUtils.getTime(), initMaps(1));
            }
            isFirstLoad = false;
        }
        isShowIng = !hidden;
        isHidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShowIng = false;
        // Network callbacks are received only between onResume and onPause.
        NetStateChangeReceiver.unRegisterObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册网络监听广播
        NetStateChangeReceiver.registerObserver(this);
        isShowIng = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any open wait dialog is cancelled whenever the fragment stops.
        cancelWaitDialog();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //完成了视图加载的标记
        isViewCreated = true;
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d("BaseFragment", isVisibleToUser);
        // Becoming visible may complete the three conditions and trigger loadData; becoming
        // invisible only clears the flag.
        if (isVisibleToUser) {
            //完成了对用户可见的标记
            isUIVisible = true;
            loadDataIfReady();
        } else {
            isUIVisible = false;
        }

    }


    private AlertDialog.Builder waitdialogBuilder;
    private AlertDialog waitdialog;
    private View alert_dialogviewview;


    public void showWaitDialog() {
        // The fragment must be attached, since getActivity is dereferenced; setContentView after
        // show swaps the alert layout for the inflated wait view.
        if (!getActivity().isFinishing()) {
            if (waitdialog != null) {
                waitdialog.show();
                waitdialog.setContentView(alert_dialogviewview);
            }

        }
    }

    public void cancelWaitDialog() {
        if (waitdialog != null) {
            waitdialog.cancel();
        }
    }

    public void handleMsg(Message msg) {

    }

    /**
     * Empty defaults; subclasses override them to react to network changes while resumed.
     */
    @Override
    public void onNetConnected(NetworkType networkType) {

    }

    @Override
    public void onNetDisconnected() {

    }
}
