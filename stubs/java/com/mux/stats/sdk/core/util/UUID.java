// Stand-in for Mux Data's UUID helper (com.mux:stats.muxcore, not served by Maven Central).
package com.mux.stats.sdk.core.util;

public final class UUID {
    private UUID() {}

    public static String generateUUID() {
        return java.util.UUID.randomUUID().toString();
    }
}
