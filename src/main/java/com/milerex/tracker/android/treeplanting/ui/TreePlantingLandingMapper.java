/*
 * Forwards each TreePlantingLandingModel.Response to
 * TreePlantingLandingBottomSheet$getData$4.invokeSuspend$lambda$0 with the bottom sheet captured
 * at construction and returns that helper's result. The sheet stays referenced for as long as this
 * mapper is reachable.
 */
package com.milerex.tracker.android.treeplanting.ui;

import com.milerex.tracker.android.treeplanting.model.TreePlantingLandingModel;

import kotlin.jvm.functions.Function1;

public final class TreePlantingLandingMapper implements Function1 {
    public final /* synthetic */ TreePlantingLandingBottomSheet sheet;

    public /* synthetic */ TreePlantingLandingMapper(TreePlantingLandingBottomSheet treePlantingLandingBottomSheet) {
        this.sheet = treePlantingLandingBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TreePlantingLandingBottomSheet$getData$4.invokeSuspend$lambda$0(this.sheet, (TreePlantingLandingModel.Response) obj);
    }
}
