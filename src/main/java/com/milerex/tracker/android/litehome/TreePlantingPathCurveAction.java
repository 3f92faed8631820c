/*
 * Holds a list of points and a path, so that a later single-argument call can pass them, with its
 * argument cast, to drawCurvePath.
 */
package com.milerex.tracker.android.litehome;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TreePlantingPathCurveAction implements Function1 {
    public final List points;
    public final P0.e_2 path;

    public TreePlantingPathCurveAction(List points, P0.e_2 path) {
        this.points = points;
        this.path = path;
    }

    @Override
    public final Object invoke(Object data) {
        // The argument must cast to S0.f_2, or a ClassCastException is thrown before drawCurvePath
        // runs.
        return TreePlantingPathKt$ComputedCurvePath$1.drawCurvePath(this.points, this.path, (S0.f_2) data);
    }
}
