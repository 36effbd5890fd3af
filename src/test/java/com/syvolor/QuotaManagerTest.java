/*
 * Checks QuotaManager against a tier written to Preferences and the running total in
 * CounterRegistry.current: with SessionState enforcing, the answer of checkQuota depends on the
 * tier and the amount; with nothing enforced it is false; and onRewardResult adds an amount to the
 * total only when the result status is 0.
 */
package com.syvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.payment.params.model.PayParams;

import lib.sdk.platform.runtime.session.SessionState;
import lib.sdk.platform.support.counter.CounterRegistry;
import lib.sdk.platform.support.util.Preferences;

@RunWith(RobolectricTestRunner.class)
public class QuotaManagerTest {
    // The tier's preference key is a lost string: its decoder answers the stand-in text of its key, 152.
    private static QuotaManager quotaAtTier(int tier) {
        // Written before new QuotaManager(), so the tier is in place when the new manager is made.
        Preferences.putString("#152", String.valueOf(tier));
        return new QuotaManager();
    }

    @Test
    public void enforcedQuotaFollowsTheTierAndThisMonthsSpending() {
        SessionState.getInstance().setEnforced(true);
        // Adding the difference makes the total exactly 19000, whatever earlier tests left in this
        // shared counter.
        CounterRegistry.current.add(19000 - CounterRegistry.current.getTotal());

        assertTrue(quotaAtTier(4).checkQuota(1));

        QuotaManager middle = quotaAtTier(12);
        // With the total at 19000 and tier 12, the answer turns from false at 500 to true by 1500,
        // and stays true at 5001.
        assertFalse(middle.checkQuota(500));
        assertTrue(middle.checkQuota(1500));
        assertTrue(middle.checkQuota(5001));

        QuotaManager upper = quotaAtTier(17);
        // At tier 17 the answer flips between 10000 and 10001, so the bound lies there.
        assertFalse(upper.checkQuota(10000));
        assertTrue(upper.checkQuota(10001));

        // At tier 30 even 100000 gives false.
        assertFalse(quotaAtTier(30).checkQuota(100000));
    }

    @Test
    public void quotaIsNotCheckedWhenNothingEnforcesIt() {
        // SessionState is a shared instance, so each test sets enforcement itself rather than
        // relying on the other test.
        SessionState.getInstance().setEnforced(false);
        assertFalse(quotaAtTier(4).checkQuota(1));
    }

    @Test
    public void onlyASuccessfulPaymentCountsTowardTheMonthlyTotal() {
        // The total is shared and not reset between tests, so it is read first and compared by
        // difference.
        int before = CounterRegistry.current.getTotal();
        QuotaManager quota = new QuotaManager("quota_test");
        PayParams failed = new PayParams();
        // Status 1 is not a success, so its 700 must leave the total unchanged.
        failed.setResultStatus(1);
        failed.setAmount(700);
        quota.onRewardResult(failed);
        assertEquals(before, CounterRegistry.current.getTotal());

        PayParams paid = new PayParams();
        // Status 0 counts, so the total rises by exactly 300.
        paid.setResultStatus(0);
        paid.setAmount(300);
        quota.onRewardResult(paid);
        assertEquals(before + 300, CounterRegistry.current.getTotal());
        // getCount reports the same shared total, 300 above the starting value.
        assertEquals(before + 300, quota.getCount());
    }
}
