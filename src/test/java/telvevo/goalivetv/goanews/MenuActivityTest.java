/*
 * Clicks each MenuActivity tile and checks that it starts MainActivity with its field, in three ad
 * states: no ad, an ad that shows and later hides, and an ad that fails to show. Also checks that
 * the more button opens the developer store page. The ad state lives in static flags on
 * StartAppAd, so each test sets them and noAd resets them.
 */
package telvevo.goalivetv.goanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * TILES and FIELDS are parallel arrays: the tile at index i must send FIELDS[i].
     */
    private static final int[] TILES = {R.id.livetv, R.id.news, R.id.epaper};
    private static final String[] FIELDS = {"1", "2", "3"};

    @After
    public void noAd() {
        StartAppAd.adAvailable = false;
        StartAppAd.displayFails = false;
    }

    private static void assertOpensMainActivity(Intent intent, String field) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(field, intent.getStringExtra("field"));
    }

    /**
     * There is no looper idle here, so the intent must already be started when performClick
     * returns.
     */
    private static void assertEachTileOpensItsListAtOnce() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        for (int i = 0; i < TILES.length; i++) {
            menu.findViewById(TILES[i]).performClick();
            assertOpensMainActivity(shadowOf(menu).getNextStartedActivity(), FIELDS[i]);
        }
    }

    @Test
    public void eachTileOpensItsListAtOnceWithoutAnAd() {
        assertEachTileOpensItsListAtOnce();
    }

    @Test
    public void withAnAdReadyEachTileOpensItsListOnlyOnceTheAdIsHidden() {
        // With this set, the ad's loadAd marks it ready.
        StartAppAd.adAvailable = true;
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);
        for (int i = 0; i < TILES.length; i++) {
            menu.findViewById(TILES[i]).performClick();
            // While the ad is showing, nothing is started. Idling then runs the posted adHidden
            // callback, after which MainActivity must be started.
            assertNull(shadow.getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            assertOpensMainActivity(shadow.getNextStartedActivity(), FIELDS[i]);
        }
    }

    @Test
    public void whenAReadyAdFailsToShowEachTileStillOpensItsList() {
        StartAppAd.adAvailable = true;
        // A ready ad now calls adNotDisplayed at once, so the list must open without waiting for
        // adHidden.
        StartAppAd.displayFails = true;
        assertEachTileOpensItsListAtOnce();
    }

    @Test
    public void moreOpensTheDeveloperPage() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.btnMore).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Util.developer is appended to the store's developer-page URL.
        assertEquals("https://play.google.com/store/apps/developer?id=" + Util.developer, intent.getDataString());
    }
}
