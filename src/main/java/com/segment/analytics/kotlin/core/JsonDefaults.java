package com.segment.analytics.kotlin.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public final class JsonDefaults {
    /**
     * One shared instance, built once when the class is first initialized.
     */
    public static final JsonObject emptyObject = new JsonObject(MapsKt.emptyMap());

    static {
        // An empty array is built here but not kept.
        new JsonArray(CollectionsKt.emptyList());
    }
}
