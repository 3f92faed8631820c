/*
 * InvocationHandler that sends each proxied call's target, Method and arguments, plus the stored
 * App, to a static App method and returns that method's result as the proxy call's result.
 */
package com.milerex.tracker.android;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class AppInvocationHandler implements InvocationHandler {
    public final App app;

    public AppInvocationHandler(App app) {
        this.app = app;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        return App.handleZoomSdkInitResult(this.app, obj, method, objArr);
    }
}
