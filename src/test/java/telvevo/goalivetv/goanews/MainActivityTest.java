/*
 * Opens MainActivity under Robolectric with each "field" value. For each list it checks the row
 * count, the name in one row and the URL that tapping that row opens, all against the seeded
 * database. The helpers address rows by position, so they depend on open() having laid out the
 * list first.
 */
package telvevo.goalivetv.goanews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open(String field) {
        Intent intent = new Intent().putExtra("field", field);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling the main looper runs pending layout work, so getChildAt finds bound rows instead
        // of null.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(MainActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    private static String name(MainActivity activity, int row) {
        // getChildAt counts laid-out views, so the row must be on screen.
        return ((TextView) list(activity).getChildAt(row).findViewById(R.id.imgNewsPaper)).getText().toString();
    }

    /** Taps the row and returns the URL it opened. */
    private static String tap(MainActivity activity, int row) {
        list(activity).getChildAt(row).performClick();
        // This takes the next queued started intent, so each tap is read only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void liveTvListsTheChannels() {
        MainActivity activity = open("1");
        // Field "1" reads getNews, which the database test also counts at 17.
        assertEquals(17, list(activity).getAdapter().getItemCount());
        assertEquals("Prime TV Live", name(activity, 0));
        assertEquals("https://www.youtube.com/channel/UCNGi6Cp_yhuxYKQRHnQvaDQ", tap(activity, 0));
    }

    @Test
    public void newsLeavesOutBlankSitesAndOpensTheSite() {
        MainActivity activity = open("2");
        // Goa Doot, fifth of 16, has no site.
        assertEquals(15, list(activity).getAdapter().getItemCount());
        // With Goa Doot left out of index 4, that index now holds the paper that followed it.
        assertEquals("Times of India", name(activity, 4));
        assertEquals("https://timesofindia.indiatimes.com/", tap(activity, 4));
    }

    @Test
    public void ePaperLeavesOutBlankEPapersAndOpensTheEPaper() {
        MainActivity activity = open("3");
        // Pudhari has no e-paper.
        assertEquals(15, list(activity).getAdapter().getItemCount());
        assertEquals("Goa Doot", name(activity, 4));
        assertEquals("https://goadoot.in/", tap(activity, 4));
    }
}
