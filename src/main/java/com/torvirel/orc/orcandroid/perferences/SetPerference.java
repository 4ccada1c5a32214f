/*
 * Shows five numbered preference slots for the user identified by the usertoken value in the
 * orc_Androidapp shared preferences. On creation it reads the slot names and the default-slot flag
 * from DatabaseHelper into five check boxes. From there the user can open a slot in
 * Orcperferencenew, rename a slot through a dialog that writes the new name back to the database,
 * or tick one box and save that slot as the default. The check-box handlers keep at most one box
 * ticked and record its slot in prefno, which saveDefaultPredference later stores.
 */
package com.torvirel.orc.orcandroid.perferences;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.torvirel.orc.orcandroid.Database.DatabaseHelper;
import com.torvirel.orc.orcandroid.MainActivity;
import com.torvirel.orc.orcandroid.R;
import com.torvirel.orc.orcandroid.createorc.Alert;

/**
 * Slot numbers 1 to 5 are hard-coded in parallel methods, so a change to one slot's behaviour must
 * be repeated in the other four.
 */
public class SetPerference extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.preferenceOneButton)
    ImageView button1;

    @BindView(R.id.preferenceTwoButton)
    ImageView button2;

    @BindView(R.id.preferenceThreeButton)
    ImageView button3;

    @BindView(R.id.preferenceFourButton)
    ImageView button4;

    @BindView(R.id.preferenceFiveButton)
    ImageView button5;


    @BindView(R.id.preferenceOneRenameButton)
    ImageView button6;

    @BindView(R.id.preferenceTwoRenameButton)
    ImageView button7;

    @BindView(R.id.preferenceThreeRenameButton)
    ImageView button8;

    @BindView(R.id.preferenceFourRenameButton)
    ImageView button9;

    @BindView(R.id.preferenceFiveRenameButton)
    ImageView button10;

    @BindView(R.id.title_page)
    TextView PageTitle;

    /**
     * Starts non-clickable in onCreate and becomes clickable once any slot box is ticked, either
     * by the user or by the stored default.
     */
    @BindView(R.id.orcPreferenceSetDefaultButton)
    Button setasdafult_btn;

    /**
     * The digit in each name is the slot number used in the database calls and Intent extras.
     */
    @BindView(R.id.preferenceOneCheckBox)
    CheckBox checkBox1;
    @BindView(R.id.preferenceTwoCheckBox)
    CheckBox checkBox2;
    @BindView(R.id.preferenceThreeCheckBox)
    CheckBox checkBox3;
    @BindView(R.id.preferenceFourCheckBox)
    CheckBox checkBox4;
    @BindView(R.id.preferenceFiveCheckBox)
    CheckBox checkBox5;
    /**
     * Reused by each navigation method; it holds only the last Intent built.
     */
    Intent intent;
    public Context context;

    /**
     * Replaced by every dialog_rename call, so the Done and Cancel listeners dismiss whichever
     * dialog was opened last.
     */
    private Dialog list_dialog;

    DatabaseHelper dbHelpers;
    /**
     * Slot chosen by the most recent tick, from 1 to 5. It stays 0 until a box is checked and
     * keeps its value if that box is later unticked.
     */
    int prefno;

    private SharedPreferences sharedPreferences;
    /**
     * Read once in onCreate. It may be null when no usertoken is stored, and it is then passed
     * as-is to the database calls and Intent extras.
     */
    public String user_Token;

    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_perference);
        // Binding must come before any use of the annotated fields. It also attaches the click
        // listener to setasdafult_btn, and View.setOnClickListener makes a view clickable, so the
        // setClickable(false) below has to follow it to take effect.
        ButterKnife.bind(this);
        context=  this;
        PageTitle.setText("My Perference");

        setasdafult_btn.setClickable(false);

        dbHelpers = new DatabaseHelper(this);

        sharedPreferences = getSharedPreferences("orc_Androidapp", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        user_Token = sharedPreferences.getString("usertoken", null);

        // Column 0 is read as the slot name and column 1 as the slot number. A row whose number is
        // outside 1 to 5 is ignored, and a slot with no row keeps its layout text.
        Cursor cursor = dbHelpers.getPreferenceName(sharedPreferences.getString("usertoken", null));
        // On an empty cursor isAfterLast is already true, so the loop body never runs.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            System.out.println("pref number "+cursor.getInt(1));
            if(cursor.getInt(1)==1) {
                checkBox1.setText(cursor.getString(0));
            }
            if(cursor.getInt(1)==2) {
                checkBox2.setText(cursor.getString(0));
            }
            if(cursor.getInt(1)==3) {
                checkBox3.setText(cursor.getString(0));
            }
            if(cursor.getInt(1)==4) {
                checkBox4.setText(cursor.getString(0));
            }
            if(cursor.getInt(1)==5) {
                checkBox5.setText(cursor.getString(0));
            }

            cursor.moveToNext();
        }
        cursor.close();


        // Here column 0 is the slot number and column 1 a flag; only rows flagged 1 tick a box.
        // Because ButterKnife has already attached the check-change handlers, setChecked(true)
        // runs them too. A row (3, 1) ticks checkBox3, and check3enable then sets prefno to 3 and
        // unticks the other boxes, so if several rows are flagged the last one read wins.
        Cursor cursor_def = dbHelpers.getDefaultPrefecence(sharedPreferences.getString("usertoken", null));
        cursor_def.moveToFirst();

        while (!cursor_def.isAfterLast()) {

            if(cursor_def.getInt(1)==1) {
                System.out.println(" deafult pref number " + cursor_def.getInt(0) + ">>>>> "+cursor_def.getInt(1));

                if (cursor_def.getInt(0) == 1) {
                    checkBox1.setChecked(true);
                    setasdafult_btn.setClickable(true);
                }
                if (cursor_def.getInt(0) == 2) {
                    checkBox2.setChecked(true);
                    setasdafult_btn.setClickable(true);
                }
                if (cursor_def.getInt(0) == 3) {
                    checkBox3.setChecked(true);
                    setasdafult_btn.setClickable(true);
                }
                if (cursor_def.getInt(0) == 4) {
                    checkBox4.setChecked(true);
                    setasdafult_btn.setClickable(true);
                }
                if (cursor_def.getInt(0) == 5) {
                    checkBox5.setChecked(true);
                    setasdafult_btn.setClickable(true);
                }

            }
            cursor_def.moveToNext();
        }
        cursor_def.close();


    }

    /**
     * Opens Orcperferencenew for slot 1, passing the box's current label as title along with the
     * slot number and user token; the other four buttons do the same for their slots.
     */
    @OnClick(R.id.preferenceOneButton)
    public void buttton1(){

        intent = new Intent(this, Orcperferencenew.class);
        intent.putExtra("title",  checkBox1.getText().toString());
        intent.putExtra("prefno",  1);
        intent.putExtra("usertoken",  user_Token);
        startActivity(intent);
    }

    @OnClick(R.id.preferenceTwoButton)
    public void buttton2(){

        intent = new Intent(this, Orcperferencenew.class);
        intent.putExtra("title",  checkBox2.getText().toString());
        intent.putExtra("prefno",  2);
        intent.putExtra("usertoken",  user_Token);
        startActivity(intent);
    }

    @OnClick(R.id.preferenceThreeButton)
    public void buttton3(){

        intent = new Intent(this, Orcperferencenew.class);
        intent.putExtra("title",  checkBox3.getText().toString());
        intent.putExtra("prefno",  3);
        intent.putExtra("usertoken",  user_Token);
        startActivity(intent);
    }

    @OnClick(R.id.preferenceFourButton)
    public void buttton4(){

        intent = new Intent(this, Orcperferencenew.class);
        intent.putExtra("title",  checkBox4.getText().toString());
        intent.putExtra("prefno",  4);
        intent.putExtra("usertoken",  user_Token);
        startActivity(intent);
    }

    @OnClick(R.id.preferenceFiveButton)
    public void buttton5(){

        intent = new Intent(this, Orcperferencenew.class);
        intent.putExtra("title",  checkBox5.getText().toString());
        intent.putExtra("prefno",  5);
        intent.putExtra("usertoken",  user_Token);
        startActivity(intent);
    }

    /**
     * Starts MainActivity without finishing this activity, so this screen stays beneath it on the
     * back stack.
     */
    @OnClick(R.id.back)
    public void back(){
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * The slot is passed as a string, which dialog_rename matches against "1" to "5".
     */
    @OnClick(R.id.preferenceOneRenameButton)
    public void buttton6(){
        dialog_rename("1", checkBox1.getText().toString());
    }

    @OnClick(R.id.preferenceTwoRenameButton)
    public void buttton7(){
        dialog_rename("2", checkBox2.getText().toString());
    }

    @OnClick(R.id.preferenceThreeRenameButton)
    public void buttton8(){
        dialog_rename("3", checkBox3.getText().toString());
    }

    @OnClick(R.id.preferenceFourRenameButton)
    public void buttton9(){
        dialog_rename("4", checkBox4.getText().toString());
    }

    @OnClick(R.id.preferenceFiveRenameButton)
    public void buttton10(){
        dialog_rename("5", checkBox5.getText().toString());
    }

    /**
     * slot_number must be "1" to "5"; any other value makes Done do nothing and the dialog stays
     * open. value_shoe pre-fills the entry field.
     */
    public void dialog_rename(String slot_number, String value_shoe) {

        // A new Dialog is built on every call; setContentView must run before the findViewById
        // calls below, or they would return null.
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.dialog_preference_rename);
        list_dialog.show();

        TextView txt_title = list_dialog.findViewById(R.id.titleShowTextView);
        final EditText entry_text = list_dialog.findViewById(R.id.renameEntryEditText);
        Button cancel_btn = list_dialog.findViewById(R.id.renameCloseButton);
        Button done_btn = list_dialog.findViewById(R.id.renameDoneButton);

        if(value_shoe.isEmpty()){
            entry_text.setText("");
        }else {
            entry_text.setText(value_shoe);
        }

        // Done copies the typed text into the slot's check box first and then stores the box's
        // text with preferenceNameUpdate, so the screen and the database get the same value. An
        // empty entry is saved as an empty name.
        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // slot_number is captured by this anonymous listener, which Java allows because
                // the parameter is never reassigned.
                if (slot_number.equals("1")) {
                    checkBox1.setText(entry_text.getText().toString());
                    dbHelpers.preferenceNameUpdate(user_Token, 1, checkBox1.getText().toString());
                    list_dialog.dismiss();
                }
                if (slot_number.equals("2")) {
                    checkBox2.setText(entry_text.getText().toString());
                    dbHelpers.preferenceNameUpdate(user_Token, 2, checkBox2.getText().toString());
                    list_dialog.dismiss();
                }
                if (slot_number.equals("3")) {
                    checkBox3.setText(entry_text.getText().toString());
                    dbHelpers.preferenceNameUpdate(user_Token, 3, checkBox3.getText().toString());
                    list_dialog.dismiss();
                }
                if (slot_number.equals("4")) {
                    checkBox4.setText(entry_text.getText().toString());
                    dbHelpers.preferenceNameUpdate(user_Token, 4, checkBox4.getText().toString());
                    list_dialog.dismiss();
                }
                if (slot_number.equals("5")) {
                    checkBox5.setText(entry_text.getText().toString());
                    dbHelpers.preferenceNameUpdate(user_Token, 5, checkBox5.getText().toString());
                    list_dialog.dismiss();
                }
            }
        });

        // Cancel closes the dialog without touching the check box or the database.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
            }
        });

    }

    /**
     * Runs on both ticking and unticking, but only a tick acts. Unticking the other boxes fires
     * their handlers as well, but each finds its box unchecked and returns, so the handlers do not
     * recurse.
     */
    @OnCheckedChanged(R.id.preferenceOneCheckBox)
    public void check1enable(){
        if(checkBox1.isChecked()){

            prefno = 1;
            checkBox2.setChecked(false);
            checkBox3.setChecked(false);
            checkBox4.setChecked(false);
            checkBox5.setChecked(false);
            setasdafult_btn.setClickable(true);

        }

    }

    @OnCheckedChanged(R.id.preferenceTwoCheckBox)
    public void check2enable(){
        if(checkBox2.isChecked()){
            prefno = 2;
            checkBox1.setChecked(false);
            checkBox3.setChecked(false);
            checkBox4.setChecked(false);
            checkBox5.setChecked(false);
            setasdafult_btn.setClickable(true);

        }

    }

    @OnCheckedChanged(R.id.preferenceThreeCheckBox)
    public void check3enable(){
        if(checkBox3.isChecked()){
            prefno = 3;
            checkBox1.setChecked(false);
            checkBox2.setChecked(false);
            checkBox4.setChecked(false);
            checkBox5.setChecked(false);
            setasdafult_btn.setClickable(true);

        }

    }

    @OnCheckedChanged(R.id.preferenceFourCheckBox)
    public void check4enable(){
        if(checkBox4.isChecked()){
            prefno = 4;
            checkBox1.setChecked(false);
            checkBox2.setChecked(false);
            checkBox3.setChecked(false);
            checkBox5.setChecked(false);
            setasdafult_btn.setClickable(true);

        }

    }

    @OnCheckedChanged(R.id.preferenceFiveCheckBox)
    public void check5enable(){
        if(checkBox5.isChecked()){
            prefno = 5;
            checkBox1.setChecked(false);
            checkBox2.setChecked(false);
            checkBox3.setChecked(false);
            checkBox4.setChecked(false);
            setasdafult_btn.setClickable(true);

        }

    }

    /**
     * Saves only while at least one box is ticked, which by the handlers above means prefno holds
     * that box's slot; otherwise the tap does nothing. On success an Alert dialog is shown through
     * the support FragmentManager.
     */
    @OnClick(R.id.orcPreferenceSetDefaultButton)
    public void saveDefaultPredference(){
        if(  checkBox5.isChecked() || checkBox4.isChecked() || checkBox3.isChecked() || checkBox2.isChecked() || checkBox1.isChecked()
               ){

            dbHelpers.SetDefaultPrefernce(prefno,user_Token);
            FragmentManager fm = getSupportFragmentManager();
            Alert dialog = Alert.newInstance(R.string.setasdefaultsucess);
            dialog.show(fm, "alert");

        }
    }

}
