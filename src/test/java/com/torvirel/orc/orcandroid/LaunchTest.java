/*
 * Checks that AppStartActivity waits two seconds and then starts MainActivity for a stored login,
 * or LoginActivity otherwise. In both cases it starts a new, cleared task with a slide-in
 * animation and finishes itself.
 */
package com.torvirel.orc.orcandroid;

import static com.torvirel.orc.orcandroid.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torvirel.orc.orcandroid.Login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The screen that the launch screen opens two seconds after it shows. */
    String opened() {
        AppStartActivity launch = start(AppStartActivity.class);
        // At 1900 ms nothing may have started yet; peek leaves the intent queue as it is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        ShadowActivity shadow = shadowOf(launch);
        assertNull(shadow.peekNextStartedActivity());
        // Another 100 ms reaches the two seconds, and getNextStartedActivity takes the intent from
        // the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
        assertTrue(launch.isFinishing());
        return intent.getComponent().getClassName();
    }

    @Test
    public void loggedInUserGoesHome() {
        loggedIn("T100", "secret");
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void anyoneElseLogsIn() {
        // With nothing stored by loggedIn, the launch screen must choose the login screen.
        assertEquals(LoginActivity.class.getName(), opened());
    }
}
