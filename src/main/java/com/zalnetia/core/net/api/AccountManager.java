/*
 * Holds the signed-in session in one shared instance, loaded from the private preferences
 * "core_account" on first use and written back on each save. Being logged in is derived, not
 * stored: a non-empty session that is not a visitor's. requireLogin either runs an action at once
 * or keeps it and opens the login screen; notifyLogin runs and clears the kept action, and logout
 * drops it and clears the session.
 */
package com.zalnetia.core.net.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.UserSession;

/**
 * The signed-in account: its session (kept across starts) and the work that waits for a login.
 */
public class AccountManager {
    private static AccountManager instance;

    private final UserSession userSession = new UserSession();
    private int loginMode;
    private Runnable afterLogin;

    /**
     * Synchronized so that two threads cannot create two instances. If AppContext.context is null
     * at that first call, load does nothing and the session stays empty, since load is not run
     * again.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
            instance.load();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences("core_account", Context.MODE_PRIVATE);
    }

    private void load() {
        if (AppContext.context == null) return;
        SharedPreferences p = prefs();
        userSession.setSession(p.getString("session", null));
        userSession.setKey(p.getString("key", null));
        userSession.setVisitor(p.getBoolean("visitor", false));
    }

    public synchronized void saveSession(String session, boolean visitor, String key) {
        userSession.setSession(session);
        userSession.setVisitor(visitor);
        userSession.setKey(key);
        prefs().edit().putString("session", session).putString("key", key).putBoolean("visitor", visitor).apply();
    }

    public boolean isLoggedIn() {
        String s = userSession.getSession();
        // A visitor's session counts as not logged in: session "x" with visitor true gives false.
        return s != null && !s.isEmpty() && !userSession.isVisitor();
    }

    public boolean isVisitor() {
        return userSession.isVisitor();
    }

    public String getSession() {
        return userSession.getSession();
    }

    public String getKey() {
        return userSession.getKey();
    }

    /** 1: logging in, 2: logged in, 3: logging out, 4: logged out. */
    public void setLoginMode(int mode) {
        loginMode = mode;
    }

    public int getLoginMode() {
        return loginMode;
    }

    /** Runs the action now when logged in; else opens the login screen and runs it after the login. */
    public void requireLogin(Context context, Runnable action) {
        if (isLoggedIn()) {
            if (action != null) action.run();
            return;
        }
        // Only one action waits; a second call before the login replaces the first.
        afterLogin = action;
        Intent intent = new Intent(AppContext.loginAction);
        intent.setPackage(context.getPackageName());
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Called once a login succeeded: runs the action that waited for it. */
    public void notifyLogin() {
        Runnable r = afterLogin;
        // Cleared before running, so the action runs once even if it calls requireLogin or
        // notifyLogin itself.
        afterLogin = null;
        if (r != null) r.run();
    }

    public synchronized void logout() {
        afterLogin = null;
        // Saving nulls also writes the cleared session to the preferences, so the next start is
        // logged out too.
        saveSession(null, false, null);
    }
}
