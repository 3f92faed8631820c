/*
 * Stateless Function0 whose invoke calls App$onCreate$24.resetCampaignPrefs and returns that
 * result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep24Function implements Function0 {
    public OnCreateStep24Function() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$24.resetCampaignPrefs();
    }
}
