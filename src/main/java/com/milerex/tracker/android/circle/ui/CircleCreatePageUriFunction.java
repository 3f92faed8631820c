/*
 * Forwards a page item, a picked image Uri and a position, each cast from Object, with the held
 * create activity to the static image-selected handler and returns its result; arguments in
 * another order fail the casts.
 */
package com.milerex.tracker.android.circle.ui;

import android.net.Uri;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class CircleCreatePageUriFunction implements Function3 {
    public final CircleCreateActivity activity;

    public CircleCreatePageUriFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object item, Object uri, Object position) {
        return CircleCreateActivity.onPageItemImageSelected(this.activity, (CircleListModel.Response.PageContentItemModel) item, (Uri) uri, (Integer) position);
    }
}
