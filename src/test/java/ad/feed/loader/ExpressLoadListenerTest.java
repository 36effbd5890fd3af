package ad.feed.loader;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.core.container.AdData;
import ad.core.container.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class ExpressLoadListenerTest {

    @Before
    public void setUp() {
        AdManager2.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anEmptyAdListFailsTheSlotInsteadOfThrowing() {
        AdData express = new AdData();
        new ExpressAdLoadListener(null, express, null).onNativeExpressAdLoad(Collections.emptyList());
        assertEquals(AdData.STATUS_FAILED, express.getStatus());

        AdData draw = new AdData();
        new ExpressLoadListener(null, draw).onNativeExpressAdLoad(Collections.emptyList());
        assertEquals(AdData.STATUS_FAILED, draw.getStatus());
    }
}
