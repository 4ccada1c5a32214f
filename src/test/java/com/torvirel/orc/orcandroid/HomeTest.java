/*
 * Checks the home screen with user T100 stored as logged in before each test. It covers the work
 * MainActivity does on start in both databases, the buttons that open each screen, the bottom
 * sheet that a thumbnail toggles, and that offline ORCs stay when sync fails.
 */
package com.torvirel.orc.orcandroid;

import static com.torvirel.orc.orcandroid.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvirel.orc.orcandroid.Database.DatabaseHelper;
import com.torvirel.orc.orcandroid.Database.LocalDBHelper;
import com.torvirel.orc.orcandroid.Login.LoginActivity;
import com.torvirel.orc.orcandroid.createorc.CreateActivity;
import com.torvirel.orc.orcandroid.perferences.SetPerference;
import com.torvirel.orc.orcandroid.queryorc.QueryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void user() {
        loggedIn("T100", "secret");
    }

    /**
     * Counts the rows of any table through the helper's readable database.
     */
    static long rows(android.database.sqlite.SQLiteOpenHelper helper, String table) {
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), table);
    }

    @Test
    public void homeMakesTheSlotsClearsPhotosAndOpensEveryScreen() {
        // A leftover photo row from an earlier ORC, which opening home must clear from
        // ORC_DOCUMENT.
        new DatabaseHelper(app()).saveImage("/tmp/old.jpg", "image1");
        MainActivity home = start(MainActivity.class);
        assertEquals(0, rows(new DatabaseHelper(app()), "ORC_DOCUMENT"));
        // Opening home must leave five ORC_PREFERENCE rows keyed to the logged-in token.
        assertEquals(5, DatabaseUtils.queryNumEntries(new DatabaseHelper(app()).getReadableDatabase(),
                "ORC_PREFERENCE", "ORC_USER_TOKEN=?", new String[] {"T100"}));

        click(home.findViewById(R.id.create));
        next(home, CreateActivity.class);
        click(home.findViewById(R.id.preference));
        next(home, SetPerference.class);
        click(home.findViewById(R.id.query));
        next(home, QueryActivity.class);
        // Logging out starts the login screen and finishes home.
        click(home.findViewById(R.id.log));
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void thumbnailTogglesTheSheetWithBothSlides() {
        MainActivity home = start(MainActivity.class);
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet));
        // A first tap expands the sheet with both slides filled; the second tap hides it.
        click(home.findViewById(R.id.thumbnail2));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        assertTrue(((TextView) home.getSupportFragmentManager().findFragmentById(R.id.slide_view).getView()).getText().length() > 0);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.slide_two) instanceof ORC_Slide_Two_Fragment);
        click(home.findViewById(R.id.thumbnail2));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
    }

    @Test
    public void storedOrcsStayWhenTheGatewayCannotBeReached() throws Exception {
        // An offline row for T100. No orc.gateway property is set in this class, so the sync on
        // opening home cannot reach a gateway.
        new LocalDBHelper(app()).insertData("Proto", "Build", "Compact", "P-101", "2WD 25HP,", "", "", "JR-7", "1-Dec-26", "",
                "Major", "Leak", "Regular", null, null, null, null, null, null, null, "T100", "User T100");
        MainActivity home = start(MainActivity.class);
        await(() -> home.getSupportFragmentManager().findFragmentByTag("alert") != null);
        assertEquals(app().getString(R.string.err_unknown_host), alert(home));
        // The failed sync must keep the stored row.
        assertEquals(1, rows(new LocalDBHelper(app()), "ORCofflinedetails"));
    }
}
