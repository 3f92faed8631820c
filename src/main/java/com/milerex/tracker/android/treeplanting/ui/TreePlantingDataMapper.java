/*
 * Passes each TreePlantingDetailsModel.ResponseModel it receives, together with the
 * TreePlantingDetailsActivity captured at construction, to
 * TreePlantingDetailsActivity$getData$3.invokeSuspend$lambda$0 and returns its result. An argument
 * of any other type fails the cast.
 */
package com.milerex.tracker.android.treeplanting.ui;

import com.milerex.tracker.android.treeplanting.model.TreePlantingDetailsModel;

import kotlin.jvm.functions.Function1;

public final class TreePlantingDataMapper implements Function1 {
    public final /* synthetic */ TreePlantingDetailsActivity activity;

    public /* synthetic */ TreePlantingDataMapper(TreePlantingDetailsActivity treePlantingDetailsActivity) {
        this.activity = treePlantingDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TreePlantingDetailsActivity$getData$3.invokeSuspend$lambda$0(this.activity, (TreePlantingDetailsModel.ResponseModel) obj);
    }
}
