/*
 * Opens the database when the screen is created, shows the names from getDiseases one per row, and
 * closes the same access object on destroy, so open and close are paired over the activity's life.
 */
package com.dravafen.rakshit.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravafen.rakshit.dictionary.network.DatabaseAccess;

/**
 * Launcher screen: opens the bundled database and lists the diseases.
 */
public class MainActivity extends Activity {
    private DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        databaseAccess = DatabaseAccess.getInstance(this);
        // Must come before the query below, which reads through this opened access.
        databaseAccess.open();
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                databaseAccess.getDiseases()));
        setContentView(listView);
    }

    @Override
    protected void onDestroy() {
        databaseAccess.close();
        super.onDestroy();
    }
}
