/*
 * Starts MainActivity through Robolectric's full setup, so onCreate has already opened the
 * database and set the list. The test then reads every adapter item and compares them, in order,
 * with the four shipped names.
 */
package com.dravafen.rakshit.dictionary;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheShippedDiseases() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The list is the content frame's first child because setContentView was given the list
        // view itself.
        ListAdapter adapter = ((ListView) content.getChildAt(0)).getAdapter();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(adapter.getItem(i));
        }
        assertEquals(Arrays.asList("Influenza", "Common Cold", "Malaria", "Migraine"), shown);
    }
}
