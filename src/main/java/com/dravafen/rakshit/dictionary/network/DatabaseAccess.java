/*
 * Provides one shared object for reading disease data from a SQLite database opened through
 * DatabaseOpenHelper. Callers must call open() before any query, because every query uses the
 * database field set there, and should call close() afterwards. getDiseases lists disease names
 * from the medical table. getId maps a name to the row id in column 0, and getList turns that row
 * into titled DataModel entries. The two symptom searches match comma-separated terms against the
 * symptoms column, joined by AND in one and OR in the other.
 */
package com.dravafen.rakshit.dictionary.network;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dravafen.rakshit.dictionary.Models.DataModel;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    /**
     * The single shared object; the Context passed to the first getInstance call is the one the
     * helper keeps.
     */
    private static DatabaseAccess instance;
    private String []titles = {"summary","causes","symptoms","diagnosis","treatment","What ToDo"};

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    public static DatabaseAccess getInstance(Context context) {
        if(instance == null){

            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = this.openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    public List<String> getDiseases() {
        List<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM medical", null);
        // On an empty table isAfterLast is already true, so the loop is skipped and an empty list
        // is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Skip rows without a summary column
            if (!cursor.isNull(2)) {

                // Column 1 holds the name; only rows whose column 2 is non-null get here.
                list.add(cursor.getString(1));
                cursor.moveToNext();
            } else {
                Log.d("found Null-=-=-=-=-=-=", "Null");
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    public int getId(String name){

        Cursor cursor = database.rawQuery("SELECT * FROM medical where name = ?", new String[]{name});
        // The name must match a row; column 0 of the first match is returned as the id.
        cursor.moveToFirst();

        int id = cursor.getInt(0);
        cursor.close();
        return id;
    }

    public ArrayList<DataModel> getList(int id){
        ArrayList<DataModel> data = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM medical where id = " + id + " ", null);
        cursor.moveToFirst();

        // Columns 2 to 6 are paired with titles 0 to 4; for example, i=0 pairs "summary" with
        // column 2, and every entry carries the id from column 0.
        for(int i=0;i<5;i++) {
            data.add(new DataModel(titles[i],cursor.getString(i+2),cursor.getInt(0)));
        }
        cursor.close();

        return data;
    }

    public List<String> getSymptoms(){
        List<String> list = new ArrayList<>();


        Cursor cursor = database.rawQuery("SELECT * FROM symptoms", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (!cursor.isNull(1)) {
                Log.d("Symptoms.......12", cursor.getString(1));
                list.add(cursor.getString(1));
                cursor.moveToNext();
            }else {
                cursor.moveToNext();

            }
        }
        cursor.close();

        return list;
    }

    // Names of diseases whose symptoms contain every comma-separated term
    public List<String> getNamesFromSymptoms(String input){

        // Splits on a comma followed by at least one whitespace character, so "fever, cough" gives
        // two terms while "fever,cough" stays a single term.
        String[] terms = input.split(",\\s+");
        String temp;
        String[] args = new String[terms.length];

        temp = " symptoms like ? ";
        args[0] = "%"+terms[0]+"%";
        List<String> list = new ArrayList<>();

        if(terms.length>1){
            // Each extra term adds one placeholder and its bound argument, keeping them aligned;
            // "fever, cough" gives " symptoms like ? and symptoms like ? " with %fever% and
            // %cough%.
            for(int i=1;i<terms.length;i++){
                temp = temp + "and symptoms like ? ";
                args[i] = "%"+terms[i]+"%";
            }
        }

        Log.d("------------ fififif",temp);

        temp = "SELECT name FROM medical where "+temp+" ";


        Log.d("------------ fifififaaa",temp);


        // The terms are bound as arguments rather than written into the SQL text.
        Cursor cursor = database.rawQuery(temp, args);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            list.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    // Names of diseases whose symptoms contain any of the comma-separated terms
    public List<String> getNamesFromSymptomsPartial(String input){

        String[] terms = input.split(",\\s+");
        String temp;
        String[] args = new String[terms.length];

        temp = " symptoms like ? ";
        args[0] = "%"+terms[0]+"%";

        List<String> list = new ArrayList<>();

        if(terms.length>1){
            for(int i=1;i<terms.length;i++){
                // With OR, a row is returned if its symptoms contain any one of the terms.
                temp = temp + "or symptoms like ? ";
                args[i] = "%"+terms[i]+"%";
            }
        }

        Log.d("------------ fififif",temp);

        temp = "SELECT name FROM medical where "+temp+" ";


        Log.d("------------ fifififaaa",temp);


        Cursor cursor = database.rawQuery(temp, args);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            list.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }
}
