/*
 * Samples the device's accelerometer and magnetometer once each and turns them into a one-off JSON
 * report for a registered callback. A caller sets the callback, then calls startListening, which
 * registers both sensors. onSensorChanged keeps only the first reading from each sensor, and later
 * events call tryUpload. Once both readings exist, tryUpload stops the sensors and runs a
 * background task. That task averages the orientation, stores it through sendReport, gathers
 * histograms, hourly counts and network fields, and hands the result (null on any failure) to the
 * callback. The sample lists and the registered, uploading and eventCount fields are shared
 * between the sensor callback thread and that task.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import static com.Oo.oo.OOoO.NativeStringDecoder.decodeString;
import static strings.protect.runtime.decode.core.StringDecoder.decode;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.panglearmor.ContextHolder;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single shared instance is registered with the system as the listener for both sensors, so
 * every registration and unregistration here uses this object.
 */
public class MotionSampler implements SensorEventListener {

    // 单例模式：确保整个应用中只存在一个 MotionSampler 对象
    private static volatile MotionSampler instance;
    // 回调接口实例，用于向外部返回传感器数据
    private volatile Callback2 callback;
    // 标记当前是否正在执行一次上传（上传中时应避免并发操作）
    private volatile boolean uploading = false;

    // 存储加速度与地磁传感器的三轴数据
    private final List<Float> accelX = new ArrayList<>(1);
    /**
     * Each axis list holds at most one value, because onSensorChanged adds only while the list is
     * empty; the Y and Z lists are filled together with X.
     */
    private final List<Float> accelY = new ArrayList<>(1);
    private final List<Float> accelZ = new ArrayList<>(1);
    private final List<Float> magX = new ArrayList<>(1);
    private final List<Float> magY = new ArrayList<>(1);
    private final List<Float> magZ = new ArrayList<>(1);

    // 错误标志位，使用位掩码表示不同类型的注册失败原因
    private final int flagOk = 0x00;                       // 正常
    /**
     * Bit values are OR-ed into errorFlags by startListening, so several causes can be set at
     * once, e.g. both sensors missing gives 0x02 | 0x10 = 0x12.
     */
    private final int flagNoManager = 0x01;   // 无管理器
    private final int flagNoAccel = 0x02;   // 无加速度计
    private final int flagNoMag = 0x10;   // 无地磁传感器
    private final int flagRegisterFailed = 0x20;   // 注册失败

    // 加速度计与地磁计实例
    private Sensor accelerometer = null;
    private Sensor magnetometer = null;

    // 最后一次上报时间戳（ms）
    private long lastReportTime = 0;
    // 传感器监听器是否已注册
    private volatile boolean registered = false;
    // 传感器事件计数器，用于限制数据采集次数
    private volatile AtomicInteger eventCount = new AtomicInteger(0);
    // 当前错误标志位（初始为正常）
    private volatile int errorFlags = flagOk;

    /**
     * 构造函数（私有）：初始化两个传感器实例
     */
    private MotionSampler() {
        // 获取系统传感器管理器
        SensorManager sensorManager = (SensorManager) ContextHolder.getContext().getApplicationContext().getSystemService(decode(new byte[]{}, 30));
        // With no manager both sensors stay null, and startListening then reports both as missing
        // without registering.
        if (sensorManager != null) {
            try {
                // 获取默认的加速度计和地磁计传感器
                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            } catch (Exception ignored) {
                // 若获取失败则忽略（后续 startListening 会标记相应错误位）
            }
        }
    }

    /**
     * 单例获取方法：双重检查锁定（Double-Checked Locking）实现线程安全的单例
     */
    public static MotionSampler getInstance() {
        // The lock is taken only while the instance is still null; the volatile field makes the
        // finished object visible to threads that skip the lock.
        if (instance == null) {
            synchronized (MotionSampler.class) {
                if (instance == null) {
                    instance = new MotionSampler();
                }
            }
        }
        return instance;
    }

