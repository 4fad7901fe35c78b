/*
 * Checks DatabaseAccess queries against the app's bundled database under Robolectric. Each test
 * opens the access object first and closes it afterwards. The expected values mirror the shipped
 * data, so they must change with it.
 */
package com.dravafen.rakshit.dictionary;

import static org.junit.Assert.assertEquals;

import com.dravafen.rakshit.dictionary.Models.DataModel;
import com.dravafen.rakshit.dictionary.network.DatabaseAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {
    private DatabaseAccess databaseAccess;

    @Before
    public void openBundledDatabase() {
        databaseAccess = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        databaseAccess.open();
    }

    @After
    public void closeDatabase() {
        databaseAccess.close();
    }

    @Test
    public void diseasesSkipRowsWithoutSummary() {
        // Exactly these four names are expected, in this order; per the test name, rows without a
        // summary are left out.
        assertEquals(Arrays.asList("Influenza", "Common Cold", "Malaria", "Migraine"),
                databaseAccess.getDiseases());
    }

    @Test
    public void detailsGiveFiveSectionsOfTheNamedDisease() {
        int id = databaseAccess.getId("Malaria");
        assertEquals(3, id);
        List<DataModel> sections = databaseAccess.getList(id);
        String[] titles = {"summary", "causes", "symptoms", "diagnosis", "treatment"};
        String[] contents = {"A parasitic disease spread by mosquito bites.", "Plasmodium parasites.",
                "fever, chills, sweating, headache", "Blood smear test.", "Antimalarial drugs."};
        // The five sections come back in a fixed order, each carrying the disease id 3.
        assertEquals(5, sections.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], sections.get(i).getTitle());
            assertEquals(contents[i], sections.get(i).getContent());
            assertEquals(3, sections.get(i).getId());
        }
    }

    @Test
    public void symptomsSkipNullRows() {
        // Null symptom rows are expected to be dropped.
        assertEquals(Arrays.asList("fever", "cough", "headache", "nausea"), databaseAccess.getSymptoms());
    }

    @Test
    public void allTermsMustMatch() {
        // Every term must match, and terms are expected to be separated by a comma and a space:
        // "fever,cough" finds nothing.
        assertEquals(Collections.singletonList("Influenza"), databaseAccess.getNamesFromSymptoms("fever, cough"));
        assertEquals(Collections.emptyList(), databaseAccess.getNamesFromSymptoms("fever,cough"));
    }

    @Test
    public void anyTermMayMatch() {
        // One matching term is enough, so Malaria, whose symptoms include chills, is returned
        // although sneezing is absent.
        assertEquals(Arrays.asList("Common Cold", "Malaria"),
                databaseAccess.getNamesFromSymptomsPartial("chills, sneezing"));
    }
}
