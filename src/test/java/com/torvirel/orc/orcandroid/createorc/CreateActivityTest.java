/*
 * Robolectric tests drive the ORC create form through its pickers, entry dialogs and photo
 * attachment screen. They then read back what reached two local SQLite databases:
 * ORCofflinedetails rows through LocalDBHelper, and ORC_DOCUMENT photo rows through
 * DatabaseHelper. Each test starts in open, and fillLists then fillRest set the fields in the
 * order the form's dependent pickers require. attachPhoto leaves for ImageAttachment and replaces
 * screen with the form reached on return, so every later lookup goes through that new instance.
 */
package com.torvirel.orc.orcandroid.createorc;

import static com.torvirel.orc.orcandroid.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.orc.orcandroid.Database.DatabaseHelper;
import com.torvirel.orc.orcandroid.Database.LocalDBHelper;
import com.torvirel.orc.orcandroid.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class CreateActivityTest {

    /**
     * Reassigned by attachPhoto, because coming back from the attachment screen gives a different
     * CreateActivity instance than the one open started.
     */
    public CreateActivity screen;

    @Before
    public void open() {
        loggedIn("T100", "secret");
        screen = start(CreateActivity.class);
        // offline is applied to each form instance, which is why the photo test calls it again
        // after attachPhoto swaps screen.
        offline(screen);
    }

    /**
     * One accessor serves buttons and edit boxes alike, since Button and EditText both extend
     * TextView.
     */
    TextView field(int id) {
        return screen.findViewById(id);
    }

    /** Fills the form up to the unit description. */
    public void fillLists(String type) {
        // Order matters: the type picker refuses to open before style, project before platform,
        // and variants before project, as dependentPickersNeedTheirParentAndFollowIt checks.
        pick(field(R.id.orcSlideStyleButton), "Proto");
        pick(field(R.id.orcSlideStyleTypeButton), type);
        pick(field(R.id.orcSlidePlatFormButton), "Compact");
        pick(field(R.id.projectSlideButton), "P-101");
        // The variant dialog is multi-select; picking rows 0 and 1 under P-101 gives "2WD 25HP,4WD
        // 25HP,", each name followed by a comma.
        click(field(R.id.orcSlideVariantButton));
        // Lets the dialog's RecyclerView lay out its rows first, since getChildAt only returns
        // children that are already laid out.
        idle();
        RecyclerView variants = dialog().findViewById(R.id.recyclerView);
        click(variants.getChildAt(0));
        click(variants.getChildAt(1));
        click(dialog().findViewById(R.id.done_button));
    }

    public void fillRest() {
        enter(field(R.id.jobOrderNumberOneEditText), "JR-7", R.id.orcDoneButton);
        // The date dialog is confirmed without moving the picker, so the stored failure date is
        // whatever it starts on; the full-form test checks only its shape.
        click(field(R.id.failureDateSlideButton));
        click(dialog().findViewById(R.id.set_button));
        pick(field(R.id.severityButton), "Major");
        pick(field(R.id.projecttypeButton), "Regular");
        enter(field(R.id.problemDefnitionEdit), "Hydraulic lift fails", R.id.orcDoneButton);
    }

    /**
     * Column indexes the tests read: 1 to 8 the list and text fields, 9 the failure date, 12 the
     * problem definition, 13 the project type and 14 the photo blob. The photo test takes the
     * first row returned as the first ORC created.
     */
    Cursor stored() {
        return new LocalDBHelper(app()).getReadableDatabase().rawQuery("SELECT * FROM ORCofflinedetails", null);
    }

    /**
     * Photos sit in ORC_DOCUMENT of the other database while attached; the count drops to 0 after
     * create new and after a photo is removed.
     */
    long photos() {
        return DatabaseUtils.queryNumEntries(new DatabaseHelper(app()).getReadableDatabase(), "ORC_DOCUMENT");
    }

    /** Picks a photo for the first slot on the attachment screen, as a gallery would hand it. */
    public static void pickPhoto(ImageAttachment attachment) throws Exception {
        click(attachment.findViewById(R.id.image1));
        Intent request = shadowOf(attachment).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // ImageIO writes real JPEG bytes from a blank 64 by 48 image, so what the activity reads
        // from the URI is a decodable picture.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        Uri photo = Uri.parse("content://gallery/photo/1");
        // The shadow content resolver hands these bytes to the activity when it opens the URI that
        // the fake gallery returns.
        shadowOf(attachment.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        // Delivers RESULT_OK with the URI as data to the activity's result handler, as a gallery
        // would.
        shadowOf(attachment).receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals("Remove", ((TextView) attachment.findViewById(R.id.label1)).getText().toString());
    }

    /** Attaches a photo through the camera icon and comes back to the form. */
    public void attachPhoto() throws Exception {
        click(screen.findViewById(R.id.camera));
        ImageAttachment attachment = next(screen, ImageAttachment.class);
        pickPhoto(attachment);
        click(attachment.findViewById(R.id.back));
        screen = next(attachment, CreateActivity.class);
    }

    /**
     * Native graphics mode lets Robolectric decode and encode the picked JPEG with real pixels,
     * which the non-empty encoded content check on imagelist depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoIsAttachedEncodedAndStoredWithTheOrc() throws Exception {
        pick(field(R.id.orcSlideStyleButton), "Proto");
        attachPhoto();
        assertEquals(1, photos());
        offline(screen);
        assertEquals("Proto", field(R.id.orcSlideStyleButton).getText().toString());
        assertEquals(1, screen.imagelist.size());
        assertTrue(screen.imagelist.get(0).getImageContent().length() > 0);

        // The first ORC goes out with the photo; create new from the success dialog then empties
        // both ORC_DOCUMENT and imagelist.
        fillLists("Build");
        fillRest();
        click(field(R.id.createOrcButton));
        click(dialog().findViewById(R.id.orcCreateNewOrcButton));
        assertEquals(0, photos());
        assertEquals(0, screen.imagelist.size());
        // The second ORC has no photo, so column 14 shows the photo went only with the ORC it was
        // attached to: a non-empty blob in the first row, null in the second.
        fillLists("Build");
        fillRest();
        click(field(R.id.createOrcButton));
        Cursor rows = stored();
        rows.moveToFirst();
        assertTrue(rows.getBlob(14).length > 0);
        rows.moveToNext();
        assertNull(rows.getBlob(14));
        rows.close();
    }

    /**
     * Reopening the camera screen shows the held photo as "Remove"; tapping the filled slot
     * removes it instead of opening the gallery, resets the label and deletes its ORC_DOCUMENT
     * row.
     */
    @Test
    public void attachedPhotoCanBeRemoved() throws Exception {
        attachPhoto();
        click(screen.findViewById(R.id.camera));
        ImageAttachment attachment = next(screen, ImageAttachment.class);
        assertEquals("Remove", ((TextView) attachment.findViewById(R.id.label1)).getText().toString());
        click(attachment.findViewById(R.id.image1));
        assertEquals("Add photo 1", ((TextView) attachment.findViewById(R.id.label1)).getText().toString());
        assertEquals(0, photos());
    }

    /**
     * Field Test keeps the tractor rows, so serial number, HMR and failure hour are entered here,
     * unlike in the Build test.
     */
    @Test
    public void fullFormIsStoredOfflineAndCreateNewResets() {
        fillLists("Field Test");
        enter(field(R.id.tractorSlideSerialNumberEditText), "SN-42", R.id.orcDoneButton);
        enter(field(R.id.tractorHMRButton), "120", R.id.orcDoneButton);
        enter(field(R.id.failureHourSlideButton), "35", R.id.orcDoneButton);
        fillRest();
        assertEquals("2WD 25HP,4WD 25HP,", field(R.id.orcSlideVariantButton).getText().toString());

        click(field(R.id.createOrcButton));

        Cursor row = stored();
        assertEquals(1, row.getCount());
        row.moveToFirst();
        // Columns 1 to 8 hold style, type, platform, project, variants, serial number, HMR and job
        // order, in that order.
        assertEquals(Arrays.asList("Proto", "Field Test", "Compact", "P-101", "2WD 25HP,4WD 25HP,", "SN-42", "120", "JR-7"),
                Arrays.asList(row.getString(1), row.getString(2), row.getString(3), row.getString(4), row.getString(5),
                        row.getString(6), row.getString(7), row.getString(8)));
        assertEquals("Hydraulic lift fails", row.getString(12));
        assertEquals("Regular", row.getString(13));
        // The failure date is stored as digits, a word, then two digits: day, short month name and
        // two-digit year.
        assertTrue(row.getString(9).matches("\\d+-\\w+-\\d\\d"));

        click(dialog().findViewById(R.id.orcCreateNewOrcButton));
        assertEquals("", field(R.id.orcSlideStyleButton).getText().toString());
        assertEquals("", field(R.id.problemDefnitionEdit).getText().toString());
    }

    /**
     * Build type hides the HMR, serial number and failure hour rows, and create then succeeds
     * without them, giving no alert and one stored row.
     */
    @Test
    public void buildTypeHidesTractorFieldsAndNeedsNoneOfThem() {
        fillLists("Build");
        assertEquals(View.GONE, screen.findViewById(R.id.thmrman).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tsnman).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.fhman).getVisibility());
        fillRest();

        click(field(R.id.createOrcButton));

        assertNull(alert(screen));
        assertEquals(1, stored().getCount());
    }

    /**
     * Validation stops at the first missing field in a fixed order. On an empty form it names
     * style; with Field Test it names the tractor serial number; and it names failure hour ahead
     * of the still-empty severity, project type and problem definition. Nothing is stored while an
     * alert shows.
     */
    @Test
    public void createNamesTheFirstEmptyRequiredField() {
        click(field(R.id.createOrcButton));
        assertEquals(app().getString(R.string.selectStyle), alert(screen));

        fillLists("Field Test");
        click(field(R.id.createOrcButton));
        assertEquals(app().getString(R.string.enterTractorSerialNumber), alert(screen));

        enter(field(R.id.tractorSlideSerialNumberEditText), "SN-42", R.id.orcDoneButton);
        enter(field(R.id.tractorHMRButton), "120", R.id.orcDoneButton);
        enter(field(R.id.jobOrderNumberOneEditText), "JR-7", R.id.orcDoneButton);
        click(field(R.id.failureDateSlideButton));
        click(dialog().findViewById(R.id.set_button));
        click(field(R.id.createOrcButton));
        assertEquals(app().getString(R.string.selectOrcFailureHoure), alert(screen));
        assertEquals(0, stored().getCount());
    }

    /**
     * Each dependent picker opened too early alerts about its parent: type about style, project
     * about platform, severity about style type, variants about project. Changing the platform
     * clears the chosen project, and the project list follows it: P-101 and P-102 for Compact,
     * P-301 and P-302 for Heavy.
     */
    @Test
    public void dependentPickersNeedTheirParentAndFollowIt() {
        click(field(R.id.orcSlideStyleTypeButton));
        assertEquals(app().getString(R.string.selectStyle), alert(screen));
        click(field(R.id.projectSlideButton));
        assertEquals(app().getString(R.string.selectPlatform), alert(screen));
        click(field(R.id.severityButton));
        assertEquals(app().getString(R.string.selectStyletype), alert(screen));
        click(field(R.id.orcSlideVariantButton));
        assertEquals(app().getString(R.string.selectProject), alert(screen));

        pick(field(R.id.orcSlidePlatFormButton), "Compact");
        click(field(R.id.projectSlideButton));
        assertEquals(Arrays.asList("P-101", "P-102"), choices());
        pick(field(R.id.projectSlideButton), "P-101");
        pick(field(R.id.orcSlidePlatFormButton), "Heavy");
        assertEquals("", field(R.id.projectSlideButton).getText().toString());
        click(field(R.id.projectSlideButton));
        assertEquals(Arrays.asList("P-301", "P-302"), choices());

        // Style types follow the style: Production offers Field Failure and Customer Complaint.
        pick(field(R.id.orcSlideStyleButton), "Production");
        click(field(R.id.orcSlideStyleTypeButton));
        assertEquals(Arrays.asList("Field Failure", "Customer Complaint"), choices());
    }

    /**
     * An empty entry is refused with a toast, while the entry dialog stays open and the field
     * stays empty.
     */
    @Test
    public void emptyEntryIsRefusedWithAToast() {
        enter(field(R.id.problemDefnitionEdit), "", R.id.orcDoneButton);
        assertEquals("please Enter Problem Definition", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        assertFalse(field(R.id.problemDefnitionEdit).getText().length() > 0);
    }
}
