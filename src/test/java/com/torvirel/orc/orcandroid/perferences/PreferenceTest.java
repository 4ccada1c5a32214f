/*
 * Robolectric tests cover the preference slots reached from the home screen: renaming a slot,
 * choosing the default slot, editing a slot's saved form, and a database upgrade that keeps the
 * slot presets. openSlots logs in as T100 and opens SetPerference from MainActivity, so each test
 * starts on the slot list. A slot edited in Orcperferencenew and marked default is then checked by
 * starting CreateActivity, whose fields come back filled from it.
 */
package com.torvirel.orc.orcandroid.perferences;

import static com.torvirel.orc.orcandroid.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torvirel.orc.orcandroid.MainActivity;
import com.torvirel.orc.orcandroid.Database.DatabaseHelper;
import com.torvirel.orc.orcandroid.R;
import com.torvirel.orc.orcandroid.createorc.CreateActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {

    MainActivity home;
    /**
     * Replaced when the slot editor, after saving, returns to a new SetPerference.
     */
    SetPerference slots;

    @Before
    public void openSlots() {
        loggedIn("T100", "secret");
        home = start(MainActivity.class);
        click(home.findViewById(R.id.preference));
        slots = next(home, SetPerference.class);
    }

    String label(SetPerference screen, int checkBox) {
        return ((CheckBox) screen.findViewById(checkBox)).getText().toString();
    }

    TextView field(Orcperferencenew screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * The rename dialog updates the checkbox label, and checking slot three then slot one leaves
     * three unchecked, so only one slot is default at a time. A freshly started SetPerference
     * still shows the new name and slot one checked, so both were saved.
     */
    @Test
    public void renameAndSetTheDefault() {
        assertEquals("Preference 2", label(slots, R.id.preferenceTwoCheckBox));
        click(slots.findViewById(R.id.preferenceTwoRenameButton));
        ((EditText) dialog().findViewById(R.id.renameEntryEditText)).setText("Field kit");
        click(dialog().findViewById(R.id.renameDoneButton));
        assertEquals("Field kit", label(slots, R.id.preferenceTwoCheckBox));

        click(slots.findViewById(R.id.preferenceThreeCheckBox));
        click(slots.findViewById(R.id.preferenceOneCheckBox));
        assertEquals(false, ((CheckBox) slots.findViewById(R.id.preferenceThreeCheckBox)).isChecked());
        click(slots.findViewById(R.id.orcPreferenceSetDefaultButton));
        assertEquals(app().getString(R.string.setasdefaultsucess), alert(slots));

        SetPerference again = start(SetPerference.class);
        assertEquals("Field kit", label(again, R.id.preferenceTwoCheckBox));
        assertTrue(((CheckBox) again.findViewById(R.id.preferenceOneCheckBox)).isChecked());
        click(again.findViewById(R.id.back));
        next(again, MainActivity.class);
    }

    /**
     * The slot editor applies the create form's rules. Style is asked for first, and switching
     * platform from Compact to Utility clears the project. Type Validation still demands the
     * tractor serial number, while Build lets the save go through back to the slot list.
     */
    @Test
    public void editedDefaultSlotStartsTheCreateForm() {
        click(slots.findViewById(R.id.preferenceFourButton));
        Orcperferencenew edit = next(slots, Orcperferencenew.class);
        assertEquals("Preference 4", field(edit, R.id.title_page).getText().toString());

        click(edit.findViewById(R.id.createOrcButton));
        assertEquals(app().getString(R.string.selectStyle), alert(edit));
        pick(field(edit, R.id.orcSlideStyleButton), "Pilot");
        pick(field(edit, R.id.orcSlideStyleTypeButton), "Validation");
        pick(field(edit, R.id.orcSlidePlatFormButton), "Compact");
        pick(field(edit, R.id.projectSlideButton), "P-101");
        pick(field(edit, R.id.orcSlidePlatFormButton), "Utility");
        assertEquals("", field(edit, R.id.projectSlideButton).getText().toString());
        pick(field(edit, R.id.projectSlideButton), "P-201");
        // Row 1 of the variant list for P-201 is "4WD 45HP,", which the prefilled form later
        // shows.
        click(field(edit, R.id.orcSlideVariantButton));
        click(((androidx.recyclerview.widget.RecyclerView) dialog().findViewById(R.id.recyclerView)).getChildAt(1));
        click(dialog().findViewById(R.id.done_button));
        enter(field(edit, R.id.jobOrderNumberOneEditText), "JR-9", R.id.orcDoneButton);
        click(field(edit, R.id.failureDateSlideButton));
        click(dialog().findViewById(R.id.set_button));
        click(edit.findViewById(R.id.createOrcButton));
        assertEquals(app().getString(R.string.enterTractorSerialNumber), alert(edit));

        pick(field(edit, R.id.orcSlideStyleTypeButton), "Build");
        click(edit.findViewById(R.id.createOrcButton));
        slots = next(edit, SetPerference.class);
        click(slots.findViewById(R.id.preferenceFourCheckBox));
        click(slots.findViewById(R.id.orcPreferenceSetDefaultButton));

        // With slot four as default, a new create form starts with its six saved values, including
        // the type switched to Build.
        CreateActivity create = start(CreateActivity.class);
        TextView[] form = {create.findViewById(R.id.orcSlideStyleButton), create.findViewById(R.id.orcSlideStyleTypeButton),
                create.findViewById(R.id.orcSlidePlatFormButton), create.findViewById(R.id.projectSlideButton),
                create.findViewById(R.id.orcSlideVariantButton), create.findViewById(R.id.jobOrderNumberOneEditText)};
        assertEquals(Arrays.asList("Pilot", "Build", "Utility", "P-201", "4WD 45HP,", "JR-9"),
                Arrays.asList(form[0].getText().toString(), form[1].getText().toString(), form[2].getText().toString(),
                        form[3].getText().toString(), form[4].getText().toString(), form[5].getText().toString()));

        // The slot list reached at the save is still usable; reopening slot four shows the saved
        // style, and back returns to the list.
        click(slots.findViewById(R.id.preferenceFourButton));
        Orcperferencenew reopened = next(slots, Orcperferencenew.class);
        assertEquals("Pilot", field(reopened, R.id.orcSlideStyleButton).getText().toString());
        click(reopened.findViewById(R.id.back));
        next(reopened, SetPerference.class);
    }

    /**
     * Setting the on-disk version to 1 and closing makes the next helper that opens the file run
     * SQLiteOpenHelper's upgrade from version 1. Afterwards the platform list has 3 rows and T100
     * still has 5 presets.
     */
    @Test
    public void upgradeFromVersionOneRebuildsTheListsAndKeepsThePresets() {
        DatabaseHelper installed = new DatabaseHelper(app());
        installed.getWritableDatabase().setVersion(1);
        installed.close();

        DatabaseHelper upgraded = new DatabaseHelper(app());
        try (Cursor platforms = upgraded.get_Platform_data(); Cursor presets = upgraded.getPreferenceName("T100")) {
            assertEquals(3, platforms.getCount());
            assertEquals(5, presets.getCount());
        }
    }
}
