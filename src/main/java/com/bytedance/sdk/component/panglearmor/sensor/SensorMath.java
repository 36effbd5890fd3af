/*
 * Pure helpers that turn sensor readings and stored JSON records into numbers. averageOrientation
 * converts each accelerometer and magnetometer pair into azimuth, pitch and roll in degrees within
 * [0, 360) and averages them. buildHistograms and buildHistogram count stored angle triples into
 * fixed-width bins. countByHour tallies records by whole hours before the newest record.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import static strings.protect.runtime.decode.core.StringDecoder.decode;

import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorMath {

    public static float[] averageOrientation(
            List<Float> ax, List<Float> ay, List<Float> az,
            List<Float> mx, List<Float> my, List<Float> mz
    ) {
        float acsX = 0, acsY = 0, acsZ = 0;

        // Pairs are matched by index, so only as many pairs as the shorter of the accelerometer
        // and magnetometer lists are used; the Y and Z lists are read at the same indexes as X.
        int n = Math.min(ax.size(), mx.size());

        for (int i = 0; i < n; i++) {
            Float a0 = ax.get(i);
            Float a1 = ay.get(i);
            Float a2 = az.get(i);
            Float a3 = mx.get(i);
            Float a4 = my.get(i);
            Float a5 = mz.get(i);
            if (a0 == null || a1 == null || a2 == null || a3 == null || a4 == null || a5 == null) {
                break;
            }
            float[] acclerationSensorValues = new float[]{a0, a1, a2};
            float[] fieldSensorValues = new float[]{a3, a4, a5};
            float[] rotateMatrix = new float[9];
            float[] orientationValues = new float[3];
            SensorManager.getRotationMatrix(rotateMatrix, null, acclerationSensorValues, fieldSensorValues);
            SensorManager.getOrientation(rotateMatrix, orientationValues);
            // Shifting by 360 and taking the remainder maps the signed degrees onto [0, 360), e.g.
            // -90 becomes 270 and 45 stays 45.
            acsX += ((float) Math.toDegrees(orientationValues[0]) + 360) % 360;
            acsY += ((float) Math.toDegrees(orientationValues[1]) + 360) % 360;
            acsZ += ((float) Math.toDegrees(orientationValues[2]) + 360) % 360;
        }

        // Guards the division below when there were no pairs, returning zeros instead of NaN.
        if (n == 0) return new float[]{0, 0, 0};

        return new float[]{acsX / n, acsY / n, acsZ / n};
    }

    @NonNull
    public static int[][] buildHistograms(List<JSONObject> records,
                                          long binSizeFirst,
                                          long binSizeSecond) throws JSONException {
        // 收集三轴数据
        int sz = records.size();
        double[] x = new double[sz];
        double[] y = new double[sz];
        double[] z = new double[sz];
        for (int i = 0; i < sz; i++) {
            JSONObject rec = records.get(i);
            JSONArray arr = rec.optJSONArray(decode(new byte[]{}, 135));
            // A skipped record leaves its slot at 0.0, so it is still counted, in bin 0.
            if (arr == null || arr.length() != 3) continue;
            x[i] = arr.getDouble(0);
            y[i] = arr.getDouble(1);
            z[i] = arr.getDouble(2);
        }
        // 生成直方图
        return new int[][]{
                buildHistogram(x, binSizeFirst),
                buildHistogram(y, binSizeSecond),
                buildHistogram(z, binSizeSecond)
        };
    }

    @NonNull
    public static int[] buildHistogram(double[] values, long binSize) {
        // 仅 binSize 在 (0, 360] 内时才合法
        if (binSize <= 0 || binSize > 360) {
            // An out-of-range size yields an empty array, which the report serializes as [].
            return new int[]{};
        }
        // The bin count uses integer division, e.g. a size of 30 gives 12 bins and an angle of 95
        // lands in bin 3.
        int bins = (int) (360 / binSize);
        int[] hist = new int[bins];
        for (double v : values) {
            int idx = (int) (v / binSize);
            hist[idx]++;
        }
        return hist;
    }

    @NonNull
    public static int[] countByHour(LinkedList<JSONObject> recs, int hours) {
        // 初始化全零直方图
        int[] hourlyCount = new int[hours];
        if (recs.size() <= 0) {
            return hourlyCount;
        }
        // 计算最后一条记录时间戳对应的小时索引
        long lastRecMs = recs.getLast().optLong(decode(new byte[]{}, 172), 0);
        // Converts epoch milliseconds to whole hours since the epoch; a missing timestamp reads as
        // 0.
        int lastHourIndex = (int) ((lastRecMs / 1000) / 60 / 60);

        // 遍历每条记录，计算其相对最后一条记录的小时偏移
        for (JSONObject jsonObject : recs) {
            long timestamp = (jsonObject.optLong(decode(new byte[]{}, 197), 0) / 1000) / 60 / 60;
            // Index 0 is the newest record's hour. For example, a record two hours earlier than
            // the newest gets index 2, and anything at or beyond hours buckets back, or later than
            // the newest, is dropped.
            int hourIndex = lastHourIndex - (int) timestamp;
            if (hourIndex >= 0 && hourIndex < hours) {
                hourlyCount[hourIndex]++;
            }
        }

        return hourlyCount;
    }


}
