/*
 * Picks one entry from a JSON array at random, with each entry's chance proportional to the weight
 * at the same index in a parallel weights array. The chosen entry's two integer fields are
 * returned as a Pair. A Pair of (-1, -1) is returned when there are no entries and on any
 * exception, which is caught and logged.
 */
package app.ads.weighted;

import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.LogUtils;
import app.strings.codec.table.runtime.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;

public class WeightedSelector {

    public static Pair<Integer, Integer> pickWeighted(String jsonStr) {
        try {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 182), StringDecoder.decodeString(new byte[]{}, 136) + jsonStr);

            JSONObject jsonObject = new JSONObject(jsonStr);

            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 4), NativeStringDecoder.decodeString(new byte[]{}, 80) + jsonObject);


            JSONArray buArray = jsonObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 26));

            JSONArray weightArray = jsonObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 71));

            // The two arrays must pair up index by index; a length mismatch throws here and ends
            // in the (-1, -1) result.
            if (weightArray.length() != buArray.length()) {
                throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 124));
            }

            int length = buArray.length();


            // With no entries nothing can be chosen; with exactly one, that entry is returned
            // without reading its weight or drawing a random number.
            if (length == 0) {
                return new Pair<>(-1, -1);
            } else if (length == 1) {
                JSONObject jo = buArray.getJSONObject(0);
                int buIndex = jo.optInt(StringDecoder.decodeString(new byte[]{}, 172), -1);
                int indexInBu = jo.optInt(StringDecoder.decodeString(new byte[]{}, 6), -1);

                return new Pair<>(buIndex, indexInBu);
            } else {

                // Random.nextInt needs a positive bound, so a total weight of zero or less throws
                // IllegalArgumentException, which the outer catch turns into (-1, -1).
                int totalWeight = 0;
                for (int index = 0; index < weightArray.length(); index++) {
                    int weight = weightArray.getInt(index);
                    totalWeight += weight;
                }
                Random random = new Random();
                int rd = random.nextInt(totalWeight);

                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 178), NativeStringDecoder.decodeString(new byte[]{}, 183) + totalWeight);

                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 109), NativeStringDecoder.decodeString(new byte[]{}, 176) + rd);

                // pick the entry whose cumulative weight first exceeds the random value
                int left = 0;
                int selectIndex = 0;
                for (int index = 0; index < weightArray.length(); index++) {
                    int weight = weightArray.getInt(index);
                    left += weight;

                    if (rd < left) {
                        selectIndex = index;

                        JSONObject jo = buArray.getJSONObject(selectIndex);
                        // Fields missing from the chosen entry come back as -1.
                        int buIndex = jo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 141), -1);
                        int indexInBu = jo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 224), -1);

                        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 147), StringDecoder.decodeString(new byte[]{}, 92) + buIndex);
                        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 62), StringDecoder.decodeString(new byte[]{}, 201) + indexInBu);

                        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 78), NativeStringDecoder.decodeString(new byte[]{}, 132) + selectIndex);

                        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 3), StringDecoder.decodeString(new byte[]{}, 136) + weightArray.getInt(selectIndex));

                        return new Pair<>(buIndex, indexInBu);
                    }
                }

            }
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 95), StringDecoder.decodeString(new byte[]{}, 73) + e.getMessage(), e);
        }
        // Reached after a caught exception.
        return new Pair<>(-1, -1);
    }
}
