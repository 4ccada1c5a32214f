/*
 * Keeps a login session in its own jury_pref preferences and expires it once more than fifteen
 * minutes pass after the last stamped visit. createUserSession stores the user and stamps the
 * visit time. isLoggedIn compares that stamp with now and wipes every key once the stamp is older
 * than the limit. checkLogin and logout send the user to LoginActivity in a fresh task. The stamp
 * moves only through createUserSession and setLastVisitTime, so callers must refresh it to keep a
 * session alive.
 */
package com.torvirel.orc.orcandroid.Login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

public class UserSessionManager {
    private static final String PREFER_NAME = "jury_pref";

    private static final String IS_LOGGED_IN = "is_logged_in";
    private static final String KEY_USER_TOKEN = "user_token";

    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PASS = "user_pass";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_LAST_VISIT_TIME = "last_visit_time";

    /**
     * Fifteen minutes in milliseconds: 1000 × 60 × 15 = 900000.
     */
    private long idleTime = (1000l * 60l) * 15l;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;

    public UserSessionManager(Context context) {
        this.context = context;
        sharedPreferences = this.context.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        // One editor is reused by every method, and each write ends with apply.
        editor = sharedPreferences.edit();
    }

    public void createUserSession(String user_token, String user_pass, String user_name, String user_email) {
        editor.putBoolean(IS_LOGGED_IN, true);

        editor.putString(KEY_USER_TOKEN, user_token);
        editor.putString(KEY_USER_PASS, user_pass);
        editor.putString(KEY_USER_NAME, user_name);
        editor.putString(KEY_USER_EMAIL, user_email);
        editor.putLong(KEY_LAST_VISIT_TIME, Calendar.getInstance().getTimeInMillis());

        editor.apply();
    }

    public UserModel getUserDetails() {
        // Keys never written come back as null.
        return new UserModel(sharedPreferences.getString(KEY_USER_TOKEN, null), sharedPreferences.getString(KEY_USER_PASS, null),
                sharedPreferences.getString(KEY_USER_NAME, null), sharedPreferences.getString(KEY_USER_EMAIL, null));
    }

    public boolean isLoggedIn() {
        Calendar calendar = Calendar.getInstance();
        long currTime = calendar.getTimeInMillis();
        long lastVisit = getLastVisitTime();

        // Check last visit time
        if (currTime - lastVisit > idleTime) {
            // Session expired
            editor.clear();
            editor.apply();
        }

        // apply updates memory at once, so after expiry this read already sees the cleared flag
        // and returns false. With no stamp saved the time reads 0, so now minus 0 exceeds the
        // limit.
        return sharedPreferences.getBoolean(IS_LOGGED_IN, false);
    }

    public void setLastVisitTime(long time) {
        editor.putLong(KEY_LAST_VISIT_TIME, time);
        editor.apply();
    }

    public long getLastVisitTime() {
        return sharedPreferences.getLong(KEY_LAST_VISIT_TIME, 0);
    }

    public void checkLogin() {
        if (!isLoggedIn()) {
            // User is not logged in
            // Redirect to login
            Intent intent = new Intent(context, LoginActivity.class);
            // Closing all activities
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TASK together with NEW_TASK starts LoginActivity in an emptied task, so back
            // cannot return to the screens left behind.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }

    public void logout() {
        // Removes every key in jury_pref, not just the login flag.
        editor.clear();
        editor.apply();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
