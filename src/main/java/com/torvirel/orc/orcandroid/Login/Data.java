/*
 * Gson target for the data part of a login reply, filled from its response_object key.
 */
package com.torvirel.orc.orcandroid.Login;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("response_object")
    private ResponseObject response_object;

    public ResponseObject getResponseObject() {
        return response_object;
    }
}
