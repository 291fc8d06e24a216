/*
 * Runs under Robolectric to check that the manifest launches this application class, that each
 * generated R id maps back to its type and name, that Joda-Time zones resolve after startup, and
 * that the library's plural strings pick the right phrase.
 */
package com.solraria.kaas.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KaasApplicationTest {

    @Test
    public void startsFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KaasApplication);
        assertEquals("Kaas BLE", app.getString(R.string.app_name));
    }

    @Test
    public void everyIdResolvesToItsTypeAndName() throws IllegalAccessException {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so a null receiver reads each id, and the nested class
                // name, such as string, must match the id's resource type.
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void zonesComeFromTheRawData() {
        // Fetching the application runs onCreate, which sets up Joda-Time before any zone lookup.
        RuntimeEnvironment.getApplication();
        DateTimeZone london = DateTimeZone.forID("Europe/London");
        // London is one hour ahead in July (3,600,000 ms) and on UTC in January.
        assertEquals(3600000, london.getOffset(new DateTime(2021, 7, 1, 12, 0, DateTimeZone.UTC)));
        assertEquals(0, london.getOffset(new DateTime(2021, 1, 15, 12, 0, DateTimeZone.UTC)));
        assertThrows(IllegalArgumentException.class, () -> DateTimeZone.forID("Europe/Nowhere"));
    }

    @Test
    public void pluralsGivePhrases() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Quantity 1 selects the singular form, which reads as a single word, while 3 fills the
        // count into the other form.
        assertEquals("yesterday", res.getQuantityString(R.plurals.joda_time_android_num_days_ago, 1, 1));
        assertEquals("3 days ago", res.getQuantityString(R.plurals.joda_time_android_num_days_ago, 3, 3));
    }
}
