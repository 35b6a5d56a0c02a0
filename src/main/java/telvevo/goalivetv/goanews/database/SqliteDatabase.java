/*
 * Stores the app's newspaper and live-news lists in a local SQLite database and serves them as
 * NewsPaper lists. On first open, onCreate builds three tables and seeds newspapers and livenews;
 * a version change drops all three tables and seeds them again. getNewsPapers and getEPapers read
 * the same newspapers rows but differ in which link they require and pass on. getNews reads
 * livenews, and the update methods change status and is_new in place. Every method opens the
 * database through the helper, except the two insert helpers, which take the handle onCreate is
 * using.
 */
package telvevo.goalivetv.goanews.database;

import telvevo.goalivetv.goanews.models.News;
import telvevo.goalivetv.goanews.models.NewsPaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SqliteDatabase extends SQLiteOpenHelper {

    //Database version
    private static final int DATABASE_VERSION = 2;

    //Database name
    private static final String DATABASE_NAME = "hindinews";

    //Database tables
    private static final String TABLE_NEWSPAPERS = "newspapers";
    /**
     * news and livenews share one column layout; addNews writes to news while getNews reads
     * livenews.
     */
    private static final String TABLE_NEWS = "news";
    private static final String TABLE_LIVENEWS = "livenews";

    //Columns
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_URL = "url";
    /**
     * Holds "F" after addFavourite and "" after removeFavourite.
     */
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_EPAPER_URL = "epaperurl";
    private static final String COLUMN_EPAPER_STATUS = "epaperstatus";
    private static final String COLUMN_IMAGE = "image";
    /**
     * Used only as the match key of setNewFlag and setRemoveNewFlag; addNewsPaper never writes it,
     * so seeded rows hold NULL here.
     */
    private static final String COLUMN_SLUG = "slug";
    /**
     * Read through AdapterNewsPaper, where "Y" in any case shows the new badge.
     */
    private static final String COLUMN_ISNEW = "is_new";

    private static final String NEWS_COLUMN_ID = "_id";
    private static final String NEWS_COLUMN_TITLE = "title";
    private static final String NEWS_COLUMN_URL = "url";
    private static final String NEWS_COLUMN_STATUS = "status";

    /**
     * Raising DATABASE_VERSION makes SQLiteOpenHelper run onUpgrade on the next open of an
     * existing file, which wipes and reseeds all tables.
     */
    public SqliteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //Called when the database is created for the FIRST time.
    //If a database already exists on disk with the same DATABASE_NAME,
    //this method will NOT be called.
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // Column order must match the indexes 0–6 read in getNewsPapers and getEPapers: _id, name,
        // url, status, epaperurl, epaperstatus, is_new. slug comes last, for setNewFlag.
        String CREATE_NEWSPAPERS = "CREATE	TABLE " + TABLE_NEWSPAPERS + "(" + COLUMN_ID + " INTEGER PRIMARY KEY," + COLUMN_NAME
                + " TEXT," + COLUMN_URL + " TEXT," + COLUMN_STATUS + " TEXT," + COLUMN_EPAPER_URL + " TEXT,"
                + COLUMN_EPAPER_STATUS + " TEXT," + COLUMN_ISNEW + " TEXT," + COLUMN_SLUG + " TEXT" + ")";
        // SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves no
        // half-built database.
        sqLiteDatabase.execSQL(CREATE_NEWSPAPERS);
        String CREATE_NEWS = "CREATE	TABLE " + TABLE_NEWS + "(" + NEWS_COLUMN_ID + " INTEGER PRIMARY KEY,"
                + NEWS_COLUMN_TITLE + " TEXT," + NEWS_COLUMN_URL + " TEXT," + NEWS_COLUMN_STATUS + " TEXT" + ")";
        sqLiteDatabase.execSQL(CREATE_NEWS);

        String CREATE_LIVENEWS = "CREATE	TABLE " + TABLE_LIVENEWS + "(" + NEWS_COLUMN_ID + " INTEGER PRIMARY KEY,"
                + NEWS_COLUMN_TITLE + " TEXT," + NEWS_COLUMN_URL + " TEXT," + NEWS_COLUMN_STATUS + " TEXT" + ")";
        sqLiteDatabase.execSQL(CREATE_LIVENEWS);

        // Seeds go through the db passed in, because calling getWritableDatabase from inside
        // onCreate would throw while the helper is still opening. Sixteen newspaper rows and
        // seventeen live-news rows are added; an entry with one empty link is kept by only one of
        // getNewsPapers and getEPapers.
        addNewsPaper(sqLiteDatabase, new NewsPaper("Navhind Times", "http://www.navhindtimes.in/", "N", "http://epaper.navhindtimes.in/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("O Heraldo", "https://www.heraldgoa.in/", "N", "http://epaper.heraldgoa.in/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Tarun Bharat", "https://www.tarunbharat.com/", "N", "http://epaper.tarunbharat.com/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Gomantak Times", "http://www.gomantaktimes.com/", "N", "http://epaper.gomantaktimes.com/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Goa Doot", "", "N", "https://goadoot.in/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Times of India", "https://timesofindia.indiatimes.com/", "N", "https://epaper.timesgroup.com/TOI/TimesOfIndia/index.html?a=c#", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("The Goan", "http://marathinews.thegoan.net/", "N", "http://epaper.thegoan.net/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Lokmat", "http://www.lokmat.com/", "N", "http://epaperlokmat.in/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Lok Satta", "https://www.loksatta.com/", "N", "http://epaper.loksatta.com/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Maharashtra Times", "https://maharashtratimes.indiatimes.com/", "N", "https://epaper.timesgroup.com/", "A", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Sakal", "https://www.esakal.com/", "N", "http://epaper.esakal.com/", "NA", ""));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Pudhari", "https://www.pudhari.news/", "N", "", "A", ""));

        addNewsPaper(sqLiteDatabase, new NewsPaper("Jagran", "https://m.jagran.com", "N", "http://epaper.jagran.com/homepage.aspx", "A", "A"));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Amar Ujala", "https://www.amarujala.com", "N", "http://epaper.amarujala.com/?format=img", "A", "A"));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Nav Bharat Times", "https://navbharattimes.indiatimes.com", "N", "http://epaper.navbharattimes.com", "A", "A"));
        addNewsPaper(sqLiteDatabase, new NewsPaper("Jan Satta", "https://www.jansatta.com", "N", "http://epaper.jansatta.com", "A", "A"));

        // Live-news rows use the three-argument NewsPaper and go to livenews, where the name lands
        // in the title column.
        addLiveNews(sqLiteDatabase, new NewsPaper("Prime TV Live", "https://www.youtube.com/channel/UCNGi6Cp_yhuxYKQRHnQvaDQ", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("Prudent Media", "https://www.youtube.com/user/prudentmediagoa", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("Goa 365 Live", "https://www.youtube.com/channel/UCDFOkbaN9IuV6tjO8Aqo1ww", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("RDX Goa", "https://www.youtube.com/channel/UC-i0Rvr1-JtE2A8Z5RuVatg", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("Goan Reporter", "https://www.youtube.com/channel/UCghaQfpDqwNPHmp6mxKTQbQ/videos", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("TV9 Marathi", "https://www.youtube.com/user/Tv9MaharashtraLive", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("ABP Majha", "https://www.youtube.com/channel/UCH7nv1A9xIrAifZJNvt7cgA", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("News18 Lokmat", "https://www.youtube.com/user/IBNLokmattv", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("Maharashtra One", "https://www.youtube.com/channel/UCC9c1An841f3iVOTsspyDew", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("AAJTAK", "https://www.youtube.com/user/aajtaktv", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("ABP NEWS", "https://www.youtube.com/user/abpnewstv", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("NEWS18 HINDI", "https://www.youtube.com/user/ibn7", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("INDIA TV", "https://www.youtube.com/user/IndiaTV", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("NDTV", "https://www.youtube.com/user/ndtvindia", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("NEWS24", "https://www.youtube.com/user/News24page", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("NEWS NATION", "https://www.youtube.com/user/NewsNationTV", "N"));
        addLiveNews(sqLiteDatabase, new NewsPaper("R BHARAT", "https://www.youtube.com/channel/UC7wXt18f2iA3EDXeqAVuKng", "N"));

    }

    //Called when the database needs to be upgraded.
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        Log.d("onUpgrade", "On Upgrade Called. New version : " + newVersion);

        // Dropping every table before onCreate discards favourites and new flags along with the
        // rows, whatever oldVersion was; the user gets the seed data again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWSPAPERS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_LIVENEWS);
        onCreate(sqLiteDatabase);
    }

    public List<NewsPaper> getNewsPapers() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> record;
        record = new ArrayList<NewsPaper>();

        // select * returns columns in table order, which is why the indexes below depend on the
        // CREATE statement's order.
        Cursor cursor = db.rawQuery("select * from newspapers", null);

        // moveToFirst returns false on an empty table, and the method then returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // _id is read as text and parsed back to int; SQLite fills this INTEGER PRIMARY
                // KEY on insert, since addNewsPaper leaves it out.
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String epaperurl = cursor.getString(4);
                String epaperstatus = cursor.getString(5);
                String isNew = cursor.getString(6);


                Log.d("getData", id + ", " + name + ", " + url + ", " + status + ", " + epaperurl + ", " + epaperstatus + ", " + "isNew : " + isNew);

                // Rows whose site link is blank or only spaces are skipped, so a paper with only
                // an e-paper link appears only in getEPapers.
                if (url.trim().length() > 0) {
                    record.add(new NewsPaper(id, name, url, status, epaperurl, epaperstatus, isNew));
                }
            } while (cursor.moveToNext());
        }

        // Only the cursor is closed; the database stays open in the helper for later calls.
        cursor.close();
        return record;
    }

    public List<NewsPaper> getEPapers() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> record;
        record = new ArrayList<NewsPaper>();

        Cursor cursor = db.rawQuery("select * from newspapers", null);

        if (cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String epaperurl = cursor.getString(4);
                String epaperstatus = cursor.getString(5);
                String isNew = cursor.getString(6);

                // Mirrors the filter in getNewsPapers: here a blank epaperurl drops the row,
                // whatever url holds.
                if (epaperurl.trim().length() > 0) {
                    // epaperurl goes third, in the slot getNewsPapers fills with url, and again
                    // sixth; epaperstatus takes the fifth slot.
                    record.add(new NewsPaper(id, name, epaperurl, status, epaperstatus, epaperurl, isNew));
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        return record;
    }

    /**
     * Takes the handle as a parameter so onCreate can call it during creation; _id and slug are
     * left out, so SQLite assigns the id and slug stays NULL.
     */
    public void addNewsPaper(SQLiteDatabase db, NewsPaper newsPaper) {

        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_NAME, newsPaper.getName());
        contentValues.put(COLUMN_URL, newsPaper.getUrl());
        contentValues.put(COLUMN_STATUS, newsPaper.getStatus());
        contentValues.put(COLUMN_EPAPER_URL, newsPaper.getEpaperurl());
        contentValues.put(COLUMN_EPAPER_STATUS, newsPaper.getEpaperstatus());
        contentValues.put(COLUMN_ISNEW, newsPaper.getIs_new());
        db.insert(TABLE_NEWSPAPERS, null, contentValues);
    }

    /**
     * Same pattern for livenews: the item's name becomes the title column.
     */
    public void addLiveNews(SQLiteDatabase db, NewsPaper livenews) {

        ContentValues contentValues = new ContentValues();
        contentValues.put(NEWS_COLUMN_TITLE, livenews.getName());
        contentValues.put(NEWS_COLUMN_URL, livenews.getUrl());
        contentValues.put(NEWS_COLUMN_STATUS, livenews.getStatus());


        db.insert(TABLE_LIVENEWS, null, contentValues);
    }

    public List<NewsPaper> getNews() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> livenews;
        livenews = new ArrayList<NewsPaper>();

        // Reads livenews, not news, so items added with addNews are not returned here.
        Cursor cursor = db.rawQuery("select * from livenews", null);

        if (cursor.moveToFirst()) {
            do {
                // Only title, url and status are copied; _id at index 0 is dropped, so callers
                // cannot address a live-news row by id.
                livenews.add(new NewsPaper(cursor.getString(1), cursor.getString(2), cursor.getString(3)
                ));

            } while (cursor.moveToNext());
        }

        cursor.close();
        return livenews;
    }

    public void addNews(News news) {
        // Unlike the seed helpers, this opens its own writable handle, so it is meant for use
        // after creation.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(NEWS_COLUMN_TITLE, news.getTitle());
        contentValues.put(NEWS_COLUMN_URL, news.getUrl());
        contentValues.put(NEWS_COLUMN_STATUS, news.getStatus());

        db.insert(TABLE_NEWS, null, contentValues);
    }

    /**
     * Marks one newspapers row by _id; an id with no row updates nothing and raises no error.
     */
    public void addFavourite(int id) {

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_STATUS, "F");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, cv, COLUMN_ID + "	= ?", new String[]{String.valueOf(id)});
    }

    public void removeFavourite(int id) {

        ContentValues cv = new ContentValues();
        // Clears status to the empty string rather than restoring its seeded value.
        cv.put(COLUMN_STATUS, "");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, cv, COLUMN_ID + "	= ?", new String[]{String.valueOf(id)});
    }

    /**
     * Sets is_new to "Y" on every row whose slug equals the argument; SQL equality never matches
     * NULL, so rows without a slug are untouched.
     */
    public void setNewFlag(String slug) {

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_ISNEW, "Y");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, cv, COLUMN_SLUG + "	= ?", new String[]{slug});
    }

    /**
     * Writes "N", which AdapterNewsPaper treats like any other non-"Y" value, so the badge is
     * hidden.
     */
    public void setRemoveNewFlag(String slug) {

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_ISNEW, "N");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, cv, COLUMN_SLUG + "	= ?", new String[]{slug});
    }


}
