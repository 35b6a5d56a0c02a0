/*
 * Reads the "field" extra, fetches one of three lists from SqliteDatabase and shows it in a
 * RecyclerView through AdapterNewsPaper. All three queries return NewsPaper rows, so one adapter
 * serves every list.
 */
package telvevo.goalivetv.goanews;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telvevo.goalivetv.goanews.adapters.AdapterNewsPaper;
import telvevo.goalivetv.goanews.database.SqliteDatabase;
import telvevo.goalivetv.goanews.models.NewsPaper;

/**
 * Lists what the menu tile chose through the "field" extra: "1" live TV, "2" news, "3" e-paper.
 * Tapping a row opens its URL.
 */
public class MainActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String field = getIntent().getStringExtra("field");
        SqliteDatabase db = new SqliteDatabase(this);
        List<NewsPaper> items;
        // Putting the constant first makes the check null-safe. A missing extra, or any value
        // other than "1" or "2", falls through to the e-paper list.
        if ("1".equals(field)) {
            items = db.getNews();
        } else if ("2".equals(field)) {
            items = db.getNewsPapers();
        } else {
            items = db.getEPapers();
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // LinearLayoutManager stacks one row per item vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterNewsPaper(items, this));
    }
}
