/*
 * Base view model that lets subclasses drive common UI actions through one-shot events. Each of
 * these actions has its own SingleLiveEvent: showing or hiding a loading dialog, finishing the
 * page, list item changes and page status. The events are created on first use inside a lazily
 * built ViewChangeLiveData. A view observes them via getViewChange, and the view model fires them
 * with showDialog, dismissDialog and finish. The lifecycle callbacks and the refresh and paging
 * hooks are empty, so subclasses override only the ones they need.
 */
package com.dalvotor.lib.base.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dalvotor.lib.base.mvvm.event.SingleLiveEvent;

/**
 * ViewModel基础类
 */
public class BaseMvvmViewModel extends AndroidViewModel implements IBaseViewModel {
    /**
     * ViewModelTag
     */
    public String viewModelTag;

    /**
     * UI变化感应事件
     */
    public ViewChangeLiveData viewChange;

    /**
     * UI变化感应事件
     * 通过这个事件
     * View可以收到ViewModel给它的回调
     */
    public ViewChangeLiveData getViewChange() {
        // Built on the first call, so the event holder exists only once a view or a trigger method
        // asks for it.
        if (viewChange == null) {
            viewChange = new ViewChangeLiveData();
        }
        return viewChange;
    }


    /**
     * ViewModel中所有View的UI变化感应
     * 1.showDialog:View中整体显示加载对话框
     * 2.dismissDialog:隐藏加载对话框
     * 3.finish:关闭页面
     * 4.adapterItem:列表项变化
     * 5.viewStatus:页面状态变化
     */
    public final class ViewChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent<String> showDialogEvent;
        public SingleLiveEvent<Void> dismissDialogEvent;
        public SingleLiveEvent<Void> finishEvent;
        public SingleLiveEvent<ViewStatus> viewStatusEvent;
        public SingleLiveEvent<AdapterChange> adapterItemEvent;

        /**
         * 确保事件一定会被实例化
         *
         * @param singLiveEvent 事件
         * @param <T>           范型
         * @return 实例化后事件
         */
        public final <T> SingleLiveEvent<T> ensureEvent(SingleLiveEvent<T> singLiveEvent) {
            // Callers must store the result back in their field, as every getter below does;
            // otherwise each call would return a fresh event, and observers would never see values
            // sent to it.
            if (singLiveEvent == null) {
                singLiveEvent = new SingleLiveEvent<>();
            }
            return singLiveEvent;
        }

        public SingleLiveEvent<AdapterChange> getAdapterItemEvent() {
            adapterItemEvent = ensureEvent(adapterItemEvent);
            return adapterItemEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            dismissDialogEvent = ensureEvent(dismissDialogEvent);
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            finishEvent = ensureEvent(finishEvent);
            return finishEvent;
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            showDialogEvent = ensureEvent(showDialogEvent);
            return showDialogEvent;
        }

        public SingleLiveEvent<ViewStatus> getViewStatusEvent() {
            viewStatusEvent = ensureEvent(viewStatusEvent);
            return viewStatusEvent;
        }

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }
    }

    public BaseMvvmViewModel(@NonNull Application application) {
        super(application);
    }

    public void toRefresh() {

    }

    public void toLoadNextPage() {

    }

    public String getViewModelTag() {
        // Falls back to the simple class name when the tag is null or empty; for example, a
        // subclass named LoginViewModel gets the tag "LoginViewModel". The result is cached in
        // viewModelTag.
        if (TextUtils.isEmpty(viewModelTag)) {
            viewModelTag = getClass().getSimpleName();
        }
        return viewModelTag;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String text) {
        // The text becomes the argument of the observing fragment's showDialog.
        getViewChange().getShowDialogEvent().postValue(text);
    }

    public void dismissDialog() {
        // Fires the dismiss event with no payload; BaseMvvmFragment reacts by calling its
        // dismissDialog.
        getViewChange().getDismissDialogEvent().call();
    }

    public void finish() {
        getViewChange().getFinishEvent().call();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCleared() {

    }
}
