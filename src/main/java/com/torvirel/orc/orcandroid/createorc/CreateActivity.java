/*
 * Collects the fields of an ORC record on one screen, checks them, and then either sends the
 * record with its attached images to a SOAP service or stores it in the local database when no
 * network is up. Fields are first filled from the default-preference rows for the signed-in user
 * token. Any OrcModel passed in the intent then overwrites them. Pickers, free-text entry and a
 * date picker each open a Dialog held in the shared list_dialog field, and each writes to a
 * TextView chosen by the dialog's title string, so those title strings must match across getData,
 * the dialog handlers and their callers. image() turns stored image paths into shrunk JPEG bytes
 * for the offline insert and Base64 entries for the online request, and Create() validates the
 * form before choosing a path. The network call runs on an RxJava io thread, and its reply comes
 * back to decodeResult on the main thread.
 */
package com.torvirel.orc.orcandroid.createorc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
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
import com.torvirel.orc.orcandroid.Database.LocalDBHelper;
import com.torvirel.orc.orcandroid.DialogueSpinner.DialogAdapter;
import com.torvirel.orc.orcandroid.DialogueSpinner.DialogModel;
import com.torvirel.orc.orcandroid.DialogueSpinner.MultiAdapter;
import com.torvirel.orc.orcandroid.Login.Constants;
import com.torvirel.orc.orcandroid.Login.LoginActivity;
import com.torvirel.orc.orcandroid.MainActivity;
import com.torvirel.orc.orcandroid.R;
import com.torvirel.orc.orcandroid.SoapHelpers.SOAPRequestHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.PropertyInfo;

