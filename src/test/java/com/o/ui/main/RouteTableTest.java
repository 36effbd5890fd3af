/*
 * Checks that ARouter, started on the Robolectric application, resolves the path
 * /startup/page/main to MainActivity through its generated route tables.
 */
package com.o.ui.main;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {
    @Test
    public void generatedTablesRouteTheMainPageToMainActivity() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard card = ARouter.getInstance().build("/startup/page/main");
        // build only records the path; completion looks it up in the loaded tables and sets the
        // destination, throwing when no route matches.
        LogisticsCenter.completion(card);
        assertEquals(MainActivity.class, card.getDestination());
    }
}
