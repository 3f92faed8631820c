package com.milerex.tracker.android.onb;

import com.milerex.tracker.android.start.ScreenDriver;

/** Types into a text field as a keyboard would (ScreenDriver.type): an EditText by id, or the n-th Compose/EditText field in screen order. */
final class Input {
    static void type(ScreenDriver d, String id, String value) {
        d.type(id, value);
    }

    static void type(ScreenDriver d, int n, String value) {
        d.type(n, value);
    }
}
