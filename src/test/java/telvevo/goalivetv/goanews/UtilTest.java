/*
 * Steps Util's ad counter through one cycle with AD_COUNT lowered to 2, checking the count and
 * whether an ad is due before each increment.
 */
package telvevo.goalivetv.goanews;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @After
    public void restoreAdCount() {
        // AD_COUNT is static, so it is set back to -1 to keep the lowered value out of other
        // tests.
        Util.AD_COUNT = -1;
    }

    @Test
    public void adIsDueOnlyAboveAdCountAndTheCountWraps() {
        Context context = RuntimeEnvironment.getApplication();
        Util.AD_COUNT = 2;
        // Trace: counts 0, 1 and 2 are not above 2, so no ad is due. At 3 an ad is due, and the
        // next setAdCount brings the count back to 0.
        int[] counts = {0, 1, 2, 3, 0};
        for (int count : counts) {
            assertEquals(count, Util.getCount(context));
            assertEquals(count > 2, Util.shouldAdShow(context));
            Util.setAdCount(context);
        }
    }
}
