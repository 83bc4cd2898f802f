/*
 * Contract for a holder of an Activity stack.
 */
package com.dalvotor.lib.base.stack;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象具备Activity堆栈管理能力的类
 */
public interface IStackContainer {

    /**
     * Interface fields are static and final, so every implementation shares this single list.
     */
    List<IStackChild> mStackList = new ArrayList<>();

    /**
     * 添加Activity到堆栈
     */
    void addActivity(IStackChild activity);

    /**
     * 移除Activity出堆栈
     */
    void removeActivity(IStackChild activity);

    /**
     * 获取堆栈
     */
    List<IStackChild> getStackList();
}
