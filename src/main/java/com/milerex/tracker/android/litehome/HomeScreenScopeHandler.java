/*
 * Captures ten values from the enclosing code. When invoked with a list scope, it forwards all
 * ten, followed by that scope, to populateMinuteRow. Nothing is computed here: the floats, the
 * list and the references reach the target exactly as they were given at construction.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.H2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class HomeScreenScopeHandler implements Function1 {
    public final List itemPosition;
    public final H2_2 vortexProgress;
    /**
     * The six floats are copied as primitives at construction, so a change in the caller's values
     * is seen only by a newly built handler.
     */
    public final float targetX;
    public final float targetY;
    public final float startAngleRad;
    public final float startRadius;
    public final float endAngleRad;
    public final float endRadius;
    public final CoroutineScope scope;
    public final M.a0_2 challengeNavigator;

    public HomeScreenScopeHandler(List $itemPosition, H2_2 $vortexProgress, float $targetX, float $targetY, float $startAngleRad, float $startRadius, float $endAngleRad, float $endRadius, CoroutineScope $scope, M.a0_2 $challengeNavigator) {
        this.itemPosition = $itemPosition;
        this.vortexProgress = $vortexProgress;
        this.targetX = $targetX;
        this.targetY = $targetY;
        this.startAngleRad = $startAngleRad;
        this.startRadius = $startRadius;
        this.endAngleRad = $endAngleRad;
        this.endRadius = $endRadius;
        this.scope = $scope;
        this.challengeNavigator = $challengeNavigator;
    }

    @Override
    public final Object invoke(Object listScope) {
        // The argument order must match populateMinuteRow exactly. The floats go in pairs: target
        // x and y, start angle and radius, end angle and radius. Swapping two floats still
        // compiles, so a mistake would show up only at run time. The list scope goes last and is
        // cast, so a wrong type throws ClassCastException.
        return LiteHomeScreenKt$LiteHomeScreen$6$2$1$2$2$1.populateMinuteRow(this.itemPosition, this.vortexProgress, this.targetX, this.targetY, this.startAngleRad, this.startRadius, this.endAngleRad, this.endRadius, this.scope, this.challengeNavigator, (M.S_2) listScope);
    }
}
