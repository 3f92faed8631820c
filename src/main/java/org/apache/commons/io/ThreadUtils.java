/*
 * Sleeps in a loop, recomputing the remaining Duration against a fixed finish instant after each
 * Thread.sleep until a helper check passes.
 */
package org.apache.commons.io;

import java.time.Duration;
import java.time.Instant;

import okhttp3.Headers$Builder$$ExternalSyntheticApiModelOutline0;

public final class ThreadUtils {
    /**
     * Takes the remainder modulo 1,000,000, for example 1,234,567 gives 234,567, matching
     * Thread.sleep's nanosecond argument range.
     */
    private static int getNanosOfMilli(Duration duration) {
        return (int) (Headers$Builder$$ExternalSyntheticApiModelOutline0.m(duration) % 1000000);
    }
    public static void sleep(Duration duration) throws InterruptedException {
        final Instant finishInstant = Headers$Builder$$ExternalSyntheticApiModelOutline0.m(Headers$Builder$$ExternalSyntheticApiModelOutline0.m_7(), duration);
        do {
            Thread.sleep(Headers$Builder$$ExternalSyntheticApiModelOutline0.m$1(duration), getNanosOfMilli(duration));
            // Recomputing from finishInstant keeps early wakeups from shortening the total wait.
            duration = Duration.between(Headers$Builder$$ExternalSyntheticApiModelOutline0.m_7(), finishInstant);
        } while (!Headers$Builder$$ExternalSyntheticApiModelOutline0.m$1_2(duration));
    }
}
