/*
 * Home screen. It wires the create, preference, query and log views through ButterKnife and sets
 * up a bottom sheet that a thumbnail toggles. When first created, it uploads one stored offline
 * record. onCreate clears DatabaseHelper images and reads the same orc_Androidapp preferences as
 * AppStartActivity, then either starts the upload or empties the offline store. The upload runs
 * CreateORC_OffLine on an io thread and decodeResult on the main thread; offlineRowId links them
 * so the row read is the row deleted. A good reply removes one row, so further rows wait for later
 * creations of this screen.
 */
package com.torvirel.orc.orcandroid;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvirel.orc.orcandroid.Database.DatabaseHelper;
import com.torvirel.orc.orcandroid.Database.LocalDBHelper;
import com.torvirel.orc.orcandroid.Login.Constants;
import com.torvirel.orc.orcandroid.Login.LoginActivity;
import com.torvirel.orc.orcandroid.SoapHelpers.SoapHelper_Offline;
import com.torvirel.orc.orcandroid.createorc.Alert;
import com.torvirel.orc.orcandroid.createorc.CreateActivity;
import com.torvirel.orc.orcandroid.perferences.SetPerference;
import com.torvirel.orc.orcandroid.queryorc.QueryActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.PropertyInfo;

public class MainActivity extends AppCompatActivity {

    private BottomSheetBehavior mBottomSheetBehavior;

