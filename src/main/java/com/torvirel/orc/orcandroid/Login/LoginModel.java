package com.torvirel.orc.orcandroid.Login;

/**
 * The user token and password typed on the login screen.
 */
public class LoginModel {

    private String username;
    private String password;

    public LoginModel() {
    }

    public LoginModel(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
