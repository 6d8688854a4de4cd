/*
 * Checks that startup goes as the launcher runs it. Robolectric creates the application first, and
 * its startup must hand the push stub its context, project number and app id, which the test reads
 * back from the stub's static fields. The home activity is then set up through its lifecycle, and
 * its start button and banner must show.
 */
package com.qc.quotecreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.onesignal.OneSignal;
import com.qc.quotecreator.activities.HomeActivity;
import com.qc.quotescreator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as the launcher starts it: the application first, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsPushAndHomeShows() {
        QuotesCreateApplication application = (QuotesCreateApplication) RuntimeEnvironment.getApplication();
        // The manifest's project number less its "str:" prefix, and its app id
        assertEquals("123456789012", OneSignal.projectNumber);
        assertEquals("11111111-2222-4333-8444-555555555555", OneSignal.appId);
        assertSame(application, OneSignal.context);

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertTrue(home.findViewById(R.id.btn_start).isShown());
        assertTrue(home.bannerAdView.isShown());
    }
}
