package com.torvirel.orc.orcandroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvirel.orc.orcandroid.DialogueSpinner.DialogModel;
import com.torvirel.orc.orcandroid.createorc.Alert;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the screens, for the tests. */
public final class Ui {

    private Ui() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, handling the main thread's messages, until a background call has answered. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Stores a logged-in user as LoginActivity does. */
    public static void loggedIn(String token, String password) {
        app().getSharedPreferences("orc_Androidapp", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_LOGGED_IN", true).putString("usertoken", token)
                .putString("username", "User " + token).putString("password", password).commit();
    }

    /** Every network of the screen's ConnectivityManager down. */
    @SuppressWarnings("deprecation")
    public static void offline(Context screen) {
        for (NetworkInfo info : ((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Follows the intent that the screen started last and checks where it goes. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of the Alert on show, which is then closed with OK; null when none shows. */
    public static String alert(FragmentActivity activity) {
        idle();
        Alert alert = (Alert) activity.getSupportFragmentManager().findFragmentByTag("alert");
        if (alert == null || alert.getView() == null) {
            return null;
        }
        String text = ((TextView) alert.getView().findViewById(R.id.messageTextView)).getText().toString();
        click(alert.getView().findViewById(R.id.okButton));
        return text;
    }

    /** A tap; ButterKnife takes the next tap only once the main thread has run again. */
    public static void click(View view) {
        idle();
        assertTrue("not clickable", view.isClickable() && view.isEnabled());
        view.performClick();
        idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The values that the picker on show offers. */
    public static List<String> choices() {
        ListView list = dialog().findViewById(R.id.item_List);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            values.add(((DialogModel) list.getAdapter().getItem(i)).getValue());
        }
        return values;
    }

    /** Opens a field's picker and chooses a value. */
    public static void pick(TextView field, String value) {
        click(field);
        int position = choices().indexOf(value);
        assertTrue(value + " not offered", position >= 0);
        shadowOf((ListView) dialog().findViewById(R.id.item_List)).performItemClick(position);
        idle();
    }

    /** Opens a text field's entry dialog, types and presses the button. */
    public static void enter(TextView field, String text, int button) {
        click(field);
        ((EditText) dialog().findViewById(R.id.orcEntryEditText)).setText(text);
        click(dialog().findViewById(button));
    }
}
