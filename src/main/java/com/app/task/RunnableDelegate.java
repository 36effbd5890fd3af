/*
 * Runnable that runs the more-game callback held by the given PayManager, read through the static
 * PayManager.getMoreGameCallback, and does nothing when that callback is null.
 */
package com.app.task;

import com.pay.sdk.core.PayManager;

/**
 * 可运行对象委托类
 * 用于执行更多游戏回调
 */
public class RunnableDelegate implements Runnable {

    /** 目标管理器 */
    public final PayManager sdkManager;

    /**
     * 构造函数
     * @param task 管理器实例
     */
    public RunnableDelegate(PayManager task) {
        this.sdkManager = task;
    }

    /**
     * 执行更多游戏回调
     * 如果存在更多游戏回调，则执行它
     */
    @Override
    public void run() {
        // 检查是否存在更多游戏回调
        if (PayManager.getMoreGameCallback(sdkManager) != null) {
            // 执行更多游戏回调
            PayManager.getMoreGameCallback(sdkManager).run();
        }
    }
}
