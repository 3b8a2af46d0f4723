package com.tellerel.core.http.bean;

/**
 * The user centre answer.
 */
public class UserCenterBean {

    /**
     * Null when no user is logged in.
     */
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
