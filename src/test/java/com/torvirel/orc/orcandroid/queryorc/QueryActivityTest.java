/*
 * Robolectric walks through the Query ORC screen opened from the home screen. It covers the two
 * tabs, the search box whose hint follows the search-by choice, the My ORC tab's platform, project
 * and date pickers, and the logout and back buttons.
 */
package com.torvirel.orc.orcandroid.queryorc;

import static com.torvirel.orc.orcandroid.Ui.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.orc.orcandroid.Login.LoginActivity;
import com.torvirel.orc.orcandroid.MainActivity;
import com.torvirel.orc.orcandroid.R;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryActivityTest {

    @Test
    public void searchAndMyOrcTabs() {
        loggedIn("T100", "secret");
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.query));
        QueryActivity query = next(home, QueryActivity.class);
        assertEquals("Query ORC", ((TextView) query.findViewById(R.id.title_page)).getText().toString());
        TabLayout tabs = query.findViewById(R.id.tab);
        assertEquals("SEARCH", tabs.getTabAt(0).getText().toString());
        assertEquals("MY ORC", tabs.getTabAt(1).getText().toString());

        EditText box = query.findViewById(R.id.editORCNumber);
        box.setText("ORC-1");
        ((RadioGroup) query.findViewById(R.id.rgSearchBy)).check(R.id.rbPartNo);
        // Switching search-by to part number changes the hint and clears the text typed for the
        // previous choice.
        assertEquals("Part No", box.getHint().toString());
        assertEquals("", box.getText().toString());
        ((RadioGroup) query.findViewById(R.id.rgSearchBy)).check(R.id.rbOrcNo);
        assertEquals("ORC No", box.getHint().toString());

        ((ViewPager) query.findViewById(R.id.viewPager)).setCurrentItem(1);
        // After paging to the second tab, this idle call lets the pager attach its page, so My_ORC
        // can be found among the fragment manager's fragments.
        idle();
        View myOrc = query.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof My_ORC).findFirst().get().getView();
        TextView platform = myOrc.findViewById(R.id.tvPlatform);
        TextView project = myOrc.findViewById(R.id.tvProject);
        click(project);
        assertEquals(app().getString(R.string.selectPlatform), alert(query));
        pick(platform, "Utility");
        click(project);
        // The project list follows the platform: Utility offers P-201 and P-202.
        assertEquals(Arrays.asList("P-201", "P-202"), choices());
        click(dialog().findViewById(R.id.close_button));

        TextView from = myOrc.findViewById(R.id.tvFromDate);
        click(from);
        ((DatePicker) dialog().findViewById(R.id.datePicker)).updateDate(2026, Calendar.FEBRUARY, 10);
        click(dialog().findViewById(R.id.set_button));
        // The picked date shows as day, short month name and two-digit year.
        assertEquals("10-Feb-26", from.getText().toString());
        click(platform);
        // The clear button in the platform dialog empties the field.
        click(dialog().findViewById(R.id.clear_button));
        assertEquals("", platform.getText().toString());

        click(query.findViewById(R.id.tvLogout));
        next(query, LoginActivity.class);
        click(query.findViewById(R.id.back));
        next(query, MainActivity.class);
    }
}
