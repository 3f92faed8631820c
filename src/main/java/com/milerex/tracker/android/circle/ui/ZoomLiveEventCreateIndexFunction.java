/*
 * Holds only the options array; when invoked with an Integer, passes both to the static
 * ZoomLiveEventCreateActivity.onIndexSelected. The array is shared, not copied.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class ZoomLiveEventCreateIndexFunction implements Function1 {
    public final String[] options;

    public ZoomLiveEventCreateIndexFunction(String[] options) {
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        return ZoomLiveEventCreateActivity.onIndexSelected(options, (Integer) obj);
    }
}
