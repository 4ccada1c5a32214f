/*
 * Holds the four session values set once in the constructor and returns them through getters. It
 * has no setters, so a user with different details needs a new instance.
 */
package com.torvirel.orc.orcandroid.Login;

/**
 * The user of a session, as UserSessionManager stores it.
 */
public class UserModel {

    private String userToken;
    private String password;
    private String name;
    private String email;

    public UserModel(String userToken, String password, String name, String email) {
        this.userToken = userToken;
        this.password = password;
        this.name = name;
        this.email = email;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
