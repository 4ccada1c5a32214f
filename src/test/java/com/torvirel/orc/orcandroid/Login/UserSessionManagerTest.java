/*
 * Checks UserSessionManager against the Robolectric application. createUserSession stores four
 * values that getUserDetails returns. checkLogin leaves a recent session alone, but after sixteen
 * idle minutes it opens the login screen and clears the user. logout also opens the login screen
 * and ends the session.
 */
package com.torvirel.orc.orcandroid.Login;

import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {

    /**
     * Milliseconds per minute, for setting past visit times.
     */
    static final long MINUTE = 60_000L;

    @Test
    public void sessionHoldsTheUserUntilFifteenIdleMinutes() {
        UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
        session.createUserSession("T100", "secret", "Asha", "asha@example.com");
        assertTrue(session.isLoggedIn());
        UserModel user = session.getUserDetails();
        assertEquals("T100", user.getUserToken());
        assertEquals("secret", user.getPassword());
        assertEquals("Asha", user.getName());
        assertEquals("asha@example.com", user.getEmail());
        session.checkLogin();
        // A recent session starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Sixteen minutes back is past the fifteen-minute idle limit, so checkLogin must open
        // login and forget the token.
        session.setLastVisitTime(System.currentTimeMillis() - 16 * MINUTE);
        session.checkLogin();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(session.getUserDetails().getUserToken());
    }

    @Test
    public void logoutForgetsTheUser() {
        UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
        session.createUserSession("T100", "secret", "Asha", "asha@example.com");
        session.logout();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A fresh visit time shows that the session ends through logout itself, not through an
        // expired time.
        session.setLastVisitTime(System.currentTimeMillis());
        assertFalse(session.isLoggedIn());
    }
}
