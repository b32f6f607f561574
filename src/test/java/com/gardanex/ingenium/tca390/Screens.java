/*
 * Helpers shared by screen tests. await advances the main looper until a condition holds, and
 * assertBound checks an activity's ButterKnife fields through reflection.
 */
package com.gardanex.ingenium.tca390;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.BindView;

public class Screens {

    /**
     * Runs the main looper until a network answer has reached the screen.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds. Each round sleeps 20 ms of real time so background network threads
        // can deliver, then runs main-looper work due within 100 ms.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails the test with an AssertionError if the condition is still false after the last
        // round.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Every @BindView field holds the view with its id, or every one is cleared.
     */
    public static void assertBound(Activity activity, boolean bound) throws IllegalAccessException {
        // Only fields declared by the activity's own class are checked, not inherited ones.
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(BindView.class)) {
                field.setAccessible(true);
                if (bound) {
                    assertNotNull(field.getName(), field.get(activity));
                    // Each field must be the very view that findViewById returns for the
                    // annotation's id.
                    assertEquals(field.getName(), activity.findViewById(field.getAnnotation(BindView.class).value()), field.get(activity));
                } else {
                    assertNull(field.getName(), field.get(activity));
                }
            }
        }
    }
}
