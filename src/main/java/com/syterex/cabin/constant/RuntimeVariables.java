package com.syterex.cabin.constant;

/**
 * State kept for the app's run only: whether the router's admin login was granted.
 */
public class RuntimeVariables {

    private static RuntimeVariables instance;

    private boolean adminAuthenticated = false;

    public static synchronized RuntimeVariables getInstance() {
        if (instance == null) instance = new RuntimeVariables();
        return instance;
    }

    public boolean isAdminAuthenticated() { return adminAuthenticated; }

    public void setAdminAuthenticated(boolean adminAuthenticated) { this.adminAuthenticated = adminAuthenticated; }
}
