/*
 * Gson fills these fields by name from the login reply; a status of "0" marks success.
 */
package com.torvirel.orc.orcandroid.Login;

public class JSONResponse {

    private String status;

    private Data data;

    private String description;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }
}
