/*
 * Runnable that, when run, asks the given PayManager to download url into the absolute path of its
 * application's files directory.
 */
package com.app.files;

import com.pay.sdk.core.PayManager;

/**
 * 以应用文件目录路径和给定地址调用 PayManager#downloadFile 的任务
 */
public class FilesDirTask implements Runnable {

    public final PayManager sdkManager;
    public final String url;

    public FilesDirTask(PayManager activity, String url) {
        this.sdkManager = activity;
        this.url = url;
    }

    @Override
    public void run() {
        sdkManager.downloadFile(sdkManager.getApplication().getFilesDir().getAbsolutePath(), url);
    }
}
