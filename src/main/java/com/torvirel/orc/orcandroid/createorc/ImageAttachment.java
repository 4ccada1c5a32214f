package com.torvirel.orc.orcandroid.createorc;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvirel.orc.orcandroid.Database.DatabaseHelper;
import com.torvirel.orc.orcandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Up to six photos for the ORC being created, kept in ORC_DOCUMENT as image1 to image6 with the
 * path of a copy in the app's files. Opened from CreateActivity.camera with the form in the
 * "createClass" extra; going back hands the form on to CreateActivity as "OrcCreateclass", whose
 * image() then encodes the photos into the request.
 */
public class ImageAttachment extends AppCompatActivity {

    static final int PICK_IMAGE = 1;
    private static final int[] IMAGES = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6};
    private static final int[] LABELS = {R.id.label1, R.id.label2, R.id.label3, R.id.label4, R.id.label5, R.id.label6};

    DatabaseHelper dbHelpers;
    OrcModel orcModel;
    /**
     * One entry per slot, null while the slot is empty. Photos already in ORC_DOCUMENT are
     * existing; photos picked on this visit are saved when the user goes back.
     */
    AttachmentMetaData[] attachments = new AttachmentMetaData[IMAGES.length];
    int slot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_attachment);
        dbHelpers = new DatabaseHelper(this);
        orcModel = (OrcModel) getIntent().getSerializableExtra("createClass");

        Cursor cursor = dbHelpers.getImages();
        while (cursor.moveToNext()) {
            String imagename = cursor.getString(cursor.getColumnIndex("IMAGE_NAME"));
            for (int i = 0; i < IMAGES.length; i++) {
                if (("image" + (i + 1)).equals(imagename)) {
                    attachments[i] = new AttachmentMetaData(cursor.getString(cursor.getColumnIndex("IMAGE_PATH")), true);
                }
            }
        }
        cursor.close();

        for (int i = 0; i < IMAGES.length; i++) {
            final int index = i;
            findViewById(IMAGES[i]).setOnClickListener(v -> slotClicked(index));
            show(i);
        }
        findViewById(R.id.back).setOnClickListener(v -> back());
    }

    /**
     * An empty slot asks for a picture; a filled one drops its photo.
     */
    public void slotClicked(int index) {
        if (attachments[index] == null) {
            slot = index;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        } else {
            if (attachments[index].isExistingImage()) {
                dbHelpers.deleteImage("image" + (index + 1));
            }
            new File(attachments[index].getImagePath()).delete();
            attachments[index] = null;
            show(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = new File(getFilesDir(), "orc_image" + (slot + 1) + "_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            attachments[slot] = new AttachmentMetaData(file.getPath(), false);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "The photo could not be attached", Toast.LENGTH_SHORT).show();
        }
        show(slot);
    }

    private void show(int index) {
        ImageView image = findViewById(IMAGES[index]);
        TextView label = findViewById(LABELS[index]);
        if (attachments[index] == null) {
            image.setImageResource(R.drawable.ic_photo);
            label.setText("Add photo " + (index + 1));
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            image.setImageBitmap(BitmapFactory.decodeFile(attachments[index].getImagePath(), options));
            label.setText("Remove");
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Saves the photos picked on this visit and returns to the form as it was left.
     */
    public void back() {
        for (int i = 0; i < attachments.length; i++) {
            if (attachments[i] != null && !attachments[i].isExistingImage()) {
                dbHelpers.saveImage(attachments[i].getImagePath(), "image" + (i + 1));
            }
        }
        Intent intent = new Intent(this, CreateActivity.class);
        intent.putExtra("OrcCreateclass", orcModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
