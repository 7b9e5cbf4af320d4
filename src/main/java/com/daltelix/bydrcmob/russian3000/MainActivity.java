/*
 * Shows the word pairs for one letter and narrows them as the user types. onCreate reads the
 * letter from the "ssr2" extra, asks LangDB.getListCharacter for the matching pairs and hands them
 * to a RussianKelimeAdapter on the RecyclerView. onCreateOptionsMenu then wires the toolbar's
 * SearchView so every changed or submitted query goes to that adapter's filter. The menu relies on
 * kelimeAdapter, which onCreate must have set first.
 */
package com.daltelix.bydrcmob.russian3000;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists the word pairs whose English starts with the letter under "ssr2", filtered by the search
 * field of the toolbar.
 */
public class MainActivity extends AppCompatActivity {
    private RussianKelimeAdapter kelimeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The letter arrives in lowercase, as "c" for the third row of the start screen.
        String harf = getIntent().getStringExtra("ssr2");
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        kelimeAdapter = new RussianKelimeAdapter(this, new LangDB(this).getListCharacter(harf));
        recyclerView.setAdapter(kelimeAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                kelimeAdapter.getFilter().filter(query);
                // Returning false leaves the SearchView free to run its default submit handling
                // after the filter is started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke, and clearing the field, refilters from the adapter's full list;
                // WordListTest shows an empty query bringing all rows back.
                kelimeAdapter.getFilter().filter(newText);
                return false;
            }
        });
        // Returning true makes the inflated menu, and so the search field, appear.
        return true;
    }
}
