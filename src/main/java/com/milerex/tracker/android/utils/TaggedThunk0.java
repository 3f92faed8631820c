/*
 * Function0 that, by kind, returns Prefs.lazyStoreFile (0), UpdateCardScreenKt.b (1) or
 * ChallengeFragment.F (any other value), each given the captured target.
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import kotlin.jvm.functions.Function0;

public final class TaggedThunk0 implements Function0 {
    public final int kind;
    public final Object target;

    public TaggedThunk0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 1 needs a Function0 target and every kind from 2 upward, or below 0, needs a
        // ChallengeFragment, or the cast fails.
        switch (this.kind) {
            case 0:
                return Prefs.lazyStoreFile((Prefs) this.target);
            case 1:
                return UpdateCardScreenKt.b((Function0) this.target);
            default:
                return ChallengeFragment.F((ChallengeFragment) this.target);
        }
    }
}
