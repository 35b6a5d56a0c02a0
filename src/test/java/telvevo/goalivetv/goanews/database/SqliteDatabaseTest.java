/*
 * Checks SqliteDatabase's favourites, new flags, news inserts and upgrade against its seeded
 * tables. Each test builds its own instance on the Robolectric application. The helpers read
 * getNewsPapers, which returns only papers with a site, in _id order.
 */
package telvevo.goalivetv.goanews.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import telvevo.goalivetv.goanews.models.News;
import telvevo.goalivetv.goanews.models.NewsPaper;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseTest {

    private final SqliteDatabase db = new SqliteDatabase(RuntimeEnvironment.getApplication());

    /** Status of each newspaper with a site, in order; the first is _id 1, Navhind Times. */
    private String statuses() {
        StringBuilder s = new StringBuilder();
        for (NewsPaper paper : db.getNewsPapers()) {
            s.append(paper.getStatus()).append(',');
        }
        return s.toString();
    }

    @Test
    public void favouritesMarkAndUnmarkById() {
        // The snapshot shows that marking id 999, which matches no paper, changes no status.
        String seeded = statuses();
        db.addFavourite(999);
        assertEquals(seeded, statuses());
        db.addFavourite(1);
        assertEquals("F", db.getNewsPapers().get(0).getStatus());
        // The seeded "N" and the new "F" are both one character, so substring(2) drops exactly the
        // first entry and its comma. The remaining statuses must be unchanged.
        assertEquals(seeded.substring(2), statuses().substring(2));
        db.removeFavourite(1);
        // Unmarking leaves an empty status, not the seeded "N".
        assertEquals("", db.getNewsPapers().get(0).getStatus());
    }

    /** Names of the newspapers with a site whose is_new is this flag. */
    private String flagged(String flag) {
        StringBuilder s = new StringBuilder();
        for (NewsPaper paper : db.getNewsPapers()) {
            if (flag.equals(paper.getIs_new())) {
                s.append(paper.getName()).append(',');
            }
        }
        return s.toString();
    }

    @Test
    public void newFlagIsSetAndClearedBySlug() {
        // Gives two papers a shared slug first, with bound arguments, since setNewFlag and
        // setRemoveNewFlag select papers by slug.
        db.getWritableDatabase().execSQL("UPDATE newspapers SET slug = ? WHERE name IN (?, ?)",
                new Object[]{"marathi", "Lokmat", "Sakal"});
        db.setNewFlag("marathi");
        assertEquals("Lokmat,Sakal,", flagged("Y"));
        db.setRemoveNewFlag("marathi");
        assertEquals("", flagged("Y"));
        // Clearing the flag writes "N" rather than null, so both papers appear under "N" in
        // getNewsPapers order.
        assertEquals("Lokmat,Sakal,", flagged("N"));
    }

    @Test
    public void addNewsStoresTitleUrlAndStatus() {
        db.addNews(new News("Budget passed", "https://example.org/b", "N"));
        // Reads the raw table rather than a getter, so the check covers exactly the stored
        // columns.
        Cursor cursor = db.getReadableDatabase().rawQuery("select title, url, status from news", null);
        cursor.moveToFirst();
        // A count of one after a single insert shows the news table started empty.
        assertEquals(1, cursor.getCount());
        assertEquals("Budget passed", cursor.getString(0));
        assertEquals("https://example.org/b", cursor.getString(1));
        assertEquals("N", cursor.getString(2));
        cursor.close();
    }

    @Test
    public void upgradeDropsAndReseeds() {
        db.addFavourite(1);
        // After the drop and reseed, the favourite is gone and the counts match the seed: 15
        // papers with a site and 17 rows from getNews.
        db.onUpgrade(db.getWritableDatabase(), 2, 3);
        List<NewsPaper> papers = db.getNewsPapers();
        assertEquals("N", papers.get(0).getStatus());
        assertEquals(15, papers.size());
        assertEquals(17, db.getNews().size());
    }
}
