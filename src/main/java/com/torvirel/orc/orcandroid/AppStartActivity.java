/*
 * Shows a start screen for 2000 ms after each resume and then replaces itself with MainActivity
 * when the IS_LOGGED_IN preference is true, or with LoginActivity otherwise. onCreate reads the
 * token, user name, password and the "key" file name from the orc_Androidapp preferences into
 * fields that the upload path uses. That path has two steps. createofflineWebserice runs
 * CreateORC_OffLine on an RxJava io thread, which packs the last row of ORCofflinedetails into a
 * SOAP call. Its result goes to decodeResult on the main thread, which shows an Alert for an error
 * code or a failed status and deletes the sent row on success. offlineRowId carries the row id
 * from the first step to the second, so they must run in that order.
 */
package com.torvirel.orc.orcandroid;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.torvirel.orc.orcandroid.Database.LocalDBHelper;
import com.torvirel.orc.orcandroid.Login.Constants;
import com.torvirel.orc.orcandroid.Login.JSONResponse;
import com.torvirel.orc.orcandroid.Login.LoginActivity;
import com.torvirel.orc.orcandroid.SoapHelpers.SoapHelper_Offline;
import com.torvirel.orc.orcandroid.createorc.Alert;
import com.torvirel.orc.orcandroid.createorc.CreateActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.PropertyInfo;

public class AppStartActivity extends AppCompatActivity {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    public Context context;
    LocalDBHelper offlinedbhelper;
    CreateActivity mActivity;
    /**
     * filename holds the "key" preference and becomes the "fileName" of every image object, so all
     * images in one upload share one name.
     */
    String username,filename;
    /**
     * usertoken here is the preference token sent as the SOAP UserToken; inside CreateORC_OffLine
     * a local of the same name, read from the row, shadows it for the JSON body.
     */
    String usertoken,image1,image2,image3,image4,image5,image6;
    String password;
    // The _id of the row being sent; only that row is deleted once the server has it.
    String offlineRowId;
    Handler handler;




