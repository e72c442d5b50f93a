/*
 * Keeps the app's own stack of open screens: screens add themselves, and each is dropped when the
 * platform reports it destroyed. popActivity finishes the newest one. isActivityInStack asks the
 * platform's task list instead and does not read this stack.
 */
package com.zalnetia.core.util.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理: 页面自行登记 (addActivity), popActivity 关闭栈顶页面;
 * isActivityInStack 查询某个页面是否在本应用的任务栈中.
 */
public class ActivityStackManager {
    private static ActivityStackManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    /**
     * Guards the one-time registration of the lifecycle callbacks.
     */
    private boolean callbacksRegistered;

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!callbacksRegistered) {
            callbacksRegistered = true;
            // Registered on the first add only, through that activity's application, so a screen
            // leaves the stack however it was closed.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) {
                    activityStack.remove(a);
                }
            });
        }
        activityStack.add(activity);
    }

    /**
     * 关闭并移出栈顶的页面.
     */
    public void popActivity() {
        if (!activityStack.isEmpty()) {
            // The popped screen is already out of the stack, so its later destroy callback removes
            // nothing.
            Activity activity = activityStack.pop();
            // finish is not called again on a screen that is already finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * cls 是否是本应用某个任务的栈底或栈顶页面.
     */
    public boolean isActivityInStack(Class<?> cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 running tasks are looked at; without the service or a task list the answer
        // is false.
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(100);
        if (tasks == null) {
            return false;
        }
        ComponentName name = new ComponentName(context, cls);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // Only the bottom and top screens of each task are compared, so a screen in the middle
            // of a task is not found.
            if (name.equals(task.baseActivity) || name.equals(task.topActivity)) {
                return true;
            }
        }
        return false;
    }
}
