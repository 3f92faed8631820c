/*
 * Function0 holding an App; invoke passes it to a static method on App$onCreate$22$2$1$1$1$1 and
 * returns that method's result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class NestedOnCreateStep1Function implements Function0 {
    public final App app;

    public NestedOnCreateStep1Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$22$2$1$1$1$1.logAttributionIdentifiers(this.app);
    }
}
