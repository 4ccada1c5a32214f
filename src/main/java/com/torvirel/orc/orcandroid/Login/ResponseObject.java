/*
 * Gson target for the user record in a login reply, matching the reply's mixed-case keys to the
 * fields below. The getters and setters only read and write those fields.
 */
package com.torvirel.orc.orcandroid.Login;

import com.google.gson.annotations.SerializedName;

public class ResponseObject {
    /**
     * Key names must match the reply exactly, case included; a key absent from the reply leaves
     * its field null.
     */
    @SerializedName("user_id")
    private String user_id;

    @SerializedName("USER_NAME")
    private String user_name;

    @SerializedName("USER_EMAIL")
    private String user_email;

    @SerializedName("APPLICATION_DESCRIPTION")
    private String application_description;

    @SerializedName("APPLICATIONS")
    private String applications;

    @SerializedName("USER_ROLE")
    private String user_role;

    /**
     * The reply's OD_REF_NO key lands in reference_no.
     */
    @SerializedName("OD_REF_NO")
    private String reference_no;

    public String getApplications() {
        return applications;
    }

    public void setApplications(String applications) {
        this.applications = applications;
    }

    public String getApplication_description() {
        return application_description;
    }

    public void setApplication_description(String application_description) {
        this.application_description = application_description;
    }

    /**
     * This is the one value LoginActivity reads from this record; it is stored as the username
     * preference after a successful login.
     */
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getReference_no() {
        return reference_no;
    }

    public void setReference_no(String reference_no) {
        this.reference_no = reference_no;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }
}
