/*
 * Builds each adapter's view holder directly, with no RecyclerView, and binds rows by hand. For
 * AdapterNews it checks the title and URL. For AdapterNewsPaper it checks the name and whether the
 * new badge shows for different is_new values.
 */
package telvevo.goalivetv.goanews.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import telvevo.goalivetv.goanews.models.News;
import telvevo.goalivetv.goanews.models.NewsPaper;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A bare FrameLayout is enough as the parent that onCreateViewHolder inflates rows against.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void newsRowShowsTitleAndUrl() {
        AdapterNews adapter = new AdapterNews(Arrays.asList(new News("Budget passed", "https://example.org/b", "N")), context);
        AdapterNews.MyViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Budget passed", holder.tvTitle.getText().toString());
        assertEquals("https://example.org/b", holder.tvUrl.getText().toString());
    }

    @Test
    public void newBadgeShowsOnlyForYInAnyCase() {
        // is_new is "y", "N", "Y" and null in turn: both cases of y show the badge, while "N" and
        // null hide it, which also means a null flag must not throw.
        AdapterNewsPaper adapter = new AdapterNewsPaper(Arrays.asList(
                new NewsPaper("A", "u", "N", "e", "A", "y"),
                new NewsPaper("B", "u", "N", "e", "A", "N"),
                new NewsPaper("C", "u", "N", "e", "A", "Y"),
                new NewsPaper("D", "u", "N", "e", "A", null)), context);
        // One holder for every row, as when rows are recycled.
        AdapterNewsPaper.MyViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Reusing one holder means each bind must set the visibility both ways. Binding "N" right
        // after "y" catches a badge left visible from the previous row.
        int[] expected = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
        for (int i = 0; i < expected.length; i++) {
            adapter.onBindViewHolder(holder, i);
            // adapter.items is read directly, so the field is visible from this package.
            assertEquals(adapter.items.get(i).getName(), holder.imgNewsPaper.getText().toString());
            assertEquals(expected[i], holder.imgIsNew.getVisibility());
        }
    }
}
