/*
 * Opens the SQLite file medical9999.db, packaged with the app's assets, at version 1 through
 * SQLiteAssetHelper for DatabaseAccess to use.
 */
package com.dravafen.rakshit.dictionary.network;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "medical9999.db";
    private static final int DATABASE_VERSION = 1;


    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
