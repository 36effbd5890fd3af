/*
 * Turns ad-related calls into analytics reports and tracks the pattern of those calls. Every
 * report goes through dispatch, which sends it to EventReporter and then StatsHelper. onEvent
 * counts events and reports fixed milestones through reportStage. It also reports bursts of nine
 * quick events and writes an entry into a 16-slot ring that trackCall also writes. When six of the
 * sixteen slots hold onEvent entries, the ring is cleared and a reset is reported. trackThrottled
 * separately reports when more than 100 calls land inside one minute.
 */
package app.core.ad.container;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.valteren.StatsHelper;

import analytics.reporting.EventReporter;
import app.base3.SingletonBase;
import app.storage.LogUtils;
import app.text.codec.decode.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdItem extends SingletonBase {
    /**
     * Counts onEvent calls whose name equals one decoded value; reportStage reports when it
     * reaches 10, 20 or 30.
     */
    private int stage;
    /**
     * Uptime at which the current one-minute throttle window began; it starts at 0, so the first
     * call opens a new window once uptime passes a minute.
     */
    private long lastWindowStart;
    /**
     * Calls to trackThrottled counted in the current window.
     */
    private int windowCount;
    /**
     * Equals the number of ring slots holding 2; trackCall and onEvent adjust it as they overwrite
     * slots, so the ring never needs a rescan.
     */
    private int failCount;
    /**
     * Writes to the ring since the last reset; index % 16 picks the next slot, so the oldest entry
     * is overwritten first.
     */
    private int index;
    /**
     * Counts every onEvent call, allowed or not; reportStage checks it for exact milestones.
     */
    private int eventCount;
    // Last 16 states: 1 written by trackCall, 2 written by onEvent
    private final int[] recentStates = new int[16];
    /**
     * Uptime stamps of recent onEvent calls, oldest first, never more than nine.
     */
    private ArrayList<Long> timestamps = new ArrayList<>();
    private static final AdItem instance = new AdItem();

    public static AdItem getInstance() {
        return instance;
    }

    private void reportReset() {
        report(NativeStringDecoder.decode(new byte[]{}, 179));
        LogUtils.log(StringDecoder.decode(new byte[]{}, 34), NativeStringDecoder.decode(new byte[]{}, 83));
    }

    private void reportRecovery() {
        report(NativeStringDecoder.decode(new byte[]{}, 252));
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 241), NativeStringDecoder.decode(new byte[]{}, 58));
    }

    /**
     * Null or empty names are rejected; otherwise the lowercased name must contain none of three
     * decoded substrings. This gates trackCall, trackThrottled and the ring update in onEvent.
     */
    private boolean isAllowed(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return false;
        }
        String lower = eventName.toLowerCase();
        return !lower.contains(NativeStringDecoder.decode(new byte[]{}, 104))
                && !lower.contains(NativeStringDecoder.decode(new byte[]{}, 32))
                && !lower.contains(NativeStringDecoder.decode(new byte[]{}, 82));
    }

    public void sendEvent(Map<String, String> params) {
        dispatch(NativeStringDecoder.decode(new byte[]{}, 37), params);
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 18), NativeStringDecoder.decode(new byte[]{}, 66));
    }

    /**
     * A null params map sends a plain event through reportSimple; otherwise the map goes through
     * sendEvent. Exceptions from EventReporter are not caught here.
     */
    public void dispatch(String eventName, Map<String, String> params) {
        if (params != null) {
            EventReporter.sendEvent(eventName, params);
        } else {
            EventReporter.reportSimple(eventName);
        }
        // The same event is copied into a HashMap<String, Object> for StatsHelper; any exception
        // there is swallowed, so the EventReporter report still stands.
        try {
            HashMap<String, Object> converted = new HashMap<>();
            if (params != null) {
                converted.putAll(params);
            }
            StatsHelper.trackEvent(eventName, converted);
        } catch (Exception e) {
        }
    }

    public void trackCall(String eventName) {
        if (!isAllowed(eventName)) {
            return;
        }
        synchronized (recentStates) {
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 4),
                    NativeStringDecoder.decode(new byte[]{111, 0, 108, 8, 116, 37, 69, (byte) 189, (byte) 245, (byte) 246, (byte) 179, 10, 98, 8, 9, (byte) 242, 27, (byte) 224, 41, 13, (byte) 171, (byte) 217, 120, (byte) 211, (byte) 156, 111, 126, 96, (byte) 157, 81, (byte) 231, (byte) 187, (byte) 155, (byte) 150, (byte) 244}, 1)
                            + index + StringDecoder.decode(new byte[]{}, 228)
                            + failCount);
            int writePos = index % 16;
            // Overwriting an onEvent entry (2) with a trackCall entry (1) takes one off failCount,
            // keeping it equal to the number of 2s in the ring.
            if (recentStates[writePos] == 2) failCount--;
            recentStates[index % 16] = 1;
            index++;
        }
    }

    public void report(String message) {
        dispatch(message, null);
    }

    public void trackThrottled(String eventName) {
        if (!isAllowed(eventName)) {
            return;
        }
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 5), StringDecoder.decode(new byte[]{}, 233) + windowCount
                + NativeStringDecoder.decode(new byte[]{}, 74) + lastWindowStart);
        long elapsed = DeviceInfo.getUptimeMillis() - lastWindowStart;
        // Restart the one-minute window when it has run out or the clock went back
        if (elapsed > 60000 || elapsed < 0) {
            lastWindowStart = DeviceInfo.getUptimeMillis();
            windowCount = 0;
        }
        // The 101st call inside one window reports recovery and opens a fresh window, so 250 calls
        // packed together report at calls 101 and 202.
        if (++windowCount > 100) {
            lastWindowStart = DeviceInfo.getUptimeMillis();
            windowCount = 0;
            reportRecovery();
        }
    }

    /**
     * Runs after each onEvent. Since eventCount and stage only grow and are matched exactly, each
     * milestone is reported once, on the call that reaches it, and both switches can report in the
     * same call.
     */
    public void reportStage() {
        switch (eventCount) {
            case 20:
                report(NativeStringDecoder.decode(new byte[]{}, 172));
                break;
            case 30:
                report(StringDecoder.decode(new byte[]{}, 91));
                break;
            case 40:
                report(StringDecoder.decode(new byte[]{}, 170));
                break;
            case 50:
                report(NativeStringDecoder.decode(new byte[]{}, 164));
                break;
        }
        switch (stage) {
            case 10:
                report(NativeStringDecoder.decode(new byte[]{}, 58));
                break;
            case 20:
                report(NativeStringDecoder.decode(new byte[]{}, 142));
                break;
            case 30:
                report(StringDecoder.decode(new byte[]{}, 99));
                break;
        }
    }

    /**
     * eventName must not be null, because equals is called on it before isAllowed. Counting, burst
     * checks and stage reports happen for every name, even ones isAllowed later rejects.
     */
    public void onEvent(String eventName) {
        eventCount++;
        if (eventName.equals(StringDecoder.decode(new byte[]{}, 65))) {
            stage++;
        }
        // Keeps the last nine event times; nine events within 180 are reported as a burst
        if (timestamps.size() >= 9) {
            if (timestamps.size() == 9) {
                // With nine stamps held, the oldest is compared to now: oldest 1000 and now 1150
                // gives 150, a burst, so the list is emptied; at 1200 the oldest is dropped and
                // now is appended.
                long diff = DeviceInfo.getUptimeMillis() - timestamps.get(0);
                if (diff <= 180) {
                    timestamps.clear();
                    report(NativeStringDecoder.decode(new byte[]{}, 199));
                } else {
                    timestamps.remove(0);
                    timestamps.add(DeviceInfo.getUptimeMillis());
                }
            }
        } else {
            timestamps.add(DeviceInfo.getUptimeMillis());
        }
        reportStage();
        if (!isAllowed(eventName)) {
            return;
        }
        synchronized (recentStates) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 16) + index
                    + NativeStringDecoder.decode(new byte[]{}, 73) + failCount);
            int writePos = index % 16;
            // A slot that did not already hold 2 adds one to failCount; six onEvent calls in a row
            // with no trackCall between them take it from 0 to 6.
            if (recentStates[writePos] != 2) failCount++;
            recentStates[index % 16] = 2;
            index++;
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 55), NativeStringDecoder.decode(new byte[]{}, 242) + index
                    + StringDecoder.decode(new byte[]{}, 206) + failCount);
            // Reaching six clears the whole ring and both counters, so detection starts over from
            // an empty history.
            if (failCount >= 6) {
                reportReset();
                index = 0;
                failCount = 0;
                System.arraycopy(new int[16], 0, recentStates, 0, 16);
            }
        }
    }
}
