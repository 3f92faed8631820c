/*
 * Adapts the static App$attachBaseContext$3.transform to IntUnaryOperator, so an int-to-int
 * mapping can be passed around as a value.
 */
package com.milerex.tracker.android;

import java.util.function.IntUnaryOperator;

public final class AppIntUnaryOperator implements IntUnaryOperator {
    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        int i2;
        i2 = App$attachBaseContext$3.transform(i);
        return i2;
    }
}