    /**
     * Preferences are read once here, so values changed later by other screens are not seen by
     * these fields until the activity is created again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_start);
        context = this;
        offlinedbhelper = new LocalDBHelper(getApplicationContext());

        sharedPreferences = getSharedPreferences("orc_Androidapp", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Each getString defaults to null, so a user who has never logged in leaves these fields
        // null.
        usertoken = sharedPreferences.getString("usertoken", null);
        username = sharedPreferences.getString("username", null);
        password = sharedPreferences.getString("password", null);
        filename = sharedPreferences.getString("key", null);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The Handler is created on the main thread, so launchIndex runs on the UI thread 2000 ms
        // after each resume. onPause drops a launch still waiting.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("checklaunc7");
                launchIndex();
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Reloads the preferences instead of using the onCreate fields, so the login flag is the one
     * current when the delay ends, not the one present at creation.
     */
    private void launchIndex() {
         sharedPreferences = getSharedPreferences("orc_Androidapp", MODE_PRIVATE);
         editor = sharedPreferences.edit();
        Intent i;
        // A missing IS_LOGGED_IN key counts as false and leads to the login screen.
        if (sharedPreferences.getBoolean("IS_LOGGED_IN", false)) {
            i = new Intent(this, MainActivity.class);

        } else {
            i = new Intent(this, LoginActivity.class);

        }
        System.out.println("Already login token Number>>" + (sharedPreferences.getString("usertoken",null) != null));
        // NEW_TASK with CLEAR_TASK empties the task first, so Back on the next screen does not
        // come back here; finish() then ends this instance too.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        // The transition override has to follow startActivity to apply to that launch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();

    }
    /**
     * The dialog is built non-cancelable with a spinner; only the error consumer and
     * decodeResult's branches dismiss it.
     */
    public void createofflineWebserice()
    {

        final ProgressDialog mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage( "ORC Creating...");


        // The callable runs on an io thread and its result is observed on the main thread, where
        // decodeResult may touch views. In RxJava 2 a null return from the callable arrives as an
        // error, so an empty table ends in the error consumer and not in decodeResult.
        Observable.fromCallable(() -> AppStartActivity.this.CreateORC_OffLine(usertoken,password,"image.jpg"))
                .subscribeOn(Schedulers.io()) //do all the above tasks in a background thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> decodeResult(result, mProgressDialog),
                        error -> mProgressDialog.dismiss());

    }

    /**
     * Sends only the last row of ORCofflinedetails, as a one-element JSON array in the SOAP
     * property "ORC_Swaraj". Columns are read by position: 1 to 13 are text, 14 to 19 are images,
     * 21 is the user name and 22 is the token; column 0, the _id, names the row that decodeResult
     * deletes, and column 20 is not read. Changing the table's column order changes what is sent.
     * Returns null when the table has no rows.
     */
    public String CreateORC_OffLine(String UserToken, String Password, String ImageName) {

        // The readable database and the cursor are closed on both return paths before the method
        // returns, and on the send path before the SOAP call starts.
        SQLiteDatabase db = offlinedbhelper.getReadableDatabase();
        // With no ORDER BY, moveToLast picks the last row in whatever order the query yields; with
        // two stored rows A then B read in that order, B is sent and A stays for a later call.
        Cursor cursor = db.rawQuery("SELECT * FROM ORCofflinedetails ", null);
        System.out.println("count...." + cursor.getCount());
        if (cursor.moveToLast()) {
            // The _id is kept as a string because decodeResult passes it as the bind argument of
            // the "_id=?" delete.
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

            // This row value, not the preference token, goes into OD_CREATED_USER_TOKEN.
            String usertoken = cursor.getString(22);
            System.out.println("gudiuidu" + bytesImage1);
            System.out.println("ravi" + bytesImage2);

            // image1 to image6 are fields; they start empty on each call and are set only when the
            // blob is non-null. Base64.DEFAULT pads the output and breaks lines every 76
            // characters; for example, 30000 bytes become 40000 characters plus line breaks.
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


            // object is the single record; imgobj1 to imgobj6 are the per-image entries, and each
            // is added only if its image string passes both checks below.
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
                // Android's JSONObject.put with a null value removes the key, so a NULL column is
                // left out of the record rather than sent as null.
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
                // OD_TEST_SITE and OD_APPLICATION are always sent as empty strings; no column
                // feeds them.
                object.put("OD_TEST_SITE", "");
                object.put("OD_APPLICATION", "");
                object.put("OD_FAILURE_HOUR", failure_hour);
                object.put("OD_FAILURE_DATE", failure_date);
                object.put("OD_PROJECT_TYPE", project_type);
                object.put("OD_CREATED_USER_TOKEN", usertoken);
                object.put("OD_CREATED_USER_NAME", createusername);


                // A zero-length blob encodes to an empty string, so the isEmpty check drops it
                // just as a NULL blob is dropped by the null check.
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


                // base64Content keeps column order and skips gaps; for example, blobs only in
                // columns 14 and 16 give a two-entry array, both with the same fileName.
                object.put("base64Content", imagearray);

                // The record is wrapped in an array, so the service always receives a JSON array
                // with one element.
                jsonarray.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The whole JSON text travels as one String-typed SOAP property.
            PropertyInfo Info = new PropertyInfo();
            Info.setName("ORC_Swaraj");
            Info.setValue(jsonarray.toString());

            Info.setType(String.class);
            System.out.println("arun,,,," + Info.getName());

            List<PropertyInfo> propertyInfoList = new ArrayList<>();
            propertyInfoList.add(Info);

            cursor.close();
            db.close();
            // The credentials passed here are the method's parameters, which come from the
            // preference fields; the SOAP method name and the last argument are both
            // "CreateORC_OffLine".
            return SoapHelper_Offline.callSOAP_NTLM(UserToken, Password, "CreateORC_OffLine", propertyInfoList, 60000, "CreateORC_OffLine");
        }



        // Reached only when the table is empty; offlineRowId keeps whatever value it had before.
        cursor.close();
        db.close();
        return null;
    }

    /**
     * Runs on the main thread. A null result does nothing, leaving the dialog as it is.
     */
    private void decodeResult(final String result, final ProgressDialog mProgressDialog) {
        boolean value = false;
        if (result != null) {
            // Error codes returned by the service instead of a JSON response
            switch (result) {
                // The string switch compares with equals, so only an exact match to one of these
                // constants counts as an error code.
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


                // Any other text, including an empty string, is treated as a JSON reply and parsed
                // below.
                default:
                    value = true;
                    break;
            }


            if (value) {
                try {
                    System.out.println("  INSIDE DECODE RESULT " + result);

                    //Constract using gson
                    Gson gson = new Gson();
                    // A reply that is not valid JSON for JSONResponse throws and is caught below,
                    // which shows the raw reply as the alert text.
                    JSONResponse jsonObj = gson.fromJson(result, JSONResponse.class);
                    String code = jsonObj.getStatus();
                    String message = jsonObj.getDescription();

                    // A null status throws a NullPointerException here, which the catch turns into
                    // an alert with the raw reply.
                    if (code.equals(Constants.RESPONSE_SUCCESS)) {
                        // The value is discarded, but a missing data object throws here, sending
                        // control to the catch before the delete, so the row is kept.
                        jsonObj.getData().getResponseObject();
                        mProgressDialog.dismiss();
                        // The sent row is deleted only after status "0", so a failed upload keeps
                        // it for a later attempt, and the other rows wait for theirs.
                        offlinedbhelper.getWritableDatabase().delete("ORCofflinedetails", "_id=?", new String[] { offlineRowId });
                    } else {
                        mProgressDialog.dismiss();

                        FragmentManager ft = getSupportFragmentManager();

                        // The server's description text is shown, and the row stays stored.
                        Alert.newInstance(message).show(ft, "alert");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    mProgressDialog.dismiss();
                    FragmentManager ft = getSupportFragmentManager();

                    // The alert shows the raw reply text, whatever caused the exception.
                    Alert.newInstance(result).show(ft, "alert");
                }


            }
        }

    }
}
