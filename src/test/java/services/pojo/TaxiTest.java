/*
 * Robolectric tests fix how Taxi.fromJson maps a JSON object onto Taxi fields, what it falls back
 * to for absent or unusable values, and how the pretty getters format them.
 */
package services.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaxiTest {

    @Test
    public void fromJsonReadsEveryKey() throws Exception {
        // org.json accepts the unquoted keys and single-quoted strings used here.
        Taxi taxi = Taxi.fromJson(new JSONObject("{taxiId: 7, lastName: 'Dupont', emailValidate: true,"
                + " country: 'France', certificationState: 'DONE', isAvailable: false, latitude: 48.85,"
                + " longitude: 2.35, distance: 3.14159, onRealTime: true, updatedAt: '01/02/2026 10:20:30'}"));

        assertEquals(Integer.valueOf(7), taxi.getTaxiId());
        assertEquals("Dupont", taxi.getLastName());
        assertTrue(taxi.getEmailValidate());
        assertEquals("France", taxi.getCountry());
        assertFalse(taxi.getAvailable());
        assertEquals(48.85, taxi.getLatitude(), 0);
        assertEquals(2.35, taxi.getLongitude(), 0);
        assertTrue(taxi.getOnRealTime());
        // Formatting back with the same pattern shows updatedAt is read as day/month/year with
        // 24-hour time.
        assertEquals("01/02/2026 10:20:30", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(taxi.getUpdatedAt()));
        // A distance of 3.14159 is expected rounded to two decimals, with " km" added.
        assertEquals("3.14 km", taxi.getPrettyDistance());
        assertEquals("Certifié", taxi.getPrettyCertificationStatus());
    }

    @Test
    public void absentKeysFallBackAndBadValuesAreDropped() throws Exception {
        // Zero coordinates are expected to come back null, and a date outside the dd/MM/yyyy
        // pattern to give null rather than an exception.
        Taxi taxi = Taxi.fromJson(new JSONObject("{latitude: 0, longitude: 0, updatedAt: '2026-02-01'}"));

        assertEquals(Integer.valueOf(0), taxi.getTaxiId());
        assertEquals("", taxi.getLastName());
        assertFalse(taxi.getEmailValidate());
        assertNull(taxi.getCountry());
        // An absent isAvailable defaults to true, while an absent emailValidate defaults to false.
        assertTrue(taxi.getAvailable());
        assertNull(taxi.getLatitude());
        assertNull(taxi.getLongitude());
        assertNull(taxi.getUpdatedAt());
        assertEquals("0.0 km", taxi.getPrettyDistance());
        assertEquals("Non certifié", taxi.getPrettyCertificationStatus());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownCertificationStateThrows() throws Exception {
        // A state that matches no known value makes fromJson throw, even when it is the display
        // label itself.
        Taxi.fromJson(new JSONObject("{certificationState: 'Certifié'}"));
    }
}
