/*
 * Function0 that uses its kind code to choose a result. Kind 0 yields App.initUuid(), and any
 * other kind yields SerializableModel.Companion.serializer(). It holds no other state.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

import serialization.SerializableModel;

public final class AppTOrSerializerInvoker implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return App.initUuid();
            default:
                return SerializableModel.Companion.serializer();
        }
    }

    public AppTOrSerializerInvoker(int i) {
        this.kind = i;
    }
}
