package garbedor.golfapp.api;

import garbedor.golfapp.api.beans.User;

/**
 * The signed-in user for the life of the process.
 */
public class UserSession {

    private static User sUser;

    public static User getSession() {
        return sUser;
    }

    public static void setSessionUser(User user) {
        sUser = user;
    }
}
