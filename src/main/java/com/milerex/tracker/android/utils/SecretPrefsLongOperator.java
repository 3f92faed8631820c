/*
 * LongBinaryOperator that combines two longs by delegating to SecretPrefs.max.
 */
package com.milerex.tracker.android.utils;

import java.util.function.LongBinaryOperator;

public final class SecretPrefsLongOperator implements LongBinaryOperator {
    @Override // java.util.function.LongBinaryOperator
    public final long applyAsLong(long j, long j2) {
        return SecretPrefs.max(j, j2);
    }
}
