/*
 * Keeps a running amount in SharedPreferences and a field, and decides whether more may be added,
 * posting a notice on the main thread when a limit is reached. openPreferences, called directly or
 * through the String constructor, must run before any method that reads prefs. checkQuota tests
 * the count plus a request against limits picked by a tier that is read once, and onRewardResult
 * adds successful amounts to the field, to stored values and to the shared MonthlyCounter.
 * resetIfNewMonth zeroes the count when a stored time falls in another month, and remote config
 * values can switch the checks off.
 */
package com.syvolor;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.quota.dialog.LoadingDialogTask;
import com.payment.params.model.PayParams;
import com.strings.codec.core.StringDecoder;
import com.jalnerex.config.RemoteConfig;
import analytics.reporting.AdManager;

import java.text.DecimalFormat;
import java.util.Calendar;

import lib.sdk.platform.runtime.session.SessionState;
import lib.sdk.platform.support.util.Preferences;
import lib.sdk.platform.support.util.MainThread;
import lib.sdk.platform.support.util.Logger;
import lib.sdk.platform.support.counter.CounterRegistry;
import lib.sdk.platform.support.counter.store.MonthlyCounter;
import lib.text.codec.decode.impl.TextDecoder;
import lib.text.format.builder.MessageBuilder;

public class QuotaManager {
    /**
     * Loaded from prefs in openPreferences, replaced by the MonthlyCounter total when one exists,
     * and zeroed on a month change.
     */
    private int dailyCount = 0;
    /**
     * Null until openPreferences runs, so earlier use of any prefs-reading method throws
     * NullPointerException.
     */
    private SharedPreferences prefs = null;
    /**
     * -1 means not read yet; checkQuota parses it once and then keeps it for this instance.
     */
    private int tier = -1;

    public QuotaManager() {
    }

    public QuotaManager(String prefName) {
        openPreferences(prefName);
    }

    private void showNotice(String message) {
        // Passes the message to LoadingDialogTask through MainThread.post instead of showing it
        // here.
        MainThread.post(new LoadingDialogTask(this, message));
    }

    public boolean checkFirstThreshold() {

        // A null remote value falls through to the check; only an exact match returns false early.
        String aValue = RemoteConfig.getValue(StringDecoder.decode(new byte[]{}, 234));

        if (aValue != null) {

            if (aValue.equals(TextDecoder.decode(new byte[]{}, 25))) return false;
        }

        // Strictly greater, so a stored total of 6000 passes and 6001 triggers the notice.
        boolean over = getStoredTotal() > 6000;

        if (over) showNotice(StringDecoder.decode(new byte[]{}, 245));

        return over;
    }