    /**
     * 设置回调接口，用于将采样后的统计结果通过接口返回给外部调用者
     */
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * 处理传感器数据变化事件
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // 每次接收到新数据，事件计数器加一
        eventCount.incrementAndGet();
        // One listener serves both sensors, so the event's sensor type decides which set of lists
        // receives the values.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Only the first reading per sensor is kept; any further event from that sensor is
                // a signal to try finishing the round instead.
                if (accelX.size() <= 0) {
                    accelX.add(event.values[0]);
                    accelY.add(event.values[1]);
                    accelZ.add(event.values[2]);
                } else {
                    // 已有样本，尝试统计并上传
                    tryUpload();
                }
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                if (magX.size() <= 0) {
                    magX.add(event.values[0]);
                    magY.add(event.values[1]);
                    magZ.add(event.values[2]);
                } else {
                    // 已有样本，尝试统计并上传
                    tryUpload();
                }
                break;
            default:
                // 其他传感器类型不处理
                break;
        }
    }

    /**
     * 当传感器精度发生变化时调用（当前无需处理）
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no-op
    }

    /**
     * 注销所有已注册的传感器监听器
     */
    private void unregisterSensors() {
        // A fresh counter is installed instead of decrementing, so the next registration counts
        // its events from zero.
        eventCount = new AtomicInteger(0);
        SensorManager sensorManager = (SensorManager) ContextHolder.getContext().getApplicationContext().getSystemService(decode(new byte[]{}, 216));
        if (sensorManager != null) {
            if (accelerometer != null) {
                sensorManager.unregisterListener(this, accelerometer);
            }
            if (magnetometer != null) {
                sensorManager.unregisterListener(this, magnetometer);
            }
        }
    }

    /**
     * 清空所有传感器样本列表，为下一轮采样做准备
     */
    private void clearSamples() {
        // All six lists are emptied together, which keeps the three axes of each sensor the same
        // length for averageOrientation.
        accelX.clear();
        accelY.clear();
        accelZ.clear();
        magX.clear();
        magY.clear();
        magZ.clear();
    }

    /**
     * 尝试执行上传统计数据
     */
    private synchronized void tryUpload() {
        // 若未在上传且加速度与地磁数据均不为空，则执行一次上传
        if (!uploading && accelX.size() > 0 && magX.size() > 0) {
            // The flag is set before anything else inside this synchronized method, so events that
            // are already queued cannot start a second task; it is reset only by a successful
            // startListening.
            uploading = true;
            unregisterSensors();
            // The report is built off the sensor thread, so the callback runs on the executor's
            // thread, not the caller's.
            TaskExecutor.execute(new DelayedTask(decodeString(new byte[]{}, 12)) {
                @Override
                public void run() {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // 将倾斜角度平均计算后，更新到本地存储
                        float[] averages = SensorMath.averageOrientation(accelX, accelY, accelZ, magX, magY, magZ);
                        sendReport(averages);
                        long now = System.currentTimeMillis();
                        // 读取直方图分箱尺寸配置
                        long binSizeFirst = TimeConfig.getInstance().getBinSizeFirst();
                        long binSizeSecond = TimeConfig.getInstance().getBinSizeSecond();
                        // 计算直方图所需的小时桶数量：uploadIntervalMs / 3600000 ms 每小时
                        int hours = (int) (TimeConfig.getInstance().getUploadIntervalMs() / 1000 / 60 / 60);
                        if (hours <= 0) {
                            hours = 1;
                        }
                        // ---------------- 按小时统计运动记录条数 ----------------
                        // 设置每个直方图分箱的角度宽度（单位：度）
                        jsonObject.put(decode(new byte[]{}, 135), binSizeFirst);
                        jsonObject.put(decode(new byte[]{}, 210), binSizeSecond);
                        // 获取所有历史运动记录（LinkedList<JSONObject>）
                        LinkedList<JSONObject> records = UsageStore.getInstance().getRecordsSince(0L);
                        // 传入记录列表及小时数，countByHour 会返回长度为 hours 的数组，每个元素对应“该小时内的记录条数”
                        jsonObject.put(decode(new byte[]{}, 112), Arrays.toString(SensorMath.countByHour(records, hours)));
                        // 将小时数传给 NetworkStats2
                        NetworkStats2.getInstance().setWindowHours(hours);
                        jsonObject.put(decodeString(new byte[]{}, 36), Arrays.toString(NetworkStats2.getInstance().getHourlyCounts()));
                        jsonObject.put(decode(new byte[]{}, 174), Arrays.toString(NetworkStats2.getInstance().getRecentCounts()));
                        jsonObject.put(decode(new byte[]{}, 254), NetworkStats2.getInstance().refreshNetworkType());
                        jsonObject.put(decode(new byte[]{}, 130), NetworkStats2.getInstance().getSimState());
                        // ---------------- 按三轴分别统计直方图（1） ----------------
                        // 基于所有历史运动记录
                        int[][] twoAxielHistograms = SensorMath.buildHistograms(records, binSizeFirst, binSizeSecond);
                        jsonObject.put(decode(new byte[]{}, 132), Arrays.toString(twoAxielHistograms[0]));
                        jsonObject.put(decodeString(new byte[]{}, 78), Arrays.toString(twoAxielHistograms[1]));
                        jsonObject.put(decodeString(new byte[]{}, 160), Arrays.toString(twoAxielHistograms[2]));
                        // ---------------- 按三轴分别统计直方图（2） ----------------
                        // 基于 getRecordsSince(3 小时) 的运动记录
                        twoAxielHistograms = SensorMath.buildHistograms(UsageStore.getInstance().getRecordsSince(1000 * 60 * 60 * 3), binSizeFirst, binSizeSecond);
                        jsonObject.put(decodeString(new byte[]{}, 8), Arrays.toString(twoAxielHistograms[0]));
                        jsonObject.put(decodeString(new byte[]{}, 107), Arrays.toString(twoAxielHistograms[1]));
                        jsonObject.put(decode(new byte[]{}, 3), Arrays.toString(twoAxielHistograms[2]));
                        // ---------------- 按三轴分别统计直方图（3） ----------------
                        // 基于 getRecordsSince(6 小时) 的运动记录
                        twoAxielHistograms = SensorMath.buildHistograms(UsageStore.getInstance().getRecordsSince(1000 * 60 * 60 * 6), binSizeFirst, binSizeSecond);
                        jsonObject.put(decode(new byte[]{}, 211), Arrays.toString(twoAxielHistograms[0]));
                        jsonObject.put(decodeString(new byte[]{}, 10), Arrays.toString(twoAxielHistograms[1]));
                        jsonObject.put(decodeString(new byte[]{}, 21), Arrays.toString(twoAxielHistograms[2]));
                        // ---------------- 平均方向角与时间戳 ----------------
                        jsonObject.put(decodeString(new byte[]{}, 203), Arrays.toString(averages));
                        jsonObject.put(decode(new byte[]{}, 123), now);
                    } catch (Exception e) {
                        jsonObject = null;
                    }
                    // The callback is read when the task finishes, so one set after startListening
                    // still receives this round's result; with none set the report is dropped.
                    if (callback != null) {
                        callback.onResult(jsonObject);
                    }
                    // Clearing and dropping the registered flag only after the callback lets the
                    // next startListening begin with empty lists; until then it keeps returning
                    // false.
                    clearSamples();
                    registered = false;
                }
            });
        } else if (eventCount.get() > 3) {
            // 若未满足上传条件，但已发生一定次数的事件，则关闭监听器并清空数据
            unregisterSensors();
            clearSamples();
            registered = false;
        }
    }

    /**
     * 判断当前是否已注册传感器监听器
     */
    public boolean isRegistered() {
        // Also true while a finished round's report is still being built, because the task clears
        // it only at its end.
        return registered;
    }

    /**
     * 返回最后一次上报的时间戳（毫秒）
     */
    public long getLastReportTime() {
        // Stays 0 until the first sendReport in this process.
        return lastReportTime;
    }

    /**
     * 启动监听逻辑：先检查加速度计与地磁传感器是否存在，再注册监听
     */
    public synchronized boolean startListening() {
        // 每次调用前重置错误标志
        errorFlags = flagOk;

        // 若已注册监听，则直接返回 false（表示已经处于监听状态）
        if (registered) {
            // Returns false both while a round is listening and while its report task is still
            // running.
            return false;
        }

        // 检查加速度计和地磁计是否存在，否则立即标记错误并返回
        if (accelerometer == null || magnetometer == null) {
            // Only the missing sensor's bit is added, e.g. a present accelerometer with no
            // magnetometer gives 0x10; the method then returns false.
            errorFlags |= (accelerometer != null ? flagOk : flagNoAccel);
            errorFlags |= (magnetometer != null ? flagOk : flagNoMag);
            return registered;
        }

        // 检查传感器管理器是否可用
        registered = false;
        SensorManager sensorManager = (SensorManager) ContextHolder.getContext().getApplicationContext().getSystemService(decodeString(new byte[]{}, 105));
        if (sensorManager == null) {
            errorFlags |= flagNoManager;
        } else {
            try {
                // 依次注册加速度计和地磁计监听器，使用 SENSOR_DELAY_GAME 采样率
                boolean regAccel = sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
                boolean regMag = sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
                // If only one registration succeeded, the unregister call removes it, and clearing
                // drops any reading that arrived in between.
                if (!(regAccel && regMag)) {
                    errorFlags |= flagRegisterFailed;
                    unregisterSensors();
                    clearSamples();
                } else {
                    registered = true;
                    // 初始为未上传状态
                    uploading = false;
                }
            } catch (Exception ignored) {
                // 捕获异常时不收集任何数据，仅更新错误标志
                errorFlags |= flagRegisterFailed;
            }
        }

        return registered;
    }

    /**
     * Stamps the report time, then stores one record holding that time and the averaged angles.
     * JSON errors are rethrown unchecked, which the upload task's catch turns into a null result.
     */
    private void sendReport(float[] angles) {
        // 更新最后一次上报时间戳
        lastReportTime = System.currentTimeMillis();
        try {
            JSONObject record = new JSONObject();
            record.put(decode(new byte[]{}, 253), getLastReportTime());
            record.put(decode(new byte[]{}, 42), new JSONArray(angles));
            UsageStore.getInstance().addRecord(record, decodeString(new byte[]{}, 253));
            UsageStore.getInstance().getRecords(DisplayUtils.getDisplayState(ContextHolder.getContext()));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 回调接口：当采样与上传完成后，通过此接口将 JSONObject 结果回调给外部调用者
     */
    public interface Callback2 {
        /**
         * data is null when building the report failed.
         */
        void onResult(JSONObject data);
    }
}