public class CreateActivity extends AppCompatActivity
{
    /**
     * The form's state lives in the text of these TextViews: click handlers set it from dialogs,
     * and Create, camera and createOrcWebservice read it back.
     */
    @BindView(R.id.orcSlideStyleButton)
    TextView build_stage;
    @BindView(R.id.orcSlideStyleTypeButton)
    TextView orc_type;
    @BindView(R.id.orcSlidePlatFormButton)
    TextView platform_name;
    @BindView(R.id.projectSlideButton)
    TextView project_no;
    @BindView(R.id.orcSlideVariantButton)
    TextView description;
    @BindView(R.id.tractorSlideSerialNumberEditText)
    TextView tra_ser_num;
    @BindView(R.id.tractorHMRButton)
    TextView tra_HMR;
    @BindView(R.id.jobOrderNumberOneEditText)
    TextView job_req_num;
    @BindView(R.id.failureDateSlideButton)
    TextView failuredate;
    @BindView(R.id.severityButton)
    TextView servity;
    @BindView(R.id.failureHourSlideButton)
    TextView failure_hour;
    @BindView(R.id.problemDefnitionEdit)
    TextView definition;
    @BindView(R.id.projecttypeButton)
    TextView Projecttype;
    @BindView(R.id.createOrcButton)
    TextView create;
    /**
     * Rows for tractor HMR, tractor serial number and failure hour. They are hidden whenever the
     * ORC type reads Build, and Create then skips checking those three fields.
     */
    @BindView(R.id.thmrman)
    LinearLayout hmrMant;
    @BindView(R.id.tsnman)
    LinearLayout serlnomMant;
    @BindView(R.id.fhman)
    LinearLayout failHr;
    @BindView(R.id.logout)
    ImageView log;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.camera)
    ImageView camera;
    /**
     * offlinedbhelper receives ORCs created without a connection. dbHelpers supplies the pick
     * lists, the default preferences and the stored image paths.
     */
    LocalDBHelper offlinedbhelper;
    DatabaseHelper dbHelpers;

    /**
     * Items for the single-choice picker. getData replaces this list with a new object for each
     * database-backed picker, while projecttype refills it in place.
     */
    List<DialogModel> dialoglist = new ArrayList<>();

    Intent intent;
    /**
     * Each dialog method assigns its new Dialog here, and every button listener dismisses whatever
     * this field holds at click time, which is the dialog opened most recently.
     */
    private Dialog list_dialog;
    public Context context;

    DialogAdapter dialogAdapter;
    OrcModel orcModel;
    DialogModel dialogModel;
    private String bulidstage;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Date text picked in the calendar dialog but not yet applied; the Set button copies it into
     * failuredate.
     */
    private String failuredate1;
    /**
     * Read from shared preferences in onCreate. usertoken keys the default-preference query, and
     * together with password it authenticates the SOAP call. refno is handed to the offline insert
     * as it stands.
     */
    String usertoken,username,refno,password,filename;
    /**
     * Options for the Unit Description multi-select. getData refills it, and Clear in that dialog
     * empties it.
     */
    ArrayList<DialogModel> multiList = new ArrayList<DialogModel>();
    private MultiAdapter adapter;
    /**
     * One entry per successfully encoded image, holding its file name and Base64 text. image()
     * rebuilds it and createOrcWebservice sends it.
     */
    List<ImageStore> imagelist = new ArrayList<>();

    /**
     * Scratch output of imageEncode: the JPEG bytes of the last image handled, or null if that
     * image failed. Callers copy the reference right after each call, since the next call replaces
     * it.
     */
    byte[] bytearray = null;
    String strFileName;
    String  image;
    String Image1,Image2,Image3,Image4,Image5,Image6;
    /**
     * JPEG bytes for image slots one to six, passed to the offline insert. Each stays null until
     * image() finds a matching row, and it is set to null when that image fails to encode or when
     * reset() runs.
     */
    byte[] image1,image2,image3,image4,image5,image6;
    String  image1path,image2path,image3path,image4path,image5path,image6path,path;
    Bitmap img;

    /**
     * Sets up views and helpers, then fills the form in two layers: the stored default preferences
     * first, then any OrcModel from the intent. Intent values therefore win for every field both
     * layers set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        // ButterKnife.bind must follow setContentView, because it finds the annotated views in the
        // inflated layout; every field access below depends on it.
        ButterKnife.bind(this);

        // Kept as a field so the dialog builders can pass it to new Dialog and adapter instances.
        context = this;
        dbHelpers = new DatabaseHelper(this);
        offlinedbhelper = new LocalDBHelper(this);
        offlinedbhelper.find_store_data();
        // All user data comes from the private orc_Androidapp preferences. editor is kept because
        // imageEncode writes the last image file name back here.
        sharedPreferences = getSharedPreferences("orc_Androidapp", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        sharedPreferences.getBoolean("IS_LOGGED_IN", false);
        // getString returns null when the key is absent, and that null is then passed to the
        // preference query and the SOAP call.
        usertoken=sharedPreferences.getString("usertoken",null);
        username=sharedPreferences.getString("username",null);
        password=sharedPreferences.getString("password",null);
        System.out.println("Your user name is"+usertoken);
        // Must run after usertoken is read, because the preference query is keyed on it.
        getPreferenceData();
        // The model is optional. When present it overwrites all thirteen fields, including
        // severity, project type and problem definition, which the preferences never set.
        orcModel = (OrcModel) getIntent().getSerializableExtra("OrcCreateclass");
        if (orcModel != null) {
            System.out.println("odi poiru....." + orcModel.getBuildstage());
            build_stage.setText(orcModel.getBuildstage());
            tra_ser_num.setText(orcModel.getTractorserialnumber());
            orc_type.setText(orcModel.getTypeoforc());
            // Same Build rule as getPreferenceData and the Type of ORC picker: Build hides the
            // HMR, serial number and failure hour rows, and any other type shows them.
            if (orc_type.getText().toString().equals("Build")) {
                hmrMant.setVisibility(View.GONE);
                serlnomMant.setVisibility(View.GONE);
                failHr.setVisibility(View.GONE);
            } else {
                hmrMant.setVisibility(View.VISIBLE);
                serlnomMant.setVisibility(View.VISIBLE);
                failHr.setVisibility(View.VISIBLE);
            }
            tra_HMR.setText(orcModel.getTractorhmr());
            platform_name.setText(orcModel.getPlatformname());
            job_req_num.setText(orcModel.getJobrequestno());
            project_no.setText(orcModel.getProjectno());
            failuredate.setText(orcModel.getFailuredate());
            description.setText(orcModel.getUnitdescription());
            failure_hour.setText(orcModel.getFailurehour());
            servity.setText(orcModel.getSeverity());
            Projecttype.setText(orcModel.getProjecttype());
            definition.setText(orcModel.getProblemdefinition());

        }

        image();//load the stored images

        dbHelpers.findProduct();
    }


    /**
     * Also runs right after onCreate, so images are encoded twice on first start; image() clears
     * imagelist first, so the list does not double.
     */
    @Override
    protected void onResume() {
        super.onResume();
        image();
     }

     /**
      * Copies the default-preference rows for usertoken into the form. Columns are read by
      * position: 1 build stage, 2 type, 3 job request, 4 platform, 5 project, 6 unit description,
      * 7 serial, 13 HMR, 16 failure date and 17 failure hour. The query's column order must
      * therefore stay as it is. Each row overwrites the previous one, so with several rows the
      * last one wins.
      */
     public void getPreferenceData()
     {
         String platformName;
         Cursor cursor = dbHelpers.getDefaultprefernceData(usertoken);
         // On an empty cursor isAfterLast is true at once, so the loop body never runs and the
         // fields keep their layout values.
         cursor.moveToFirst();
         while (!cursor.isAfterLast())
         {
             build_stage.setText(cursor.getString(1));
             orc_type.setText(cursor.getString(2));

             if(orc_type.getText().toString().equals("Build"))
             {
                 hmrMant.setVisibility(View.GONE);
                 serlnomMant.setVisibility(View.GONE);
                 failHr.setVisibility(View.GONE);
             }
             else
             {
                 hmrMant.setVisibility(View.VISIBLE);
                 serlnomMant.setVisibility(View.VISIBLE);
                 failHr.setVisibility(View.VISIBLE);
             }

             platform_name.setText(cursor.getString(4));
             project_no.setText(cursor.getString(5));
             description.setText(cursor.getString(6));
             tra_ser_num.setText(cursor.getString(7));
             tra_HMR.setText(cursor.getString(13));
             job_req_num.setText(cursor.getString(3));
             failuredate.setText(cursor.getString(16));
             failure_hour.setText(cursor.getString(17));
             // Read by column name only for the log line below; the form already took the platform
             // from position 4.
             platformName = cursor.getString(cursor.getColumnIndex("ORC_PLAT_FORM"));
             System.out.println("Your plat form name "+ platformName);
             cursor.moveToNext();
         }
         cursor.close();
     }
    /**
     * Snapshots all thirteen form fields into an OrcModel and opens ImageAttachment with it under
     * the createClass key. The constructor arguments are positional, so any new field must follow
     * OrcModel's parameter order.
     */
    @OnClick(R.id.camera)
    public void camera()
    {
           intent = new Intent(this, ImageAttachment.class);
         orcModel = new OrcModel(build_stage.getText().toString(), tra_ser_num.getText().toString(), orc_type.getText().toString(), tra_HMR.getText().toString(), platform_name.getText().toString(), job_req_num.getText().toString(), project_no.getText().toString(), failuredate.getText().toString(), description.getText().toString(), failure_hour.getText().toString(), servity.getText().toString(), Projecttype.getText().toString(), definition.getText().toString());
         intent.putExtra("createClass", orcModel);
        startActivity(intent);
    }



    /**
     * Opens LoginActivity on top of this screen; the stored login preferences are left as they
     * are.
     */
    @OnClick(R.id.logout)
    public void log()
    {

        intent= new Intent(this,LoginActivity.class);
        startActivity(intent);
    }

    //get the list value from data base
    public void getData(String title)
    {
        // A new list is created instead of cleared, so a list held by an earlier dialog's adapter
        // is not changed underneath it.
        dialoglist = new ArrayList<>();
        Cursor cursor=null;

        // title must be one of the six titles below. For any other text, cursor stays null and the
        // loop further down throws. The dependent lists filter on a value the user has already
        // chosen: type by build stage, project by platform, severity by type, and unit description
        // by project.
        if(title.equals("Build Stage"))
        {
            cursor = dbHelpers.get_BuildStage_data();
            cursor.moveToFirst();
        }
        if(title.equals("Type of ORC"))
        {
            cursor = dbHelpers.get_TypeORC_data(build_stage.getText().toString());
            cursor.moveToFirst();
        }
        if(title.equals("Platform Name"))
        {
            cursor = dbHelpers.get_Platform_data();
            cursor.moveToFirst();
        }
        if(title.equals("Project Number"))
        {
            cursor = dbHelpers.get_Projectno_data(platform_name.getText().toString());
            cursor.moveToFirst();
        }
        if(title.equals("Severity"))
        {
            cursor = dbHelpers.get_Severity_data(orc_type.getText().toString());
            cursor.moveToFirst();
        }
        if(title.equals("Unit Description"))
        {
            cursor = dbHelpers.get_Unitdescription_data(project_no.getText().toString());
            cursor.moveToFirst();
        }


        // Unit Description rows go to multiList for the multi-select dialog, and every other title
        // goes to dialoglist. Both read the LOV_DESC column, one DialogModel per row, in cursor
        // order.
        if(title.equals("Unit Description"))
        {
            // Cleared in place so rows from an earlier opening do not pile up.
            multiList.clear();
            while (!cursor.isAfterLast())
            {
                String value = cursor.getString(cursor.getColumnIndex("LOV_DESC"));
                dialogModel = new DialogModel(value);
                multiList.add(dialogModel);
                System.out.println(value);
                cursor.moveToNext();
            }

        }
        else
            {
                while (!cursor.isAfterLast())
                {
                    String value = cursor.getString(cursor.getColumnIndex("LOV_DESC"));
                    dialogModel = new DialogModel(value);
                    dialoglist.add(dialogModel);
                    System.out.println(value);
                    cursor.moveToNext();
                }
            }

        if (!cursor.isClosed()) {
            cursor.close();
        }
    }


    /**
     * Build stage has no parent value, so its list opens without a prerequisite check.
     */
    @OnClick(R.id.orcSlideStyleButton)
    public void buildStage()
    {
        getData("Build Stage");
        Dialog_Handle("Build Stage", dialoglist);
    }

    /**
     * Types are filtered by the chosen build stage, so with no stage an alert is shown instead of
     * an empty list.
     */
    @OnClick(R.id.orcSlideStyleTypeButton)
    public void orcType()
    {
        if(build_stage.getText().toString().isEmpty())
        {
            FragmentManager fm = getSupportFragmentManager();
            Alert.newInstance(R.string.selectStyle).show(fm, "alert");
        }
        else
        {
            getData("Type of ORC");
            Dialog_Handle("Type of ORC", dialoglist);
        }
    }
    /**
     * Platforms are not filtered by any other field, so the list opens straight away.
     */
    @OnClick(R.id.orcSlidePlatFormButton)
    public void plateformName()
    {
        getData("Platform Name");
        Dialog_Handle("Platform Name",dialoglist);
    }

    /**
     * Projects are filtered by platform, so an empty platform shows an alert first.
     */
    @OnClick(R.id.projectSlideButton)
    public void projectNumber()
    {
        if(platform_name.getText().toString().isEmpty())
        {
            FragmentManager fm = getSupportFragmentManager();
            Alert.newInstance(R.string.selectPlatform).show(fm, "alert");
        }
        else
        {
            getData("Project Number");
            Dialog_Handle("Project Number", dialoglist);
        }
    }

    /**
     * Severities are filtered by ORC type, so an empty type shows an alert first.
     */
    @OnClick(R.id.severityButton)
    public void Severity()
    {
        if(orc_type.getText().toString().isEmpty())
        {
            FragmentManager fm = getSupportFragmentManager();
            Alert.newInstance(R.string.selectStyletype).show(fm, "alert");
        }
        else
        {
            getData("Severity");
            Dialog_Handle("Severity", dialoglist);
        }

    }
    /**
     * Project Type has two fixed choices instead of a database list. dialoglist is cleared in
     * place, so the list object used by the previous picker's adapter is emptied and refilled as
     * well.
     */
    @OnClick(R.id.projecttypeButton)
    public void projecttype()
    {
        DialogModel m1 = new DialogModel("Technology");
        DialogModel m2 = new DialogModel("Regular");
        dialoglist.clear();
        dialoglist.add(m1);
        dialoglist.add(m2);
        Dialog_Handle("Project Type", dialoglist);
    }

    /**
     * Unit descriptions are filtered by project, and they use the multi-select dialog, since
     * several can be chosen.
     */
    @OnClick(R.id.orcSlideVariantButton)
    public void unitDescription()
    {
        if(project_no.getText().toString().isEmpty())
        {
            FragmentManager fm = getSupportFragmentManager();
            Alert.newInstance(R.string.selectProject).show(fm, "alert");
        }
        else
        {
            getData("Unit Description");
            MultiDialog_Handle("Unit Description", multiList);
        }
    }

    /**
     * Single-choice picker. your_title is both the title shown and the key that decides which field
     * an item click or Clear writes to. It must therefore match the titles used in getData and
     * projecttype.
     */
    public void Dialog_Handle(final String your_title, final List<DialogModel> your_List) {

        // A new Dialog is built on each call. The title and list parameters are final so the
        // listeners below can route clicks by them.
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.dialog_layout);
        dialogAdapter = new DialogAdapter(context, R.layout.items_view, your_List);
        ListView my_list = list_dialog.findViewById(R.id.item_List);
        TextView title = list_dialog.findViewById(R.id.dialog_title1);
        Button close = list_dialog.findViewById(R.id.close_button);
        Button clear = list_dialog.findViewById(R.id.clear_button);

        title.setText(your_title);
        my_list.setAdapter(dialogAdapter);

        //by clicking the item u can add the item to the textview
        my_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the row position, and it indexes your_List directly because the adapter was
                // built on that same list.
                String value = your_List.get(i).getValue();
                System.out.println("You selected item is"+value);
                System.out.println("Your I values is:"+i);

                // The title checks are separate ifs rather than else-ifs, but at most one can
                // match because the titles all differ.
                if(your_title.equals("Build Stage"))
                {
                    build_stage.setText(your_List.get(i).getValue());
                }
                if(your_title.equals("Type of ORC"))
                {
                    // Choosing a type applies the Build rule at once, so the HMR, serial and
                    // failure hour rows appear or hide before Create is pressed.
                    orc_type.setText(your_List.get(i).getValue());
                    if(orc_type.getText().toString().equals("Build"))
                    {
                        hmrMant.setVisibility(View.GONE);
                        serlnomMant.setVisibility(View.GONE);
                        failHr.setVisibility(View.GONE);
                    }
                    else
                    {
                        hmrMant.setVisibility(View.VISIBLE);
                        serlnomMant.setVisibility(View.VISIBLE);
                        failHr.setVisibility(View.VISIBLE);
                    }
                }
                if(your_title.equals("Platform Name"))
                {
                    platform_name.setText(your_List.get(i).getValue());
                    // Project and unit description belong to the platform picked before.
                    project_no.setText("");
                    description.setText("");
                }
                // Unit description is filtered by project, so it is emptied whenever a project is
                // picked.
                if(your_title.equals("Project Number"))
                {
                    project_no.setText(your_List.get(i).getValue());
                    description.setText("");
                }
                if(your_title.equals("Severity"))
                {
                    servity.setText(your_List.get(i).getValue());
                }
                if(your_title.equals("Project Type"))
                {
                    Projecttype.setText(your_List.get(i).getValue());
                }

                // The dialog closes after any item click, even for a title that matched no branch.
                list_dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
            }
        });

        // Clear empties the chosen field and each field that depends on it. Build stage also
        // clears type and severity, type clears severity, platform clears project and unit
        // description, and project clears unit description. For a title that matches none, the
        // dialog stays open.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(your_title.equals("Build Stage"))
                {
                    build_stage.setText("");
                    orc_type.setText("");
                    servity.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Type of ORC"))
                {
                    orc_type.setText("");
                    servity.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Platform Name"))
                {
                    platform_name.setText("");
                    project_no.setText("");
                    description.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Project Number"))
                {
                    project_no.setText("");
                    description.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Severity"))
                {
                    servity.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Project Type"))
                {
                    Projecttype.setText("");
                    list_dialog.dismiss();
                }
            }
        });
        list_dialog.show();
    }

    /**
     * Multi-select picker for unit descriptions, shown in a RecyclerView through MultiAdapter.
     * Done writes the chosen values into description as one string.
     */
    public void MultiDialog_Handle(String your_title, ArrayList<DialogModel> your_List) {

        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.multiselection_list);
        TextView title1 =list_dialog.findViewById(R.id.dialog_title1);

        dialogAdapter = new DialogAdapter(context, R.layout.item_employee, your_List);
        Button close = list_dialog.findViewById(R.id.close_button);
        Button clear = list_dialog.findViewById(R.id.clear_button);
        Button done = list_dialog.findViewById(R.id.done_button);
        title1.setText(your_title);

        RecyclerView recyclerView = list_dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // MultiAdapter is given the same list object, so the Clear listener below empties the very
        // list the adapter shows.
        adapter = new MultiAdapter( context,your_List);
        recyclerView.setAdapter(adapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
            }
        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done needs at least one selection. Values are joined in the order getSelected
                // returns them, each followed by a comma: choosing A and then B gives "A,B,", and
                // the trailing comma is kept in the field.
                if(adapter.getSelected().size() > 0)
                {
                    StringBuilder stringBuilder = new StringBuilder();
                    for(int i = 0; i < CreateActivity.this.adapter.getSelected().size(); ++i) {
                        stringBuilder.append(CreateActivity.this.adapter.getSelected().get(i).getValue());
                        stringBuilder.append(",");
                    }
                    description.setText(stringBuilder.toString());
                    list_dialog.dismiss();
                }
                else
                {
                    showToast("Select any one Unit Description");
                }

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
                description.setText("");
                // your_List is the multiList field, and getData refills it before the dialog opens
                // again.
                your_List.clear();
            }
        });
        list_dialog.show();

    }

    /**
     * Each free-text field opens the entry dialog with its own title and current text. The title
     * must match a branch in dialog_Entry_handle, or Done and Clear do nothing and the dialog
     * stays open.
     */
    @OnClick(R.id.tractorSlideSerialNumberEditText)
    public void tractor_ser_no()
    {
        dialog_Entry_handle("Tractor Serial Number", tra_ser_num.getText().toString());
    }

    @OnClick(R.id.tractorHMRButton)
    public void tractor_hmr()
    {
        dialog_Entry_handle("Tractor HMR", tra_HMR.getText().toString());
    }
    @OnClick(R.id.jobOrderNumberOneEditText)
    public void job_req_num()
    {
        dialog_Entry_handle("Job Request Number", job_req_num.getText().toString());
    }

    @OnClick(R.id.failureHourSlideButton)
    public void failure_hour()
    {
        dialog_Entry_handle("Failure Hour", failure_hour.getText().toString());
    }

    @OnClick(R.id.problemDefnitionEdit)
    public void definition()
    {
        dialog_Entry_handle("Problem Definition", definition.getText().toString());
    }

    /**
     * Failure date uses a date picker instead of free text, so its text format is fixed by
     * calenderView.
     */
    @OnClick(R.id.failureDateSlideButton)
    public void failureDate()
    {
        calenderView();

    }
    /**
     * Free-text entry dialog. your_title is the title and the key for which field Done and Clear
     * update. value is the current value, shown so it can be edited.
     */
    public void dialog_Entry_handle(final String your_title,String value) {
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.dialog_entry);
        list_dialog.show();
        TextView title = list_dialog.findViewById(R.id.titleShowTextView);
        final EditText entry = list_dialog.findViewById(R.id.orcEntryEditText);
        Button close = list_dialog.findViewById(R.id.orccloseButton);
        Button clear = list_dialog.findViewById(R.id.orcClearButton);
        Button done = list_dialog.findViewById(R.id.orcDoneButton);

         title.setText(your_title);
         if(value.isEmpty())
         {
             entry.setText("");
         }
         else
         {

             entry.setText(value);
         }

        // Failure Hour and Tractor HMR get the number keyboard with no signed or decimal flags, so
        // a minus sign or decimal point cannot be typed; a value such as 12.5 cannot be entered.
        if(your_title.equals("Failure Hour"))
        {
            entry.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if(your_title.equals("Tractor HMR"))
        {
            entry.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

         // Done rejects an empty entry with a toast and keeps the dialog open; a non-empty entry
         // replaces the field and closes the dialog. The text is stored untrimmed, so a single
         // space passes the check.
         done.setOnClickListener(new View.OnClickListener()
         {
            @Override
            public void onClick(View v)
            {
                if(your_title.equals("Tractor Serial Number"))
                {
                    if(entry.getText().toString().isEmpty())
                    {
                        showToast("please Enter Tractor Serial Number");
                    }
                    else
                    {
                        tra_ser_num.setText(entry.getText().toString());
                        list_dialog.dismiss();
                    }
                }
                if(your_title.equals("Tractor HMR"))
                {
                    if(entry.getText().toString().isEmpty())
                    {
                        showToast("please Enter Tractor HMR");
                    }
                    else
                    {
                        tra_HMR.setText(entry.getText().toString());
                        list_dialog.dismiss();
                    }
                }
                if(your_title.equals("Job Request Number"))
                {
                    if(entry.getText().toString().isEmpty())
                    {
                        showToast("please Enter Job Request Number");
                    }
                    else
                    {
                        job_req_num.setText(entry.getText().toString());
                        list_dialog.dismiss();
                    }
                }
                if(your_title.equals("Failure Hour"))
                {
                    if(entry.getText().toString().isEmpty())
                    {
                        showToast("please Enter Failure Hour");
                    }
                    else
                    {
                        failure_hour.setText(entry.getText().toString());
                        list_dialog.dismiss();
                    }
                }
                if(your_title.equals("Problem Definition"))
                {
                    if(entry.getText().toString().isEmpty())
                    {
                        showToast("please Enter Problem Definition");
                    }
                    else
                    {
                        definition.setText(entry.getText().toString());
                        list_dialog.dismiss();
                    }
                }
             }
         });

        // Clear empties only its own field, since no other field depends on these free-text
        // values.
        clear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(your_title.equals("Tractor Serial Number"))
                {
                    tra_ser_num.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Tractor HMR"))
                {
                    tra_HMR.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Job Request Number"))
                {
                    job_req_num.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Failure Hour"))
                {
                    failure_hour.setText("");
                    list_dialog.dismiss();
                }
                if(your_title.equals("Problem Definition"))
                {
                    definition.setText("");
                    list_dialog.dismiss();
                }

            }
        });
        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                list_dialog.dismiss();
            }
        });

    }

    /**
     * Shows a DatePicker opened on today and keeps the picked date in failuredate1 as the day, the
     * short month name and the two-digit year joined by dashes. Set copies it into failuredate, so
     * pressing Set without touching the picker stores today.
     */
    public void calenderView() {
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.datapicker);
        Button close = list_dialog.findViewById(R.id.close_button);
        Button clear = list_dialog.findViewById(R.id.clear_button);
        Button set = list_dialog.findViewById(R.id.set_button);
        DatePicker d_picker = list_dialog.findViewById(R.id.datePicker);


        // Both patterns use the device's default locale, so the month abbreviation follows the
        // language setting.
        final Calendar calendar = Calendar.getInstance();
        //Current Month
        SimpleDateFormat mouth_date = new SimpleDateFormat("MMM");
        SimpleDateFormat mouth_year = new SimpleDateFormat("yy");
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));

        String get_month = mouth_date.format(calendar.getTime());
        String get_year = mouth_year.format(calendar.getTime());
        // The day is not zero-padded, so a day of 5 gives text starting with 5- rather than 05-.
        int get_date = calendar.get(Calendar.DATE);


       // Preset so that Set works even if the user never moves the picker.
       failuredate1 =  get_date + "-" + get_month + "-" + get_year;
        // DatePicker months are zero-based like Calendar's, so the current month passes through
        // unchanged.
        d_picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat mouth_date = new SimpleDateFormat("MMM");
                        SimpleDateFormat mouth_year = new SimpleDateFormat("yy");
                        // avoid rolling over into the next month on short months
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        // Worked case: on the 31st, setting a 30-day month while the day stays 31
                        // would push the lenient Calendar into the first of the following month,
                        // and MMM would print that month's name. With the day forced to 1, the
                        // name is the one picked.
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.YEAR, year);

                        String get_month = mouth_date.format(calendar.getTime());
                        String get_year = mouth_year.format(calendar.getTime());
                        System.out.println("Your date is >>>"+ get_year);

                            // Only the month name and year come from the Calendar; the day number
                            // is the picker's own dayOfMonth.
                            failuredate1 =  dayOfMonth + "-" + get_month + "-" + get_year;

                    }
                });
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failuredate.setText(failuredate1);
                list_dialog.dismiss();
            }
        });

        // Clear empties the failure date, which Create then reports as required.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failuredate.setText("");
                list_dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
            }
        });
        list_dialog.show();

    }
    private void showToast(String text) {
        Toast.makeText(CreateActivity.this, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, reads only the width and height
     * into options, and the second decodes pixels at the computed sample size, so a large photo is
     * never loaded at full size. When the file cannot be read as an image, decodeFile returns
     * null.
     */
    public Bitmap decodeSampledBitmapFromUri(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);  //here you get the resolutions i.e, outWidth and outHeight
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Divides the image's smaller side by the requested size for that side and rounds to the
     * nearest integer, so the smaller side ends up near the request. Example: a 4000x3000 photo
     * with 220x220 requested is wider than tall, so 3000/220 = 13.64 rounds to 14, giving about
     * 285x214. An image already within bounds keeps 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;


        // Only one side needs to exceed the request. For 300x100 against 220, the height is used:
        // 100/220 = 0.45 rounds to 0, which the decoder treats as no subsampling.
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }

        return inSampleSize;

    }

    /**
     * Reads the file at path, shrinks it to roughly 220px, and compresses it as JPEG. It then
     * appends the file name and the Base64 text to imagelist, and leaves the raw JPEG bytes in
     * bytearray for the caller to copy. Any failure, including a file that does not decode, is
     * caught below; then nothing is added to imagelist and bytearray is null.
     */
    public void imageEncode(String path) {

        try {

            BitmapFactory.decodeFile(path);
            //to get the file name from the path
            strFileName = path.substring(path.lastIndexOf("/") + 1);
            System.out.println("Your path_name is"+strFileName);
            System.out.println("path where"+path);
            // Only the most recent file name survives under this key, since each image overwrites
            // it. It is also written before the decode, so it is saved even when encoding then
            // fails.
            editor.putString("key", strFileName);    // Saving string data type
            editor.apply();
            System.out.println("Your file is"+strFileName);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // A null bitmap here makes the compress call throw, which the catch below turns into a
            // null bytearray with nothing added to imagelist.
            Bitmap bit = decodeSampledBitmapFromUri(path, 220, 220);//to downsample the image

            //compress the bitmap as JPEG at quality 40
            bit.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            bytearray = baos.toByteArray();
            System.out.println("bytearry where"+bytearray);

            // Base64.DEFAULT wraps the output with newline characters, and those are kept in the
            // text sent to the server.
            String Base64String = Base64.encodeToString(bytearray, Base64.DEFAULT);

            ImageStore store = new ImageStore();

            store.setImageName(strFileName);
            store.setImageContent(Base64String);

            imagelist.add(store);

        } catch (Exception e) {
            e.printStackTrace();
            bytearray = null;
        }
    }

    /**
     * Rebuilds imagelist and the six byte-array slots from the stored image rows. Rows are matched
     * when IMAGE_NAME is exactly image1 through image6; any other name is skipped and adds
     * nothing. A slot is assigned only when its row is present, so it keeps bytes from an earlier
     * call until reset() nulls it.
     */
    public void image() {

        // Cleared first because onCreate and onResume both call this method; otherwise each resume
        // would append the same images again.
        imagelist.clear();

        Cursor cursor = dbHelpers.getImages();

        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            String imagename = cursor.getString(cursor.getColumnIndex("IMAGE_NAME"));

            // The shared path field holds the current row's path and is overwritten on every row.
            path = cursor.getString(cursor.getColumnIndex("IMAGE_PATH"));

            System.out.println(imagename+" >>> "+path);
            // If two rows share a name, the later one wins the slot, but both are appended to
            // imagelist and both are sent online.
            if (imagename.equals("image1")) {
                this.image1path = path;

                imageEncode(image1path);
                image1 = bytearray;
                System.out.println("one..");

            }
            if (imagename.equals("image2")) {
                this.image2path =path;

                imageEncode(image2path);
                image2 = bytearray;
                System.out.println("two..");

            }

            if (imagename.equals("image3")) {
                this.image3path = path;

                imageEncode(image3path);
                image3 =  bytearray;
                System.out.println("three..");

            }
            if (imagename.equals("image4")) {
                this.image4path =  path;

                imageEncode(image4path);
                image4 = bytearray;
                System.out.println("four..");

            }
            if (imagename.equals("image5")) {
                this.image5path = path;
                imageEncode(image5path);
                image5 = bytearray;
                System.out.println("five..");

            }
            if (imagename.equals("image6")) {
                this.image6path = path;

                imageEncode(image6path);
                image6 = bytearray;
                System.out.println("six..");
            }

            cursor.moveToNext();
        }
        cursor.close();

    }

    /**
     * Clears every field and the multi-select list, and deletes all stored images and their
     * encoded copies, so the next ORC does not carry the previous attachments.
     */
    @OnClick(R.id.resetOrcButton)
    public void reset()
    {
        build_stage.setText("");
        orc_type.setText("");
        servity.setText("");
        platform_name.setText("");
        project_no.setText("");
        description.setText("");
        tra_ser_num.setText("");
        tra_HMR.setText("");
        job_req_num.setText("");
        failuredate.setText("");
        failure_hour.setText("");
        definition.setText("");
        Projecttype.setText("");
        multiList.clear();

        // Stored image rows are deleted before the arrays are nulled, so the next image() call
        // finds nothing and cannot bring the old bytes back.
        dbHelpers.deleteAllImage();
        // The slots are nulled here because image() only ever assigns them and never clears them.
        image1 = image2 = image3 = image4 = image5 = image6 = null;
        imagelist.clear();

    }

    /**
     * Runs one of two validation chains, chosen by whether the ORC type reads exactly Build, and
     * stops at the first empty field with an alert naming it. The Build chain omits tractor serial
     * number, HMR and failure hour, matching the rows hidden for Build. An empty type takes the
     * second chain, where its alert appears right after the build stage check.
     */
    @OnClick(R.id.createOrcButton)
    public void Create()
    {
        if(orc_type.getText().toString().equals("Build")) {
            if(build_stage.getText().toString().isEmpty())
            {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectStyle).show(fm, "alert");
            }
            else if(orc_type.getText().toString().isEmpty())
            {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectStyletype).show(fm, "alert");
            }
            else if (platform_name.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectPlatform).show(fm, "alert");
            } else if (project_no.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectProject).show(fm, "alert");
            } else if (description.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectVariant).show(fm, "alert");
            } else if (job_req_num.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.enterJobOrderNumber).show(fm, "alert");
            } else if (failuredate.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectOrcFailureDate).show(fm, "alert");
            } else if (servity.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectSeverity).show(fm, "alert");
            } else if (Projecttype.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectProjecttype).show(fm, "alert");
            } else if (definition.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.enterProblemDesc).show(fm, "alert");
            }
            else if(isConnectingToInternet(CreateActivity.this))
            {
                System.out.println("Encode list Size>>"+imagelist.size());
                createWebserice();
            }
            else
            {
                System.out.println("ravi...." + bytearray);
                // insertData's arguments are positional, and the tractor fields and failure hour
                // are passed even for Build with whatever text they hold. If insertData returns
                // false, nothing is shown and the form is kept.
                if (offlinedbhelper.insertData(build_stage.getText().toString(), orc_type.getText().toString(), platform_name.getText().toString(), project_no.getText().toString(), description.getText().toString(), tra_ser_num.getText().toString(), tra_HMR.getText().toString(), job_req_num.getText().toString(), failuredate.getText().toString(), failure_hour.getText().toString(), servity.getText().toString(), definition.getText().toString(), Projecttype.getText().toString(), image1, image2, image3, image4, image5, image6, refno, usertoken,username)) {

                    offlinedbhelper.find_store_data();
                    dialog_create();
                    System.out.println("store_data" + bytearray);
                }
            }
        }
        else
        {

            // The non-Build chain also requires tractor serial number, HMR and failure hour, in
            // the order the alerts below check them.
            if(build_stage.getText().toString().isEmpty())
            {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectStyle).show(fm, "alert");
            }
            else  if (orc_type.getText().toString().isEmpty())
            {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectStyletype).show(fm, "alert");
            }
            else if (platform_name.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectPlatform).show(fm, "alert");
            } else if (project_no.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectProject).show(fm, "alert");
            } else if (description.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectVariant).show(fm, "alert");
            } else if (tra_ser_num.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.enterTractorSerialNumber).show(fm, "alert");
            } else if (tra_HMR.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.enterTractorhmr).show(fm, "alert");
            } else if (job_req_num.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.enterJobOrderNumber).show(fm, "alert");
            } else if (failuredate.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectOrcFailureDate).show(fm, "alert");
            } else if (failure_hour.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectOrcFailureHoure).show(fm, "alert");

            } else if (servity.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectSeverity).show(fm, "alert");
            } else if (Projecttype.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.selectProjecttype).show(fm, "alert");
            } else if (definition.getText().toString().isEmpty()) {
                FragmentManager fm = getSupportFragmentManager();
                Alert.newInstance(R.string.enterProblemDesc).show(fm, "alert");

            } else if(isConnectingToInternet(CreateActivity.this))
            {
                System.out.println("image list list Size>>"+imagelist.size());
                createWebserice();
            }
            else
            {
            //offline: store the ORC in the local database
            System.out.println("Your store  user name is"+usertoken);
            // Same offline insert as the Build branch, with the same argument order and image
            // slots.
            if (offlinedbhelper.insertData(build_stage.getText().toString(), orc_type.getText().toString(), platform_name.getText().toString(), project_no.getText().toString(), description.getText().toString(), tra_ser_num.getText().toString(), tra_HMR.getText().toString(), job_req_num.getText().toString(), failuredate.getText().toString(), failure_hour.getText().toString(),  servity.getText().toString(), definition.getText().toString(), Projecttype.getText().toString(),  image1, image2, image3, image4, image5, image6, refno, usertoken, username)) {

                offlinedbhelper.find_store_data();

                dialog_create();
                System.out.println("store_data" + build_stage.getText().toString());
            }
        }
        }
    }

    //Create api calling
    public void createWebserice()
    {
        System.out.println("image list list Size>>"+imagelist.size());
        // The progress dialog cannot be cancelled and stays up until decodeResult dismisses it, on
        // success or on error.
        final ProgressDialog Progressdialog = new ProgressDialog(this);
        Progressdialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        Progressdialog.setCancelable(false);
        Progressdialog.setMessage("ORC Creating...");
        Progressdialog.show();
        // createOrcWebservice runs on an io thread and reads the TextViews' text there, and the
        // result or error comes back on the main thread. RxJava 2 turns a null from fromCallable
        // into an error, so a null reply also reaches decodeResult as null, which only closes the
        // progress dialog.
        Observable.fromCallable(() -> createOrcWebservice( usertoken,password, "image.jpg", imagelist))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> decodeResult(result, Progressdialog), error -> decodeResult(null, Progressdialog));
    }

    /**
     * Returns true when any network the system reports is in the CONNECTED state; it does not
     * check that the server can be reached. A null ConnectivityManager or a null network list
     * counts as offline.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (android.net.ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

                }
        }
        return false;
    }


    //Create soap webservice
    public String createOrcWebservice(String user_token,String pasword, String fileName , List<ImageStore> addData) {
        // Builds a JSON array holding one object with each form field under its OD_ key plus
        // base64Content, an array of fileName and Img pairs from addData. It sends the array's
        // text as the single string parameter ORC_Swaraj of the CreateORC_OffLine SOAP operation,
        // with the user's token and password. Shape:
        // [{"OD_ORC_STYLE":"...","OD_TEST_SITE":"",...,"base64Content":[{"fileName":"a.jpg","Img":"..."}]}].
        JSONObject obj = new JSONObject();
        JSONArray array = new JSONArray();
        JSONArray imgarray = new JSONArray();

        try {
            obj.put("OD_ORC_STYLE", build_stage.getText().toString());
            obj.put("OD_ORC_STYLE_TYPE", orc_type.getText().toString());
            obj.put("OD_PLATFORM", platform_name.getText().toString());
            obj.put("OD_PROJECT", project_no.getText().toString());
            obj.put("OD_VARIANT", description.getText().toString());
            obj.put("OD_JOB_ORDER_NO", job_req_num.getText().toString());
            obj.put("OD_SEVERITY", servity.getText().toString());
            obj.put("OD_PROBLEM_DESCRIPTION", definition.getText().toString());
            obj.put("OD_TRACTOR_SR_NO", tra_ser_num.getText().toString());
            obj.put("OD_TRACTOR_HMR", tra_HMR.getText().toString());
            // The form has no fields for test site or application, so they are always sent as
            // empty strings.
            obj.put("OD_TEST_SITE", "");
            obj.put("OD_APPLICATION", "");
            obj.put("OD_FAILURE_HOUR", failure_hour.getText().toString());
            obj.put("OD_FAILURE_DATE", failuredate.getText().toString());
            obj.put("OD_PROJECT_TYPE", Projecttype.getText().toString());
            obj.put("OD_CREATED_USER_TOKEN", user_token);
            obj.put("OD_CREATED_USER_NAME", username);

            // Both branches put base64Content and add the object, so the key is always present;
            // with no images it holds an empty array.
            if (addData != null && !addData.isEmpty()) {

                for (ImageStore store : addData) {
                    JSONObject addObj = new JSONObject();
                    addObj.put("fileName", store.getImageName());
                    addObj.put("Img", store.getImageContent());
                    imgarray.put(addObj);
                }

                System.out.println("data..." + imgarray);
                obj.put("base64Content", imgarray);
                System.out.println("test file"+imgarray);
                array.put(obj);

            } else {
                obj.put("base64Content", imgarray);
                array.put(obj);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        PropertyInfo pi = new PropertyInfo();
        pi.setName("ORC_Swaraj");
        pi.setValue(array.toString());
        pi.setType(String.class);
        System.out.println("ravi,,,,"+pi);

        List<PropertyInfo> propertyInfoList = new ArrayList<>();
        propertyInfoList.add(pi);

        // The returned string goes unchanged to decodeResult, which expects either one of the
        // Constants error codes or a JSON reply.
        return SOAPRequestHelper.callSOAP_NTLM(user_token, pasword, "CreateORC_OffLine", propertyInfoList, 60000, "CreateORC_OffLine");
    }

    /**
     * Back asks for confirmation first instead of leaving at once.
     */
    @OnClick(R.id.back)
    public void back() {
        exitDailog();

    }

    //Messages dialog
    public void exitDailog() {
        // Confirm opens MainActivity, while the other button only closes the dialog and keeps the
        // form as it is.
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.dialog_exit_confirmation);

        Button confirm = list_dialog.findViewById(R.id.orcExitConfirmButton);
        Button not_exit = list_dialog.findViewById(R.id.orcNotExit);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
                intent = new Intent(CreateActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });

        not_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
            }
        });
        list_dialog.show();

    }


    //messages dialog
    public void dialog_create() {
        // Shown after a successful local save or after any parsed server reply. Create New ORC
        // dismisses it and clears the form and images through reset(), and Exit opens
        // MainActivity.
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.orc_created_dialog);

        list_dialog.show();
        TextView title = list_dialog.findViewById(R.id.titleShowTextView);
        EditText entry = list_dialog.findViewById(R.id.orcEntryEditText);
        Button close = list_dialog.findViewById(R.id.orcExitButton);
        Button clear = list_dialog.findViewById(R.id.orcCreateNewOrcButton);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
                reset();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_dialog.dismiss();
                Intent intent = new Intent(CreateActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

    }
    /**
     * Pairs an image file name with its Base64 JPEG text, one per encoded image, so
     * createOrcWebservice can emit the fileName and Img keys for each.
     */
    class ImageStore
    {
        private String imageName;
        private String imageContent;

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageContent() {
            return imageContent;
        }

        public void setImageContent(String imageContent) {
            this.imageContent = imageContent;
        }
    }

    /**
     * Handles the SOAP reply on the main thread. A null reply means the call failed, and only the
     * progress dialog is closed. Three Constants codes show matching alerts. Any other text is
     * parsed as JSON, and data.response_object decides the toast; both outcomes then show the
     * created dialog.
     */
    private void decodeResult(String dec, final ProgressDialog Progressdialog) {
        Progressdialog.dismiss();
        boolean status = false;
        if (dec != null) {
            switch (dec) {
                case Constants.RESPONSE_HTTP_UNKNOWN_HOST:
                    Progressdialog.dismiss();
                    FragmentManager fm = getSupportFragmentManager();
                    Alert.newInstance(R.string.err_unknown_host).show(fm, "alert");
                    break;
                case Constants.RESPONSE_INVALID_CREDENTIALS:
                    Progressdialog.dismiss();
                    FragmentManager fm7 = getSupportFragmentManager();
                    Alert.newInstance(R.string.err_invalid_username_password).show(fm7, "alert");
                    break;

                case Constants.RESPONSE_ACCESS_DENIED:
                    Progressdialog.dismiss();
                    FragmentManager fm8 = getSupportFragmentManager();
                    Alert.newInstance(R.string.err_access_denied).show(fm8, "alert");
                    break;
                default:
                    status = true;
                    break;


            }
            if (status == true) {
                try {
                    JSONObject responseJSONobj = new JSONObject(dec);
                    JSONObject data = responseJSONobj.getJSONObject("data");
                    System.out.println("ravi..." + data);

                    // getString turns a numeric response_object into text, so a reply holding the
                    // number 0 also matches "0" and reports the images as uploaded.
                    if (data.getString("response_object").equals("0")) {
                        Toast.makeText(getApplicationContext(), "ORC created image is uploaded", Toast.LENGTH_SHORT).show();
                        dialog_create();

                    }
                    else
                        {
                           Toast.makeText(getApplicationContext(), "ORC created image is not uploaded", Toast.LENGTH_SHORT).show();
                           dialog_create();

                    }

                }
                catch (final Exception e) {

                    e.printStackTrace();
                    Progressdialog.dismiss();
                    FragmentManager fm = getSupportFragmentManager();
                    Alert.newInstance(dec).show(fm, "alert");



                }
            }
        }
    }

}
