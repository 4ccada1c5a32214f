/*
 * Runs the login screen: it clears the stored preferences, sends the typed user name and password
 * to the authentication service off the main thread, and turns the answer into an error alert or a
 * saved session. Login builds the request through getUserDetails on an IO thread. decodeResult
 * then runs on the main thread with the progress dialog, which every outcome closes. A success
 * stores the user in the PREFER_NAME preferences and starts MainActivity.
 */
package com.torvirel.orc.orcandroid.Login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torvirel.orc.orcandroid.MainActivity;
import com.torvirel.orc.orcandroid.R;
import com.torvirel.orc.orcandroid.createorc.Alert;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;

public class LoginActivity extends AppCompatActivity {

    // Butter knife library
    @BindView(R.id.edit_user_token)
    EditText username;
    @BindView(R.id.edit_password)
    EditText password;
    @BindView(R.id.showPasscheckbox)
    CheckBox show_password;

    // Model
    LoginModel loginModel;
    // The login call on its way; onDestroy drops it with its dialog.
    Disposable login;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Gives loginModel a value before onCreate; Login replaces it with the typed values on each
     * tap.
     */
    public LoginActivity() {
        this.loginModel = new LoginModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        // Butter knife library
        ButterKnife.bind(this);

        sharedPreferences = getSharedPreferences(Constants.PREFER_NAME, MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Every opening of this screen wipes all keys of the shared PREFER_NAME file, including a
        // previous IS_LOGGED_IN flag.
        editor.clear();
        editor.apply();

        show_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked masks the password; checked shows it as plain text.
                if(!isChecked){
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

    }

    @OnClick(R.id.login_button)
    public void Login() {
        System.out.println("Username" + username.getText().toString());
        // The values are read on the main thread before the background call, so the worker never
        // touches the views.
        loginModel = new LoginModel(username.getText().toString(), password.getText().toString());

        System.out.println("Getting value fromm encapulation format" + loginModel.getUsername());

              // The dialog is not cancelable, so back cannot close it; success, error, an empty
              // result or disposal close it instead.
              ProgressDialog dialog = new ProgressDialog(this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
            dialog.setMessage("Validating Credentials");
            dialog.show();

        // A Maybe, because getUserDetails returns null when the answer holds no record; that
        // only closes the dialog.
        login = Maybe.fromCallable(() -> getUserDetails(loginModel.getUsername(), loginModel.getPassword()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(dialog::dismiss)
                .subscribe(result -> decodeResult(result, dialog), error -> dialog.dismiss(), dialog::dismiss);

    }

    @Override
    protected void onDestroy() {
        // Disposing keeps the result from reaching a destroyed activity and, through doOnDispose,
        // closes the dialog.
        if (login != null) {
            login.dispose();
        }
        super.onDestroy();
    }

    /**
     * Runs on the IO thread; its string result is either a JSON reply or one of the codes or fault
     * texts the SOAP helper returns.
     */
    private String getUserDetails(String uname, String upass) {
        PropertyInfo propertyInfo = new PropertyInfo();
        // UserID carries the name as typed, while the NTLM credentials below are trimmed.
        propertyInfo.setName("UserID");
        propertyInfo.setValue(uname);
        propertyInfo.setType(String.class);

        List<PropertyInfo> properties = new ArrayList<>();
        properties.add(propertyInfo);

        System.out.println("property.." + properties);

        String uname1 = uname.trim();
        String upass1 = upass.trim();
        String method = Constants.METHOD_USER_AUTHENTICATION.trim();

        System.out.println("username--------" + uname1 + "--");

        // 60000 is the transport timeout; the method name doubles as the property read from each
        // returned record.
        return SOAPHelperLoginDetails.callSOAP_NTLM(uname1, upass1, method, properties, 60000, method);
    }


    /**
     * Splits the helper's answer: three known codes each show their own alert, and any other
     * string is read as a JSON reply.
     */
    private void decodeResult(String result, ProgressDialog progressDialog) {
        boolean eventScheduled = false;

        if (result != null) {
            switch(result) {
                case Constants.RESPONSE_INVALID_CREDENTIALS:
                    progressDialog.dismiss();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    Alert.newInstance(R.string.err_invalid_username_password).show(supportFragmentManager, "alert");

                    break;

                case Constants.RESPONSE_ACCESS_DENIED:
                    progressDialog.dismiss();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Alert.newInstance(R.string.err_access_denied).show(fragmentManager, "alert");

                    break;

                case Constants.RESPONSE_HTTP_UNKNOWN_HOST:
                    progressDialog.dismiss();
                    FragmentManager fragmentManager2 = getSupportFragmentManager();
                    Alert.newInstance(R.string.err_unknown_host).show(fragmentManager2, "alert");

                    break;

                default:
                    // Any other string, JSON or not, goes on to parsing below.
                    eventScheduled = true;

                    break;
            }

            if (eventScheduled) {
                try {
                    System.out.println("  INSIDE DECODE RESULT " + result);
                    Gson gson = new Gson();
                    // A string Gson cannot read as a JSONResponse, or a reply with no status,
                    // throws and ends in the catch, which shows the raw string.
                    JSONResponse json = gson.fromJson(result, JSONResponse.class);
                    String status = json.getStatus();
                    String description = json.getDescription();
                    // Only status "0" counts as success; any other status shows the reply's
                    // description.
                    if (status.equals(Constants.RESPONSE_SUCCESS)) {
                        Data data = json.getData();
                        ResponseObject details = data.getResponseObject();
                        progressDialog.dismiss();
                        // These keys live in the PREFER_NAME file, not in the file
                        // UserSessionManager uses.
                        editor.putBoolean("IS_LOGGED_IN", true);
                        editor.putString("usertoken", loginModel.getUsername());
                        editor.putString("username", details.getUser_name());
                        editor.putString("password", loginModel.getPassword());
                        editor.apply();

                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        // Finishing here means pressing back from MainActivity does not return to
                        // the login screen.
                        LoginActivity.this.finish();
                    } else {
                        progressDialog.dismiss();
                        FragmentManager fragment = getSupportFragmentManager();
                        Alert.newInstance(description).show(fragment, "alert");
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                    progressDialog.dismiss();
                    FragmentManager fragment = getSupportFragmentManager();
                    Alert.newInstance(result).show(fragment, "alert");

                }

            }
        }
    }

}
