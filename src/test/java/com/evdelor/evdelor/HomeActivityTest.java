/*
 * Robolectric tests check three things: HomeActivity is the package's launcher activity, its
 * driver and passenger buttons are visible, and each button starts the expected screen. The two
 * tap tests share assertTapOpens. It builds a fresh HomeActivity, clicks the button, and takes the
 * intent it started from the shadow activity. It then launches that intent to prove the target
 * comes up.
 */
package com.evdelor.evdelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeIsTheStartAndShowsBothButtons() {
        // Resolved from the manifest's launcher entry, so without a launcher activity this is null
        // and the next line fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evdelor.evdelor");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertTrue(home.findViewById(R.id.btn_driver).isShown());
        assertTrue(home.findViewById(R.id.btn_passenger).isShown());
    }

    @Test
    public void driverOpensLogin() {
        assertTapOpens(R.id.btn_driver, LoginActivity.class);
    }

    @Test
    public void passengerOpensMaps() {
        assertTapOpens(R.id.btn_passenger, MapsActivity.class);
    }

    private void assertTapOpens(int button, Class<? extends Activity> expected) {
        // A tap must reach an activity that the manifest registers, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Launching the captured intent shows that the target can start from exactly what the tap
        // sent and does not finish itself during setup.
        assertFalse(Robolectric.buildActivity(expected, started).setup().get().isFinishing());
    }
}
