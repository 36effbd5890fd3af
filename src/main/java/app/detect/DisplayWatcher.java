package app.detect;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;

import app.common.text.codec.strings.StringDecoder;

public class DisplayWatcher {
    private static boolean changed = false;
    //监听屏幕变化
    private static void registerListener(Context mContext) {
        Handler handler = new Handler(mContext.getMainLooper()); // 设置回调线程为主线程
        DisplayManager displayManager = (DisplayManager) mContext.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 136));
        displayManager.registerDisplayListener(new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
                if (displayId != 0) {
                    setChanged(true);
                }
            }

            @Override
            public void onDisplayRemoved(int displayId) {
                // do nothing
            }

            @Override
            public void onDisplayChanged(int displayId) {
            }
        }, handler);
    }

    public static boolean setChanged(boolean change) {
        changed = change;
        return changed;
    }

    public static boolean isChanged() {
        return changed;
    }

    private static FileObserver createFileObserver() {
        File screenshotsDir;
        File baseDir = Environment.getExternalStoragePublicDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles() == null ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_PICTURES);
        screenshotsDir = new File(baseDir, NativeStringDecoder.decodeString(new byte[]{}, 246));
        if (screenshotsDir.listFiles() == null) {
            DetectLog.logDebug(StringDecoder.decode(new byte[]{}, 101));
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Android 10+ 使用新的 FileObserver 构造方法
            DetectLog.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 109));
            return new FileObserver(screenshotsDir) {
                @Override
                public void onEvent(int event, @Nullable String path) {
                    DetectLog.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 84));
                    if (event == FileObserver.MODIFY) {
                        setChanged(true);
                    }
                }
            };
        } else {
            // Android 10- 使用旧的 FileObserver 构造方法
            DetectLog.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 43));
            return new FileObserver(screenshotsDir.getAbsolutePath()) {
                @Override
                public void onEvent(int event, @Nullable String path) {
                    DetectLog.logDebug(StringDecoder.decode(new byte[]{}, 85));
                    if (event == FileObserver.MODIFY) {
                        setChanged(true);
                    }
                }
            };
        }
    }

    public static void watch(Context mContext) {
        // 调用监听屏幕方法
        registerListener(mContext);
        FileObserver observer = createFileObserver();

        new Thread(() -> watchBriefly(observer)).start();
    }


    private static void watchBriefly(FileObserver observer) {
        try {
            // 启动文件监听
            observer.startWatching();
            long watchDurationInMillis = 10 * 1000;
            Thread.sleep(watchDurationInMillis);
            // 终止监听
            observer.stopWatching();
        } catch (Exception e) {
            // do nothing
        }
    }
}
