/*
 * Checks that with Robolectric's Build values InfoProvider.forCurrentBrand gives a BuildBrandInfo
 * whose primary name is Build.BRAND.
 */
package device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoProviderTest {
    @Test
    public void anUnlistedBrandIsNamedAfterTheBuildBrand() {
        InfoProvider provider = InfoProvider.forCurrentBrand();
        assertTrue(provider instanceof BuildBrandInfo);
        // Compared with Build.BRAND itself, so the test holds whatever brand Robolectric reports.
        assertEquals(Build.BRAND, provider.getPrimaryName());
    }
}
