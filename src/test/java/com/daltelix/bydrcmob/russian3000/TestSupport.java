package com.daltelix.bydrcmob.russian3000;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Helpers for the Robolectric tests and the start runner. */
final class TestSupport {
    private TestSupport() {}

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
