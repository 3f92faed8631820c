/*
 * Click listener shared by the dashboard offline quick bar and the language setting screen. The
 * int passed at construction chooses which static handler receives the click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.startupmenus.LanguageSetting;

public final class DashboardOrLanguageClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Must be a DashboardFragment when caseId is 0, and a LanguageSetting for any other value.
     */
    public final Object target;

    public DashboardOrLanguageClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                DashboardFragment.onOfflineQuickBarAltClick$lambda$140((DashboardFragment) this.target, view);
                return;
            default:
                LanguageSetting.onSaveClick$lambda$2((LanguageSetting) this.target, view);
                return;
        }
    }
}
