/*
 * Lazy supplier whose kind, fixed at construction, chooses which static call receives the stored
 * target. Kind 0 builds the ChooseChimeSheet view model, 1 reads the playlist session prefs, 2
 * calls ChallengeActivity.v, and any other value calls f.g_2.l.
 */
package com.milerex.tracker.android.routine.sheet;

import com.milerex.tracker.android.utils.Prefs;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class ChooseChimeSheetProvider implements Function0 {
    public final int kind;
    /**
     * Typed only as Object; it must be an instance of the class its kind expects or the cast in
     * invoke throws.
     */
    public final Object target;

    public ChooseChimeSheetProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChooseChimeSheet.createViewModel((ChooseChimeSheet) this.target);
            case 1:
                return Prefs.playlistSessionPrefs((Prefs) this.target);
            case 2:
                return ChallengeActivity.v((ChallengeActivity) this.target);
            default:
                return f.g_2.l((f.g_2) this.target);
        }
    }
}
