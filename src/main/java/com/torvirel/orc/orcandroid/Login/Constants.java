/*
 * Holds the string codes, operation names and endpoint that the login flow shares, plus a helper
 * that hides the soft keyboard. SOAPHelperLoginDetails returns some of these codes in place of a
 * reply, and LoginActivity switches on them, so each code must stay distinct from the others.
 */
package com.torvirel.orc.orcandroid.Login;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Constants {

    public static final String PREFER_NAME = "orc_Androidapp";

    public static final String RESPONSE_HTTP_OK = "200";
    public static final String RESPONSE_HTTP_NOTOK = "500";

    public static final String RESPONSE_UNKNOWN_ERROR = "-1";
    public static final String RESPONSE_INVALID_CREDENTIALS = "1";

    public static final String RESPONSE_SUCCESS = "0";
    public static final String RESPONSE_NO_RECORD = "2";
    public static final String RESPONSE_ROLE_NOT_ASSIGNED = "3";
    public static final String RESPONSE_ACCESS_DENIED = "4";
    public static final String RESPONSE_INVALID_FORMAT = "7";
    /**
     * Codes are compared as strings, so "001" and "1" are different answers.
     */
    public static final String RESPONSE_HTTP_UNKNOWN_HOST = "001";


    /**
     * A SOAP fault with exactly this fault code is turned into RESPONSE_ACCESS_DENIED.
     */
    public static final String FAULT_ACCESS_DENIED = "ns0:Client";


    /**
     * The authentication name is passed both as the operation name and as the property read from
     * each returned record.
     */
    public static final String METHOD_USER_AUTHENTICATION = "UserAuthentication";
    public static final String METHOD_CreateORC_Swaraj = "CreateORC_Swaraj";
    public static final String METHOD_UploadDocument_ORC_Swaraj = "UploadDocument_ORC_Swaraj";
    public static final String METHOD_CreateORC_OffLine = "CreateORC_OffLine";


    public static final String proread_USER_AUTHENTICATION = "UserAuthentication";
    public static final String proread_CreateORC_Swaraj = "CreateORC_Swaraj";
    public static final String proread_UploadDocument_ORC_Swaraj = "UploadDocument_ORC_Swaraj";
    public static final String proread_CreateORC_OffLine = "CreateORC_OffLine";


    public static final String NAMESPACE = "http://schemas.cordys.com/ORC_Swaraj_Metadata";
    /**
     * The SOAP action is this namespace with the method name appended directly, with no separator.
     */
    public static final String LOGINNAMESPACE = "http://schemas.cordys.com/ORCMetadata";
   public static final String SERVICE_URL = "https://soap-gateway.example/cordys/com.eibus.web.soap.Gateway.wcp?organization=o=Example,cn=cordys,cn=BOP4,o=corp.example";

    public static final int PERMISSION_REQUEST_WRITE = 12;

    /**
     * Does nothing when no view in the activity has focus, since the window token comes from that
     * view.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
