/*
 * Tracks live activities in a list ordered by creation, fed by the lifecycle callbacks. It uses
 * that list to finish every screen above a target, to start the target when it is not alive, or to
 * finish everything. All list access is synchronized on the instance. Activities are finished from
 * copies taken under the lock, so the list can change while they finish.
 */
package com.lorvalio.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in start order (registered by BaseActivity and, for every
 * activity, by the lifecycle callbacks BaseApplication installs) and moves back through them.
 */
public class CustomActivityManager implements Application.ActivityLifecycleCallbacks {
    /** The home screen (NewMainActivity), named so this class does not depend on the screens. */
    private static final String HOME = "com.lorvalio.newversion.NewMainActivity";
    private static volatile CustomActivityManager mInstance;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Uses the same double-checked locking as AppConfig.
     */
    public static CustomActivityManager getInstance() {
        if (mInstance == null) {
            synchronized (CustomActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new CustomActivityManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized void onActivityCreate(Activity activity) {
        // An activity registered both by BaseActivity and by onActivityCreated is kept only once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void onActivityDestroy(Activity activity) {
        activities.remove(activity);
    }

    /** The most recent live instance of the class, or null. */
    public synchronized Activity getActivity(Class<?> cls) {
        // Scans from newest to oldest and skips activities already finishing. It compares exact
        // classes, so a subclass instance does not match.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a.getClass().equals(cls) && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /**
     * Runs the same search by class name, which lets the home screen be found from a string alone.
     */
    private synchronized int indexOf(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getName().equals(className) && !activities.get(i).isFinishing()) {
                return i;
            }
        }
        return -1;
    }

    /** Finishes every activity above the latest instance of cls; false when none is alive. */
    public boolean goBackTo(Class<?> cls) {
        return goBackTo(cls.getName());
    }

    private boolean goBackTo(String className) {
        List<Activity> above;
        synchronized (this) {
            int index = indexOf(className);
            if (index < 0) {
                return false;
            }
            // Copies the entries above the match under the lock. With [Home, List, Detail] and
            // Home as the target, index 0 selects List and Detail to finish, and Home stays.
            above = new ArrayList<>(activities.subList(index + 1, activities.size()));
        }
        // finish runs outside the lock. The entries leave the list later, through
        // onActivityDestroyed.
        for (Activity a : above) {
            a.finish();
        }
        return true;
    }

    /** Goes back to cls, or starts it (with extras and flags) when it is not alive. */
    public void goBackToForce(Class<?> cls, Bundle extras, int flags) {
        if (!goBackTo(cls)) {
            // Names the class by string and starts it from the newest live activity, or from the
            // application context.
            start(new Intent().setClassName(context(), cls.getName()), extras, flags);
        }
    }

    public void goBackToHome() {
        if (!goBackTo(HOME)) {
            // With no live home screen, home starts in a cleared task so no older screen stays
            // beneath it.
            start(new Intent().setClassName(context(), HOME), null,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    public void goBackToHomeNew() {
        goBackToHome();
    }

    /** Finishes every activity. */
    public void exit() {
        List<Activity> all;
        synchronized (this) {
            all = new ArrayList<>(activities);
            // The list is emptied at once, so later lookups find nothing even before the finished
            // activities are destroyed.
            activities.clear();
        }
        for (Activity a : all) {
            a.finish();
        }
    }

    /**
     * Prefers the newest activity that is not finishing. Only when none exists does it fall back
     * to the application context.
     */
    private Context context() {
        synchronized (this) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                if (!activities.get(i).isFinishing()) {
                    return activities.get(i);
                }
            }
        }
        return BaseApplication.getAppContext();
    }

    private void start(Intent intent, Bundle extras, int flags) {
        Context c = context();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(flags);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onActivityCreate(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        onActivityDestroy(activity);
    }

    /**
     * The remaining lifecycle events play no part in the tracking.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
