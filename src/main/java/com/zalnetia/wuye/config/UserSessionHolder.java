/*
 * Tracks the login session in one shared holder. A UserSession with session, visitor flag and key
 * is stored as JSON under "prefs_session" through SharedPrefUtils, and separate raw session and
 * token strings sit in the default SPUtils file. Getters reload the session object from storage
 * while its session is null, and the login and visitor checks derive from it. A login state number
 * is set from those checks or by callers. doAfterLogin keeps a pending task while the login screen
 * is open, and operateRunnable runs it later.
 */
package com.zalnetia.wuye.config;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.model.UserSession;
import com.zalnetia.wuye.util.GsonUitl;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.activty.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class UserSessionHolder {

    /**
     * 当前的用户登录状态
     */
    public static final int LOGIN_STATE_LOGING = 1; //正在登录
    public static final int LOGIN_STATE_LOGING_SUCCESS = 2; //登录成功
    public static final int LOGIN_STATE_LOGOUTING = 3; //正在登出
    public static final int LOGIN_STATE_LOGOUTED = 4; //已登出

    public static final String KEY_PREFS_SESSION = "prefs_session";
    public static final String KEY_PREFS_SESSION2 = "prefs_session2";
    public static final String KEY_PREFS_SESSION3 = "prefs_session3";

    private Runnable mLoginCheckRunnable;

    public static UserSessionHolder getHolder() {
        return holder;
    }

    /**
     * Stays 0, matching none of the constants, until initLoginState or setLoginState is called.
     */
    private int loginState;

    public void initLoginState() {
        if (hasLogin()) {
            this.loginState = LOGIN_STATE_LOGING_SUCCESS;
        } else {
            this.loginState = LOGIN_STATE_LOGOUTED;
        }
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int state) {
        this.loginState = state;
    }

    private UserSession session = new UserSession();

    /**
     * Created when the class is first used; getHolder always returns this one instance.
     */
    private static UserSessionHolder holder = new UserSessionHolder();


    private List<String> noneSessionUrls = new ArrayList<>();

    /**
     * Duplicates are skipped, so each URL is listed once.
     */
    public void addNoneSessionUrl(String noneSessionUrl) { //设置不关联session的接口地址
        if (noneSessionUrls.contains(noneSessionUrl))
            return;
        noneSessionUrls.add(noneSessionUrl);
    }

    public String getSessionAsParams(String url) {
        if (StringUtils.isEmpty(url)) {
            return this.session.getSession();
        } else {
            // Only exact string matches count: a listed URL gets null so no session is attached,
            // and any other URL gets the in-memory session without syncing from storage.
            for (String u : noneSessionUrls) {
                if (url.equals(u)) {
                    return null;
                }
            }
            return this.session.getSession();
        }
    }

    public String getSession() {
        syncSessionFromLocal();
        return this.session.getSession();
    }

    public String getKey() {
        syncSessionFromLocal();
        return this.session.getKey();
    }

    public void syncSessionFromLocal() {
        // The stored copy is read only while the in-memory session is null; an empty string counts
        // as present and blocks the reload.
        if (this.session.getSession() == null) {
            getFromSharePrefs();
        }
    }

    /**
     * Writes only the raw string under "prefs_session2"; the UserSession object and hasLogin are
     * not affected.
     */
    public void setSession(String session) {
        if (!StringUtils.isEmpty(session)) {
            SPUtils.getInstance().put(KEY_PREFS_SESSION2, session);
        }
    }

    public void setToken(String token) {
        if (!StringUtils.isEmpty(token)) {
            SPUtils.getInstance().put(KEY_PREFS_SESSION3, token);
        }
    }

    public String getToken() {
        return SPUtils.getInstance().getString(KEY_PREFS_SESSION3, null);
    }

    public String getSessionStr() {
        return SPUtils.getInstance().getString(KEY_PREFS_SESSION2, null);
    }



    public synchronized void setSession(String session, boolean visitor, String key) {
        // A visitor call changes nothing, neither in memory nor in storage.
        if (!visitor) {
            this.session.setSession(session);
            this.session.setVisitor(visitor);
            this.session.setKey(key);
            sessionToSharePrefs();
        }
    }

    public boolean hasSession() {
        syncSessionFromLocal();
        return !StringUtils.isEmpty(this.session.getSession());
    }

    public boolean hasLogin() {
        // Requires a non-empty session that is not marked as visitor.
        return hasSession() && !session.isVisitor();
    }

    public boolean isVisitor() {
        return session.isVisitor();
    }

    public boolean hasVisitorLogin() {
        return hasSession() && session.isVisitor();
    }

    public void sessionToSharePrefs() {

        if (this.session != null) {
            try {
                String userDetail = GsonUitl.toJson(this.session);
                SharedPrefUtils.putString(UserSessionHolder.KEY_PREFS_SESSION, userDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void getFromSharePrefs() {
        String sessionDetail = SharedPrefUtils.getString(UserSessionHolder.KEY_PREFS_SESSION, null);
        UserSession localSession = null;
        if (!StringUtils.isEmpty(sessionDetail)) {
            try {
                localSession = GsonUitl.fromJson(sessionDetail, UserSession.class);
                if (localSession != null) {
                    // Fields are copied into the existing session object rather than replacing it.
                    session.setSession(localSession.getSession());
                    session.setVisitor(localSession.isVisitor());
                    session.setKey(localSession.getKey());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void cleanSession() {
        // Goes through the non-visitor path, so the nulls reach memory and overwrite the stored
        // session JSON.
        setSession(null, false, null);
    }

    public void cleanToken() {
        SPUtils.getInstance().remove(KEY_PREFS_SESSION3);
    }


    public void doAfterLogin(Context context, Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // A second call before the first task runs replaces the pending task.
        this.mLoginCheckRunnable = runnable;
        if (!getHolder().hasLogin()) {
            // The task stays pending until operateRunnable runs it.
            gotoLogin(context);
        } else {
            // 登录了则直接执行任务
            if (mLoginCheckRunnable != null) {
                mLoginCheckRunnable.run();
                mLoginCheckRunnable = null;
            }
        }
    }

    public void operateRunnable() {
        // Runs the pending task at most once and clears it; with nothing pending it does nothing.
        if (mLoginCheckRunnable != null) {
            mLoginCheckRunnable.run();
            mLoginCheckRunnable = null;
        }
    }

    private void gotoLogin(Context context) {
        Intent login = new Intent(context, LoginActivity.class);
        context.startActivity(login);
    }

}
