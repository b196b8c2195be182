/*
 * Polls the condition up to 500 times, sleeping 10 ms and idling the main looper between tries
 * (about five seconds in all), and then asserts it, so a condition that never holds fails the
 * test.
 */
package com.android.mlear.host;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the main looper until what the app's worker threads post there makes the condition true.
 */
public class Wait {
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