    public void showToast(final String message) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                // 0 is Toast.LENGTH_SHORT; the context comes from AdManager.
                Toast.makeText(AdManager.getInstance().getContext(), message, 0).show();
            }
        });

    }

    public boolean checkQuota(int howMany) {

        boolean tooMany = false;

        String limitsOff = RemoteConfig.getValue(TextDecoder.decode(new byte[]{}, 224));

        // && binds tighter than ||, so limits apply when the remote value is present and differs
        // ignoring case, or whenever the session is enforced; otherwise the method returns false.
        if (limitsOff != null && limitsOff.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 175)) == false || SessionState.getInstance().isEnforced()) {

            try {
                // The shared counter's total wins over the local count; any Throwable is swallowed
                // and the previous count kept.
                MonthlyCounter request = CounterRegistry.current;

                if (request != null) {
                    dailyCount = request.getTotal();
                }
            } catch (Throwable err) {

            }

            if (tier == -1) {

                String key;
                String def;

                // Key and default depend on whether another preference is empty; a non-numeric
                // value makes parseInt throw NumberFormatException out of checkQuota.
                if (TextUtils.isEmpty(Preferences.getString(StringDecoder.decode(new byte[]{}, 158), ""))) {
                    key = StringDecoder.decode(new byte[]{}, 152);
                    def = TextDecoder.decode(new byte[]{}, 26);
                } else {
                    key = StringDecoder.decode(new byte[]{}, 78);
                    def = StringDecoder.decode(new byte[]{}, 172);
                }
                String tiers = Preferences.getString(key, def);

                tier = Integer.parseInt(tiers);
            }


            String message = TextDecoder.decode(new byte[]{}, 224) + dailyCount + TextDecoder.decode(new byte[]{}, 218) + tier + TextDecoder.decode(new byte[]{}, 205) + (dailyCount + howMany);

            Logger.log(TextDecoder.decode(new byte[]{}, 254), message);


            // Negative tiers and 0 to 7 always block, 8 to 15 allow 20000 in total and 5000 per
            // call, 16 and 17 allow 40000 and 10000, and 18 or more never block.
            if (tier < 0) {
                tooMany = true;
                message = StringDecoder.decode(new byte[]{}, 116);
            } else if (tier < 8) {
                tooMany = true;
                message = TextDecoder.decode(new byte[]{}, 56);
            } else if (tier < 16) {
                // With count 18000 and request 3000, 21000 > 20000 blocks; leftToSpend is 2000,
                // shown as 20 after dividing by 100.
                tooMany = dailyCount + howMany > 20000 || howMany > 5000;

                if (tooMany) {
                    int leftToSpend = 20000 - dailyCount;

                    // A count already above the limit, such as 21000, would give -1000, so it is
                    // clamped to 0.
                    if (leftToSpend < 0) leftToSpend = 0;

                    float dollarsLeft = (float) leftToSpend / 100;

                    DecimalFormat format = new DecimalFormat(TextDecoder.decode(new byte[]{}, 147));

                    StringBuilder builder = new StringBuilder();

                    MessageBuilder.appendPair(new byte[]{}, 176, builder, format.format(dollarsLeft));

                    message = MessageBuilder.finish(new byte[]{}, 234, builder);
                }
            } else if (tier < 18) {
                // A request of 12000 blocks even at count 0, because it exceeds the 10000 per-call
                // cap.
                tooMany = dailyCount + howMany > 40000 || howMany > 10000;

                if (tooMany) {
                    int leftToSpend = 40000 - dailyCount;

                    if (leftToSpend < 0) leftToSpend = 0;

                    float dollarsLeft = (float) leftToSpend / 100;

                    DecimalFormat format = new DecimalFormat(TextDecoder.decode(new byte[]{}, 138));

                    StringBuilder builder = new StringBuilder();
                    MessageBuilder.appendJoined(new byte[]{}, 31, builder, format.format(dollarsLeft));

                    message = MessageBuilder.finish(new byte[]{}, 208, builder);
                }

            }

            if (tooMany) {
                showNotice(message);
            }

            return tooMany;

        }

        return false;

    }

    public void onRewardResult(PayParams result) {

        // Runs first so a successful amount is added after any month reset.
        resetIfNewMonth();

        // Only status 0 counts; other results change nothing.
        if (result.getResultStatus() == 0) {
            addCount(result.getAmount());

            SharedPreferences.Editor edit = prefs.edit();

            long now = System.currentTimeMillis();

            edit.putLong(TextDecoder.decode(new byte[]{}, 217), now).apply();
            try {
                MonthlyCounter request = CounterRegistry.current;

                if (request != null) {
                    // After adding, the counter's total replaces dailyCount, overriding what
                    // addCount set.
                    request.add(result.getAmount());
                    dailyCount = CounterRegistry.current.getTotal();

                }
            } catch (Throwable err) {

            }
        }

    }

    public void addCount(int howMany) {
        dailyCount += howMany;

        // Each stored integer is written through its own editor with apply, which writes
        // asynchronously.
        SharedPreferences.Editor edit = prefs.edit();

        edit.putInt(StringDecoder.decode(new byte[]{}, 120), getCount() + howMany).apply();

        edit = prefs.edit();
        edit.putInt(TextDecoder.decode(new byte[]{}, 133), getStoredMonthly() + howMany).apply();
    }

    public int getStoredTotal() {
        return prefs.getInt(TextDecoder.decode(new byte[]{}, 0), 0);
    }

    public int getCount() {
        return dailyCount;
    }

    public boolean isWithinCooldown() {
        long now = System.currentTimeMillis();
        long prev = prefs.getLong(TextDecoder.decode(new byte[]{}, 31), 0L);

        // Holds only when a time was stored and between 0 and 15000 ms have passed; a default of 0
        // or a stored time in the future never holds.
        boolean hold = ((prev > 0) && (now - prev) > 0 && (now - prev) < 15000);

        if (hold) {
            showToast(TextDecoder.decode(new byte[]{}, 73));
        }

        return hold;
    }

    public void resetIfNewMonth() {
        Calendar cal = Calendar.getInstance();

        long now = System.currentTimeMillis();

        cal.setTimeInMillis(now);
        // Only the month field is compared, so times twelve months apart count as the same month.
        int thisMonth = cal.get(Calendar.MONTH);

        // With no stored time the default is now, so the first run never resets.
        cal.setTimeInMillis(prefs.getLong(StringDecoder.decode(new byte[]{}, 240), now));

        if (thisMonth != cal.get(Calendar.MONTH)) {
            // Zeroes one stored integer and the field; the stored time itself is not updated here.
            prefs.edit().putInt(TextDecoder.decode(new byte[]{}, 151), 0).apply();

            dailyCount = 0;
        }

    }

    public void openPreferences(String prefName) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = AdManager.getInstance().getApplication().getApplicationContext().getSharedPreferences(prefName, 0);

        // Restores the count, which the month check right after may zero.
        dailyCount = prefs.getInt(StringDecoder.decode(new byte[]{}, 236), 0);

        resetIfNewMonth();
    }

    public boolean checkSecondThreshold() {

        String aValue = RemoteConfig.getValue(StringDecoder.decode(new byte[]{}, 138));

        if (aValue != null) {

            if (aValue.equals(StringDecoder.decode(new byte[]{}, 198))) return false;
        }

        // Uses the in-memory count, strictly greater than 15000, unlike checkFirstThreshold which
        // reads a stored total.
        boolean tooMuch = getCount() > 15000;

        if (tooMuch) {
            showNotice(StringDecoder.decode(new byte[]{}, 52));
        }

        return tooMuch;
    }

    public int getStoredMonthly() {
        return prefs.getInt(TextDecoder.decode(new byte[]{}, 199), 0);
    }

}