  /**
   * These three fields are filled by MainActivity_ViewBinding when bind runs and set back to null
   * by its unbind.
   */
  @BindView(R.id.create)
    LinearLayout CreateORC;
    @BindView(R.id.preference)
    LinearLayout SetPerference;
    @BindView(R.id.log)
    Button logout;
    public Context context;
    Intent intent;
    DatabaseHelper dbHelpers;
    LocalDBHelper offlinedbhelper;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * filename is the "key" preference and becomes the "fileName" of each image in the upload.
     */
    String username,filename;
    String usertoken,image1,image2,image3,image4,image5,image6;
    String password;
    // The _id of the row being sent; only that row is deleted once the server has it.
    String offlineRowId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        context=this;
        offlinedbhelper = new LocalDBHelper(getApplicationContext());
        // from() requires the bottom_sheet view to carry a BottomSheetBehavior in its
        // CoordinatorLayout layout params, or it throws.
        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        ImageView draw=findViewById(R.id.thumbnail2);
       // With a peek height of 0, the collapsed state set next leaves no part of the sheet
       // showing.
       mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        mBottomSheetBehavior.setHideable(true);
        // A tap in any state but expanded opens the sheet; a tap while expanded hides it, and
        // setHideable(true) above is what allows the hidden state.
        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {

                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });

        dbHelpers=new DatabaseHelper(MainActivity.this);
        // Runs on every creation, including one after a configuration change.
        dbHelpers.deleteAllImage();
        sharedPreferences = getSharedPreferences("orc_Androidapp", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        filename = sharedPreferences.getString("key", null);
        usertoken = sharedPreferences.getString("usertoken", null);
        username = sharedPreferences.getString("username", null);
        password = sharedPreferences.getString("password", null);

        // The token passed may be null when no token was saved.
        dbHelpers.prefernceCount(sharedPreferences.getString("usertoken",null));
        // A non-zero count starts the upload; zero clears the offline store instead. A screen
        // recreated after a rotation does not send again what its first instance is sending.
        if (offlinedbhelper.find_store_data() != 0) {
            if (savedInstanceState == null) {
                createofflineWebserice();
            }

        }
        else
            {
                offlinedbhelper.deleteAlldata();
        }
    }
    /**
     * Same upload pipeline as in AppStartActivity: the dialog is built non-cancelable, and the
     * error consumer dismisses it.
     */
    public void createofflineWebserice()
    {

        final ProgressDialog mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage( "ORC Creating...");


        // A null return from CreateORC_OffLine, the empty-table case, is delivered to the error
        // consumer under RxJava 2, not to decodeResult.
        Observable.fromCallable(() -> MainActivity.this.CreateORC_OffLine(usertoken,password,"image.jpg"))
                .subscribeOn(Schedulers.io()) //do all the above tasks in a background thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> decodeResult(result, mProgressDialog),
                        error -> mProgressDialog.dismiss());

    }
    /**
     * Builds one JSON record from the last row of ORCofflinedetails, reading columns by index. The
     * text fields are 1 to 13, the images 14 to 19, the user name 21 and the token 22; column 20
     * is skipped. It sends the record through SOAP and returns the reply, or null when the table
     * has no rows.
     */
    public String CreateORC_OffLine(String UserToken, String Password, String ImageName) {

        SQLiteDatabase db = offlinedbhelper.getReadableDatabase();
        // There is no ORDER BY, so which row is last depends on the order the query yields rows.
        Cursor cursor = db.rawQuery("SELECT * FROM ORCofflinedetails ", null);
        System.out.println("count...." + cursor.getCount());
        if (cursor.moveToLast()) {
            // Kept as a string to serve as the bind argument of the delete in decodeResult.
            offlineRowId = cursor.getString(0);


            String style = cursor.getString(1);
            String styletype = cursor.getString(2);
            String platform = cursor.getString(3);
            String project = cursor.getString(4);
            String varient = cursor.getString(5);
            String trac_serial_no = cursor.getString(6);
            String trac_hmr = cursor.getString(7);
            String job_order_no = cursor.getString(8);

            String failure_date = cursor.getString(9);
            String failure_hour = cursor.getString(10);
            String severity = cursor.getString(11);
            String des = cursor.getString(12);
            String project_type = cursor.getString(13);
            byte[] bytesImage1 = cursor.getBlob(14);
            byte[] bytesImage2 = cursor.getBlob(15);
            byte[] bytesImage3 = cursor.getBlob(16);
            byte[] bytesImage4 = cursor.getBlob(17);
            byte[] bytesImage5 = cursor.getBlob(18);
            byte[] bytesImage6 = cursor.getBlob(19);
            String createusername = cursor.getString(21);

            // Shadows the usertoken field; this row value fills OD_CREATED_USER_TOKEN, while the
            // field value goes to the SOAP call.
            String usertoken = cursor.getString(22);
            System.out.println("gudiuidu" + bytesImage1);
            System.out.println("ravi" + bytesImage2);

            // image1 to image6 are fields; they start empty on each call and are set when the blob
            // is not null. Base64.DEFAULT wraps lines at 76 characters.
            image1 = image2 = image3 = image4 = image5 = image6 = null;
            if (bytesImage1 != null) {
                image1 = Base64.encodeToString(bytesImage1, Base64.DEFAULT);
            }
            if (bytesImage2 != null) {
                image2 = Base64.encodeToString(bytesImage2, Base64.DEFAULT);
            }
            if (bytesImage3 != null) {
                image3 = Base64.encodeToString(bytesImage3, Base64.DEFAULT);
            }
            if (bytesImage4 != null) {
                image4 = Base64.encodeToString(bytesImage4, Base64.DEFAULT);
            }
            if (bytesImage5 != null) {
                image5 = Base64.encodeToString(bytesImage5, Base64.DEFAULT);
            }
            if (bytesImage6 != null) {
                image6 = Base64.encodeToString(bytesImage6, Base64.DEFAULT);
            }


            JSONObject object = new JSONObject();

            JSONObject imgobj1 = new JSONObject();
            JSONObject imgobj2 = new JSONObject();
            JSONObject imgobj3 = new JSONObject();
            JSONObject imgobj4 = new JSONObject();
            JSONObject imgobj5 = new JSONObject();
            JSONObject imgobj6 = new JSONObject();


            JSONArray jsonarray = new JSONArray();
            JSONArray imagearray = new JSONArray();

            try {
                // Null column values remove their key under Android's JSONObject.put, so they are
                // absent from the sent record.
                object.put("OD_ORC_STYLE", style);
                object.put("OD_ORC_STYLE_TYPE", styletype);
                object.put("OD_PLATFORM", platform);
                object.put("OD_PROJECT", project);
                object.put("OD_VARIANT", varient);
                object.put("OD_JOB_ORDER_NO", job_order_no);
                object.put("OD_SEVERITY", severity);
                object.put("OD_PROBLEM_DESCRIPTION", des);
                object.put("OD_TRACTOR_SR_NO", trac_serial_no);
                object.put("OD_TRACTOR_HMR", trac_hmr);
                object.put("OD_TEST_SITE", "");
                object.put("OD_APPLICATION", "");
                object.put("OD_FAILURE_HOUR", failure_hour);
                object.put("OD_FAILURE_DATE", failure_date);
                object.put("OD_PROJECT_TYPE", project_type);
                object.put("OD_CREATED_USER_TOKEN", usertoken);
                object.put("OD_CREATED_USER_NAME", createusername);


                // Each image is added only when the blob was present and not zero-length, in
                // column order, all sharing the one filename.
                if (image1 != null) {
                    if (!image1.isEmpty()) {
                        imgobj1.put("fileName", filename);
                        imgobj1.put("Img", image1);
                        imagearray.put(imgobj1);
                    }
                }
                if (image2 != null) {
                    if (!image2.isEmpty()) {

                        imgobj2.put("fileName", filename);
                        imgobj2.put("Img", image2);
                        imagearray.put(imgobj2);
                    }
                }
                if (image3 != null) {
                    if (!image3.isEmpty()) {
                        imgobj3.put("fileName",filename);
                        imgobj3.put("Img", image3);
                        imagearray.put(imgobj3);
                    }
                }
                if (image4 != null) {
                    if (!image4.isEmpty()) {
                        imgobj4.put("fileName",filename);
                        imgobj4.put("Img", image4);
                        imagearray.put(imgobj4);
                    }
                }
                if (image5 != null) {
                    if (!image5.isEmpty()) {
                        imgobj5.put("fileName",filename);
                        imgobj5.put("Img", image5);
                        imagearray.put(imgobj5);
                    }
                }
                if (image6 != null) {
                    if (!image6.isEmpty()) {
                        imgobj6.put("fileName",filename);
                        imgobj6.put("Img", image6);
                        imagearray.put(imgobj6);
                    }
                }


                // base64Content holds between 0 and 6 image objects.
                object.put("base64Content", imagearray);

                // The service always gets an array of exactly one record, or an empty array if a
                // put threw above.
                jsonarray.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PropertyInfo Info = new PropertyInfo();
            Info.setName("ORC_Swaraj");
            Info.setValue(jsonarray.toString());

            Info.setType(String.class);
            System.out.println("arun,,,," + Info.getName());

            List<PropertyInfo> propertyInfoList = new ArrayList<>();
            propertyInfoList.add(Info);

            // Both are closed before the network call, so the database is not held open while it
            // runs.
            cursor.close();
            db.close();
            // Credentials are the preference values passed in by createofflineWebserice.
            return SoapHelper_Offline.callSOAP_NTLM(UserToken, Password, "CreateORC_OffLine", propertyInfoList, 60000, "CreateORC_OffLine");
        }



        // Empty table: nothing is sent and offlineRowId is unchanged.
        cursor.close();
        db.close();
        return null;
    }

    /**
     * This version checks no status field: any JSON reply with an object under "data" counts as
     * success.
     */
    private void decodeResult(final String result, final ProgressDialog mProgressDialog) {
        boolean value = false;
        if (result != null) {
            // Error codes returned by the service instead of a JSON response
            switch (result) {
                // Matches only the exact error strings from Constants; any other text goes to the
                // JSON parse.
                case Constants.RESPONSE_HTTP_UNKNOWN_HOST:
                    mProgressDialog.dismiss();
                    FragmentManager ft = getSupportFragmentManager();

                    Alert.newInstance(R.string.err_unknown_host).show(ft, "alert");

                    break;
                case Constants.RESPONSE_ACCESS_DENIED:
                    mProgressDialog.dismiss();

                    FragmentManager ft1 = getSupportFragmentManager();

                    Alert.newInstance(R.string.err_access_denied).show(ft1, "alert");
                    break;
                case Constants.RESPONSE_INVALID_CREDENTIALS:
                    mProgressDialog.dismiss();

                    FragmentManager ft2 = getSupportFragmentManager();

                    Alert.newInstance(R.string.err_invalid_username_password).show(ft2, "alert");
                    break;


                default:
                    value = true;
                    break;
            }


            if (value) {
                try {
                    System.out.println("  INSIDE DECODE RESULT " + result);
                    // Non-JSON text throws a JSONException here, ending in the catch with the raw
                    // reply shown.
                    JSONObject jObject = new JSONObject(result);

                    // Throws when "data" is missing or not an object, so the delete below is
                    // skipped and the row kept.
                    JSONObject response = jObject.getJSONObject("data");
                    System.out.println("arun..."+response);
                    // The toast uses the base context, so it shows even though this screen may be
                    // finishing.
                    Toast.makeText(getBaseContext(), "Auto Synched", Toast.LENGTH_LONG).show();
                    // The sent row is deleted only after "data" was found; the other rows wait for
                    // the next start.
                    offlinedbhelper.getWritableDatabase().delete("ORCofflinedetails", "_id=?", new String[] { offlineRowId });


                } catch (Exception e) {
                    // The dialog is dismissed only on this path among the JSON outcomes.
                    e.printStackTrace();
                    mProgressDialog.dismiss();
                    FragmentManager ft = getSupportFragmentManager();

                    Alert.newInstance(result).show(ft, "alert");
                }


            }
        }

    }
    /**
     * Each click starts a new CreateActivity on top of this screen.
     */
    @OnClick(R.id.create)
    public void create() {

        intent = new Intent(MainActivity.this, CreateActivity.class);
        startActivity(intent);

    }
    @OnClick(R.id.preference)
    public void Perference() {

        intent = new Intent(MainActivity.this, SetPerference.class);
        startActivity(intent);

    }
    /**
     * query has no bound field; MainActivity_ViewBinding attaches only its click handler.
     */
    @OnClick(R.id.query)
    public void query() {

        intent = new Intent(MainActivity.this, QueryActivity.class);
        startActivity(intent);

    }
    /**
     * Opens the login screen and then runs the Back action, which by default finishes this
     * activity; the stored preferences, including IS_LOGGED_IN, are not changed here.
     */
    @OnClick(R.id.log)
    public void logout() {
        intent = new Intent(MainActivity.this, LoginActivity.class);
        startActivity(intent);
        onBackPressed();
    }

}
