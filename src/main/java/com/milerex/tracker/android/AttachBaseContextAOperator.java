/*
 * IntUnaryOperator that maps each int through App$attachBaseContext$5.decrementAliveCount and
 * returns the outcome.
 */
package com.milerex.tracker.android;

import java.util.function.IntUnaryOperator;

public final class AttachBaseContextAOperator implements IntUnaryOperator {
    @Override
    public final int applyAsInt(int value) {
        return App$attachBaseContext$5.decrementAliveCount(value);
    }
}
