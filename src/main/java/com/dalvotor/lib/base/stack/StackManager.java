/*
 * Keeps the shared stack list with the newest entry at index 0, and exposes the top entry and a
 * way to finish every Activity in it.
 */
package com.dalvotor.lib.base.stack;

import android.app.Activity;

import java.util.List;

/**
 * Activity堆栈式管理
 */
public final class StackManager implements IStackContainer{

    public StackManager(){

    }

    /**
     * The holder class is initialised on the first get call, which creates the instance that every
     * later call returns.
     */
    public static StackManager get() {
        return StackManagerHolder.instance;
    }

    public static final class StackManagerHolder {
        public static final StackManager instance = new StackManager();
    }


    //顶部插入Activity
    public final void insertAtTop(IStackChild child) {
        // Index 0 is what getTop and getTopActivity read as the top; adding the same child twice
        // stores it twice.
        mStackList.add(0, child);
    }

    /**
     * 添加
     */
    @Override
    public void addActivity(IStackChild activity) {
        this.insertAtTop(activity);
    }

    /**
     * 移除
     */
    public final void removeFromStack(IStackChild child) {
        mStackList.remove(child);
    }

    /**
     * 出栈
     */
    @Override
    public void removeActivity(IStackChild activity) {
        this.removeFromStack(activity);
    }

    /**
     * 结束堆栈中所有Activity
     */
    public void exit() {
        if (!mStackList.isEmpty()) {
            for (IStackChild child : mStackList) {
                // Non-Activity children are skipped, and finished activities stay listed until
                // removeActivity is called for them.
                if (child instanceof Activity) {
                    ((Activity) child).finish();
                }
            }
        }
    }

    /**
     * 获取堆栈
     */
    @Override
    public List<IStackChild> getStackList() {
        // Returns the live shared list, so changes made through it affect the stack.
        return mStackList;
    }

    /**
     * 获取栈顶类
     */
    public IStackChild getTop() {
        if (!mStackList.isEmpty()) {
            return mStackList.get(0);
        }
        return null;
    }

    /**
     * 获取栈顶视图
     */
    public Activity getTopActivity() {
        if (!mStackList.isEmpty()) {
            for (int i = 0; i < mStackList.size(); i++) {
                if (mStackList.get(i) != null && mStackList.get(i) instanceof Activity) {
                    return (Activity) mStackList.get(i);
                }
            }
        }
        return null;
    }
}
