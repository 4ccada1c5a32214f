/*
 * Checks under Robolectric that Alert shows either a literal message or the text of a string
 * resource. The LoginActivity only hosts the fragment, and Ui.alert reads the message and taps OK.
 */
package com.torvirel.orc.orcandroid;

import static com.torvirel.orc.orcandroid.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvirel.orc.orcandroid.Login.LoginActivity;
import com.torvirel.orc.orcandroid.createorc.Alert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertTest {

    @Test
    public void showsTextOrAStringResourceUntilOk() {
        LoginActivity host = start(LoginActivity.class);
        Alert.newInstance("Gateway busy").show(host.getSupportFragmentManager(), "alert");
        assertEquals("Gateway busy", alert(host));
        // Tapping OK must remove the "alert" fragment, or the second show under the same tag could
        // be read as the first one.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("alert"));

        Alert.newInstance(R.string.err_access_denied).show(host.getSupportFragmentManager(), "alert");
        assertEquals(app().getString(R.string.err_access_denied), alert(host));
    }
}
