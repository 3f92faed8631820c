/*
 * Bridges a three-argument Kotlin callback, carrying an item, a Uri and a position, to
 * CircleCreateActivity.onImageUriSelected on the held activity.
 */
package com.milerex.tracker.android.circle.ui;

import android.net.Uri;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class CircleCreateUriFunction implements Function3 {
    public final CircleCreateActivity activity;

    public CircleCreateUriFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object item, Object uri, Object position) {
        // Position is moved to the end and unboxed, so a null or non-Integer position throws
        // before the call.
        return CircleCreateActivity.onImageUriSelected(this.activity, (CircleListModel.Response.PageContentItemModel) item, (Uri) uri, ((Integer) position).intValue());
    }
}
