package com.daltelix.bydrcmob.russian3000;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Helpers for the Robolectric tests and the start runner. */
final class TestSupport {
    private TestSupport() {}

    /**
     * Launches the manifest's launcher activity as a device would and waits until the progress
     * bar of the first-run import is gone.
     */
    static Activity launchStartScreen() throws ReflectiveOperationException, InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View progress = activity.findViewById(R.id.progresBa);
        idleUntil(() -> progress.getVisibility() == View.GONE);
        return activity;
    }

    /** Runs the main looper until done holds, while background work (import, filter) goes on. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * RussianPref caches the first SharedPreferences in static fields, which Robolectric keeps
     * from one test to the next while it gives each test a new application: start each test as a
     * new process would.
     */
    static void newProcess() throws ReflectiveOperationException {
        for (String name : new String[] {"pref", "editor"}) {
            java.lang.reflect.Field field = RussianPref.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
