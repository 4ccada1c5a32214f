/*
 * Screen for editing one saved ORC preference: it loads the stored row for a user token and
 * preference number into a set of text views, lets the user change each one through pop-up
 * dialogs, and writes them back through DatabaseHelper. List choices come from getData, which
 * fills dialoglist or multiList from the database, and Dialog_Handle or MultiDialog_Handle then
 * shows them. Free-text fields go through dialog_Entry_handle and the failure date through
 * calenderView, all sharing the list_dialog field. Picks depend on earlier ones (type of ORC on
 * build stage, project on platform, unit description on project), so the click handlers refuse to
 * open a list whose parent field is empty.
 */
package com.torvirel.orc.orcandroid.perferences;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvirel.orc.orcandroid.Database.DatabaseHelper;
import com.torvirel.orc.orcandroid.DialogueSpinner.DialogAdapter;
import com.torvirel.orc.orcandroid.DialogueSpinner.DialogModel;
import com.torvirel.orc.orcandroid.DialogueSpinner.MultiAdapter;
import com.torvirel.orc.orcandroid.R;
import com.torvirel.orc.orcandroid.createorc.Alert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Orcperferencenew extends AppCompatActivity {
    /**
     * Holds whichever dialog was opened last; each dialog method replaces it, and the button
     * listeners dismiss through this field rather than a local copy.
     */
    private Dialog list_dialog;
    public Context context;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.jobOrderNumberOneEditText)
    TextView job_req_num;
    @BindView(R.id.title_page)
    TextView PageTitle;
    @BindView(R.id.projectSlideButton)
    TextView  project_no;
    DatabaseHelper dbHelpers;
    @BindView(R.id.orcSlidePlatFormButton)
    TextView platform_name;

    @BindView(R.id.orcSlideStyleButton)
    TextView build_stage;

    @BindView(R.id.orcSlideStyleTypeButton)
    TextView orc_type;
    @BindView(R.id.tractorSlideSerialNumberEditText)
    TextView tra_ser_num;
    @BindView(R.id.createOrcButton)
    Button save_perference;
    @BindView(R.id.orcSlideVariantButton)
    TextView description;

    @BindView(R.id.tractorHMRButton)
    TextView tra_HMR;

    @BindView(R.id.failureHourSlideButton)
    TextView failure_hour;

    @BindView(R.id.failureDateSlideButton)
    TextView failuredate;

    /**
     * Rows for failure hour, tractor HMR and serial number, hidden whenever the ORC type is
     * "Build" and shown otherwise.
     */
    @BindView(R.id.fhman)
    LinearLayout failHr;
    @BindView(R.id.thmrman)
    LinearLayout hmrMant;

    @BindView(R.id.tsnman)
    LinearLayout serlnomMant;

    DialogModel dialogModel ;
    DialogAdapter dialogAdapter ;
    /**
     * Date text picked in the calendar dialog but not yet applied; the Set button copies it into
     * failuredate.
     */
    private String failuredate1;
    Intent intent;

    /**
     * Number of the preference being edited, read from the launching intent (0 if absent) and
     * passed back unchanged on save.
     */
    int prefno;
    String UserToken;

    /**
     * Options for the single-choice dialogs; getData replaces it with a fresh list on every call
     * other than "Unit Description".
     */
    List<DialogModel> dialoglist=new ArrayList<>();
    /**
     * Options for the unit-description multi-select dialog; getData clears and refills this same
     * instance, and the multi-select Clear button empties it.
     */
    ArrayList<DialogModel> multiList=new ArrayList<>();
    /**
     * Adapter of the open multi-select dialog, kept here so the Done listener can read the
     * selected items.
     */
    private MultiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orcperferencenew);
        ButterKnife.bind(this);
        context = this;

      Intent intent=getIntent();
        String Title=intent.getStringExtra("title");
        PageTitle.setText(Title);
     UserToken=   intent.getStringExtra("usertoken");
     prefno=intent.getIntExtra("prefno",0);

        dbHelpers = new DatabaseHelper(this);

        // Column positions read below are fixed: 1 build stage, 2 ORC type, 3 job request number,
        // 4 platform, 5 project, 6 description, 7 serial number, 13 HMR, 16 failure date, 17
        // failure hour.
        Cursor updatecursor = dbHelpers.getPrefernce_data(UserToken, prefno);

        // If the cursor is empty, moveToFirst leaves it after the last row, the loop body never
        // runs, and the views keep their layout text.
        updatecursor.moveToFirst();
        // Every row overwrites the same views, so with several rows the last one is what the form
        // shows.
        while (!updatecursor.isAfterLast()) {
            build_stage.setText(updatecursor.getString(1));
            orc_type.setText(updatecursor.getString(2));

            // Build ORCs have no tractor HMR, serial number or failure hour
            if (orc_type.getText().toString().equals("Build")) {
                hmrMant.setVisibility(View.GONE);
                serlnomMant.setVisibility(View.GONE);
                failHr.setVisibility(View.GONE);

            } else {
                hmrMant.setVisibility(View.VISIBLE);
                serlnomMant.setVisibility(View.VISIBLE);
                failHr.setVisibility(View.VISIBLE);


            }



            platform_name.setText(updatecursor.getString(4));
            project_no.setText(updatecursor.getString(5));
            description.setText(updatecursor.getString(6));
            tra_ser_num.setText(updatecursor.getString(7));
            tra_HMR.setText(updatecursor.getString(13));
            job_req_num.setText(updatecursor.getString(3));
            failuredate.setText(updatecursor.getString(16));
            failure_hour.setText(updatecursor.getString(17));
            updatecursor.moveToNext();
        }
        updatecursor.close();


    }

    /**
     * Opens the preference list screen; nothing typed here is saved on this path.
     */
    @OnClick(R.id.back)
    public void back() {
        intent = new Intent(Orcperferencenew.this, SetPerference.class);

        startActivity(intent);

    }

    /**
     * Loads the option list for a dialog title: it picks the matching query, reads the LOV_DESC
     * column of every row into DialogModel items and closes the cursor. The queries for ORC type,
     * project, severity and unit description take the current text of a parent view, so those
     * views must hold a value before the call.
     */
    public void getData(String title) {
        // A new list is made each time, so Dialog_Handle gets a list that a later call to getData
        // does not alter.
        dialoglist=new ArrayList<DialogModel>();
        Cursor c1 = null;

        if (title.equals("Build Stage")) {
            c1 = dbHelpers.get_BuildStage_data();


            c1.moveToFirst();

        }
        // ORC types are filtered by the build stage currently shown.
        if (title.equals("Type of ORC")) {
            c1 = dbHelpers.get_TypeORC_data(build_stage.getText().toString());


            c1.moveToFirst();

        }

        if (title.equals("Platform Name")) {
            c1 = dbHelpers.get_Platform_data();


            c1.moveToFirst();

        }

        // Projects are filtered by the platform currently shown.
        if (title.equals("Project Number")) {
            c1 = dbHelpers.get_Projectno_data(platform_name.getText().toString());


            c1.moveToFirst();

        }

        // Severity options are filtered by the current ORC type.
        if (title.equals("Severity")) {
            c1 = dbHelpers.get_Severity_data(orc_type.getText().toString());


            c1.moveToFirst();

        }
        // Unit descriptions are filtered by the current project number.
        if (title.equals("Unit Description")) {
            c1 = dbHelpers.get_Unitdescription_data(project_no.getText().toString());

            c1.moveToFirst();

        }

        // Unit descriptions go into multiList, cleared first so reopening the dialog does not
        // duplicate rows; every other title fills dialoglist.
        if (title.equals("Unit Description")){
            multiList.clear();
            while (!c1.isAfterLast()) {
                String value = c1.getString(c1.getColumnIndex("LOV_DESC"));
                dialogModel = new DialogModel(value);
                multiList.add(dialogModel);
                System.out.println(value);
                c1.moveToNext();

            }
        }
        else{
            while (!c1.isAfterLast()) {
                String value = c1.getString(c1.getColumnIndex("LOV_DESC"));
                dialogModel = new DialogModel(value);
                dialoglist.add(dialogModel);
                System.out.println(value);
                c1.moveToNext();

            }
        }

        // The cursor is closed once its rows are copied into the list.
        if (!c1.isClosed()) {
            c1.close();
        }

    }

    @OnClick(R.id.orcSlideStyleButton)
    public void buildStage() {
        getData("Build Stage");
        Dialog_Handle("Build Stage",dialoglist);
    }

    @OnClick(R.id.orcSlideStyleTypeButton)
    public void orcType() {
        // Type of ORC depends on build stage, so with no build stage an alert is shown instead of
        // an empty list.
        if(build_stage.getText().toString().isEmpty()){
            FragmentManager manager = getSupportFragmentManager();
            Alert dialog = Alert.newInstance(R.string.selectStyle);
            dialog.show(manager, "alert");
        }else {

            getData("Type of ORC");
            Dialog_Handle("Type of ORC", dialoglist);
        }
    }

    @OnClick(R.id.orcSlidePlatFormButton)
    public void plateformName() {

        getData("Platform Name");
        Dialog_Handle("Platform Name",dialoglist);


    }


    @OnClick(R.id.projectSlideButton)
    public void projectNumber() {
        // Projects are looked up by platform, so the platform must be chosen first.
        if(platform_name.getText().toString().isEmpty()){
            FragmentManager manager = getSupportFragmentManager();
            Alert dialog = Alert.newInstance(R.string.selectPlatform);
            dialog.show(manager, "alert");
        }else {
            getData("Project Number");
            Dialog_Handle("Project Number",dialoglist);
        }
    }


    @OnClick(R.id.orcSlideVariantButton)
    public void unitDescription() {
        // Unit descriptions are looked up by project, so the project must be chosen first.
        if(project_no.getText().toString().isEmpty()){
            FragmentManager manager = getSupportFragmentManager();
            Alert dialog = Alert.newInstance(R.string.selectProject);
            dialog.show(manager, "alert");
        }
        else {
            getData("Unit Description");

            // Passes multiList, which getData has just refilled, to the multi-select dialog.
            MultiDialog_Handle("Unit Description",multiList);
        }
    }



    /**
     * Shows a single-choice list titled your_title. A tapped item is written into the view that
     * matches the title, the fields that depend on it are reset, and the dialog closes; Clear
     * empties the field and its dependants, Close just dismisses.
     */
    public void Dialog_Handle(final String your_title,final List<DialogModel> your_List) {
        // Builds a borderless dialog with a transparent window so only the custom layout is
        // visible.
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        list_dialog.setContentView(R.layout.dialog_layout);
       dialogAdapter = new DialogAdapter(
                context,R.layout.items_view,your_List );
        ListView item_List = list_dialog.findViewById(R.id.item_List);
        TextView dialog_title = list_dialog.findViewById(R.id.dialog_title1);
        Button close_button = list_dialog.findViewById(R.id.close_button);
        Button clear_button = list_dialog.findViewById(R.id.clear_button);


        dialog_title.setText(your_title);
        item_List.setAdapter(dialogAdapter);
        // Position i indexes your_List directly, which matches the list the adapter was built
        // from.
        item_List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                System.out.println("You selected item is" + your_List.get(i).getValue());
                System.out.println("Your I values is:" + i);




                if(your_title.equals("Build Stage")) {

                    build_stage.setText(your_List.get(i).getValue());


                }

                if(your_title.equals("Type of ORC")) {

                    orc_type.setText(your_List.get(i).getValue());


                    // Choosing the ORC type also toggles the rows that only non-Build ORCs use, as
                    // onCreate does when loading.
                    if(orc_type.getText().toString().equals("Build")) {
                        hmrMant.setVisibility(View.GONE);
                        serlnomMant.setVisibility(View.GONE);
                        failHr.setVisibility(View.GONE);

                    }else{
                        hmrMant.setVisibility(View.VISIBLE);
                        serlnomMant.setVisibility(View.VISIBLE);
                        failHr.setVisibility(View.VISIBLE);

                    }

                }


                if(your_title.equals("Platform Name")) {

                    platform_name.setText(your_List.get(i).getValue());
                    // Project and unit description belong to the platform picked before.
                    project_no.setText("");
                    description.setText("");


                }
                if(your_title.equals("Project Number")) {

                    project_no.setText(your_List.get(i).getValue());
                    description.setText("");


                }



                // The dialog closes after any tap, including on a title that matches none of the
                // branches.
                list_dialog.dismiss();


            }
        });

        // Clear empties the chosen field together with the fields that depend on it: clearing the
        // build stage also clears the ORC type, clearing the platform also clears project and
        // description.
        clear_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(your_title.equals("Build Stage")){



                    build_stage.setText("");
                    orc_type.setText("");
                    list_dialog.dismiss();
                }

                if(your_title.equals("Type of ORC")){
                    orc_type.setText("");

                    list_dialog.dismiss();
                }
                if(your_title.equals("Platform Name")){
                    platform_name.setText("");
                    project_no.setText("");
                    description.setText("");

                    list_dialog.dismiss();

                }
                if(your_title.equals("Project Number")){
                    project_no.setText("");
                    description.setText("");

                    list_dialog.dismiss();

                }



            }
        });
        // Close leaves every field as it was.
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_dialog.dismiss();
            }
        });
        list_dialog.show();
    }

    /**
     * Shows a multi-select list of unit descriptions in a RecyclerView driven by MultiAdapter.
     * Done joins the selected values into the description view; Clear empties the description and
     * the given list.
     */
    public void MultiDialog_Handle(final String your_title,final ArrayList<DialogModel> your_List) {

        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        list_dialog.setContentView(R.layout.multiselection_list);

        TextView dialog_title = list_dialog.findViewById(R.id.dialog_title1);

        dialogAdapter = new DialogAdapter(
                context,R.layout.item_employee,your_List );
        Button close_button = list_dialog.findViewById(R.id.close_button);
        Button clear_button = list_dialog.findViewById(R.id.clear_button);
        Button done_button = list_dialog.findViewById(R.id.done_button);
        dialog_title.setText(your_title);

        RecyclerView recyclerView =list_dialog. findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // MultiAdapter keeps track of the ticked items that the Done button reads through
        // getSelected.
        adapter = new MultiAdapter(context,your_List);
        recyclerView.setAdapter(adapter);



        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_dialog.dismiss();
            }
        });
        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing ticked a toast is shown and the dialog stays open.
                if (adapter.getSelected().size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < adapter.getSelected().size(); i++){
                        stringBuilder.append(adapter.getSelected().get(i).getValue());
                        stringBuilder.append(",");
                    }
                    // Each value is followed by a comma, so picking "A" then "B" gives "A,B," with
                    // a trailing comma.
                    description.setText(stringBuilder.toString());



                    list_dialog.dismiss();
                } else {
                    showToast("Select any one Unit Description");
                }
            }
        });
        // Clear dismisses first, then empties the description and the option list.
        clear_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_dialog.dismiss();
                description.setText("");
                // your_List is the shared multiList, so it stays empty until the next
                // getData("Unit Description") refills it.
                your_List.clear();
            }
        });
        list_dialog.show();

    }


    /**
     * Each free-text field opens the entry dialog with its title and current text; the title
     * decides which view receives the result.
     */
    @OnClick(R.id.tractorSlideSerialNumberEditText)
    public void tractor_ser_no() {
        dialog_Entry_handle("Tractor Serial Number",  tra_ser_num.getText().toString());
    }

    @OnClick(R.id.tractorHMRButton)
    public void tractor_hmr() {
        dialog_Entry_handle("Tractor HMR",  tra_HMR.getText().toString());
    }

    @OnClick(R.id.jobOrderNumberOneEditText)
    public void job_req_num() {
        dialog_Entry_handle("Job Request Number",  job_req_num.getText().toString());
    }

    @OnClick(R.id.failureHourSlideButton)
    public void failure_hour() {
        dialog_Entry_handle("Failure Hour", failure_hour.getText().toString());



    }

    @OnClick(R.id.failureDateSlideButton)
    public void failureDate() {

        calenderView();
    }

    /**
     * Shows a one-field entry dialog prefilled with value. Done writes the text into the view
     * matched by your_title only when it is not empty, otherwise it shows a toast and keeps the
     * dialog open; Clear empties that view and closes.
     */
    public void dialog_Entry_handle(final String your_title, String value) {


        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.dialog_entry);
        list_dialog.show();

        TextView dialog_title = list_dialog.findViewById(R.id.titleShowTextView);
        EditText entry_text = list_dialog.findViewById(R.id.orcEntryEditText);
        Button close_button = list_dialog.findViewById(R.id.orccloseButton);
        Button clear_button = list_dialog.findViewById(R.id.orcClearButton);
        Button done_button = list_dialog.findViewById(R.id.orcDoneButton);
        dialog_title.setText(your_title);

        // Both branches put value into the field; an empty value gives an empty field.
        if (value.isEmpty()) {
            entry_text.setText("");
        } else {
            entry_text.setText(value);
        }

        // Failure hour and tractor HMR accept digits only; serial and job request numbers keep the
        // layout's input type.
        if (your_title.equals("Failure Hour")) {
            entry_text.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (your_title.equals("Tractor HMR")) {
            entry_text.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Titles are compared as fixed strings, so a caller must pass one of the four titles used
        // below for Done or Clear to have any effect.
        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (your_title.equals("Tractor Serial Number")) {

                    if (entry_text.getText().toString().isEmpty()) {
                        showToast("please Enter Tractor Serial Number");

                    } else {

                        tra_ser_num.setText(entry_text.getText().toString());
                        list_dialog.dismiss();
                    }

                }
                if (your_title.equals("Tractor HMR")) {
                    if (entry_text.getText().toString().isEmpty()) {
                        showToast("please Enter Tractor HMR");

                    } else {


                        tra_HMR.setText(entry_text.getText().toString());
                        list_dialog.dismiss();

                    }
                }
                if (your_title.equals("Job Request Number")) {


                    if (entry_text.getText().toString().isEmpty()) {
                        showToast("please Enter Job Request Number");

                    } else {

                        job_req_num.setText(entry_text.getText().toString());
                        list_dialog.dismiss();

                    }
                }

                if (your_title.equals("Failure Hour")) {


                    if (entry_text.getText().toString().isEmpty()) {
                        showToast("please Enter Failure Hour");

                    } else {

                        failure_hour.setText(entry_text.getText().toString());
                        list_dialog.dismiss();

                    }
                }
            }


        });
        // Clear writes an empty string to the field, which save_perference then treats as missing.
        clear_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (your_title.equals("Tractor Serial Number")) {
                    tra_ser_num.setText("");


                    list_dialog.dismiss();
                }

                if (your_title.equals("Tractor HMR")) {
                    tra_HMR.setText("");

                    list_dialog.dismiss();
                }

                if (your_title.equals("Job Request Number")) {
                    job_req_num.setText("");

                    list_dialog.dismiss();
                }

                if (your_title.equals("Failure Hour")) {
                    failure_hour.setText("");

                    list_dialog.dismiss();
                }

            }
        });
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_dialog.dismiss();
            }
        });

    }



    /**
     * Shows a date picker starting at today. Each date change stores the chosen date as text in
     * failuredate1, and Set copies that text into the failure-date view; Clear empties it and
     * Close leaves it unchanged.
     */
    public void calenderView() {
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        list_dialog.setContentView(R.layout.datapicker);
        final Button close_button = list_dialog.findViewById(R.id.close_button);
        final Button clear_button = list_dialog.findViewById(R.id.clear_button);
        final Button set_button = list_dialog.findViewById(R.id.set_button);


        final DatePicker mDataPicker = list_dialog.findViewById(R.id.datePicker);

        // Today's date is preformatted so that pressing Set without moving the picker still yields
        // a value.
        Calendar c1 = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM");
        SimpleDateFormat yearDateFormat = new SimpleDateFormat("yy");
        c1.set(Calendar.MONTH, c1.get(Calendar.MONTH));
        c1.set(Calendar.YEAR, c1.get(Calendar.YEAR));

        String amonth = dateFormat.format(c1.getTime());
        String ayear = yearDateFormat.format(c1.getTime());
        // Format is day, abbreviated month name and two-digit year joined by hyphens, with the day
        // not zero-padded, matching what onDateChanged builds.
        failuredate1 = c1.get(Calendar.DATE) + "-" + amonth + "-" + ayear;

        // The picker months are zero-based like Calendar.MONTH, so the current month can be passed
        // straight through.
        mDataPicker.init(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {

            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar c1 = Calendar.getInstance();
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM");
                SimpleDateFormat yearDateFormat = new SimpleDateFormat("yy");
                // This calendar is only used to format the month name and two-digit year. The day
                // part of the result is taken from dayOfMonth, not from the calendar. Day 1 first,
                // so that today's day does not roll a short month over into the next.
                c1.set(Calendar.DAY_OF_MONTH, 1);
                c1.set(Calendar.MONTH, monthOfYear);
                c1.set(Calendar.YEAR, year);

                String amonth = dateFormat.format(c1.getTime());
                String ayear = yearDateFormat.format(c1.getTime());
                System.out.println("Your date is >>>" + ayear);

                // The day comes straight from the picker and is never zero-padded, so day 3 gives
                // "3-" and day 12 gives "12-".
                failuredate1 = dayOfMonth + "-" + amonth + "-" + ayear;

            }
        });


        // Set applies the most recent date from the picker, or today's date if the picker was
        // never touched.
        set_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               failuredate.setText(failuredate1);
               list_dialog.dismiss();
            }
        });


        clear_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failuredate.setText("");
                list_dialog.dismiss();

            }
        });


            close_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list_dialog.dismiss();
                }
            });

            list_dialog.show();
        }

    /**
     * Short toast used for in-dialog validation messages.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }





    /**
     * Checks the form field by field and stops at the first empty one with an alert naming it;
     * only when all required fields are filled does it save and go to the preference list. Which
     * fields are required depends on the ORC type.
     */
    @OnClick(R.id.createOrcButton)
    public void save_perference() {



        // For "Build" the tractor serial number, tractor HMR and failure hour are not checked,
        // matching the rows hidden for that type, and whatever text they hold is still saved.
        if(orc_type.getText().toString().equals("Build")) {
            if (build_stage.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectStyle);
                dialog.show(manager, "alert");
            } else if (orc_type.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectStyletype);
                dialog.show(manager, "alert");
            } else if (platform_name.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectPlatform);
                dialog.show(manager, "alert");
            } else if (project_no.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectProject);
                dialog.show(manager, "alert");
            } else if (description.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectVariant);
                dialog.show(manager, "alert");
            }

             else if (job_req_num.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.enterJobOrderNumber);
                dialog.show(manager, "alert");
            } else if (failuredate.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectOrcFailureDate);
                dialog.show(manager, "alert");
            }

            else {
                // Saves under the current page title, prefno and UserToken, so the stored row is
                // the one onCreate loaded when those extras are unchanged.
                dbHelpers.save_PrefenceData(build_stage.getText().toString(),

                         orc_type.getText().toString(), job_req_num.getText().toString(), platform_name.getText().toString(), project_no.getText().toString(), description.getText().toString(),PageTitle.getText().toString(), prefno, tra_HMR.getText().toString(),
                        tra_ser_num.getText().toString(), failuredate.getText().toString(), failure_hour.getText().toString(), "ALEX M", UserToken);
                startActivity(new Intent(this, SetPerference.class));

            }

        }else{
            // Any type other than "Build" also requires the serial number, HMR and failure hour,
            // checked in the order they appear in this chain.
            if (build_stage.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectStyle);
                dialog.show(manager, "alert");
            } else if (orc_type.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectStyletype);
                dialog.show(manager, "alert");
            } else if (platform_name.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectPlatform);
                dialog.show(manager, "alert");
            } else if (project_no.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectProject);
                dialog.show(manager, "alert");
            } else if (description.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectVariant);
                dialog.show(manager, "alert");
            } else if (tra_ser_num.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.enterTractorSerialNumber);
                dialog.show(manager, "alert");
            } else if (tra_HMR.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.enterTractorhmr);
                dialog.show(manager, "alert");
            }
            else if (job_req_num.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.enterJobOrderNumber);
                dialog.show(manager, "alert");
            } else if (failuredate.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectOrcFailureDate);
                dialog.show(manager, "alert");
            } else if (failure_hour.getText().toString().isEmpty()) {
                FragmentManager manager = getSupportFragmentManager();
                Alert dialog = Alert.newInstance(R.string.selectOrcFailureHoure);
                dialog.show(manager, "alert");
            }

            else {
                // Same save call as the Build branch; only the validation before it differs.
                dbHelpers.save_PrefenceData(build_stage.getText().toString(),

                        orc_type.getText().toString(), job_req_num.getText().toString(), platform_name.getText().toString(), project_no.getText().toString(), description.getText().toString(), PageTitle.getText().toString(), prefno, tra_HMR.getText().toString(),
                        tra_ser_num.getText().toString(), failuredate.getText().toString(), failure_hour.getText().toString(), "ALEX M", UserToken);
                startActivity(new Intent(this, SetPerference.class));
            }




        }
    }
}
