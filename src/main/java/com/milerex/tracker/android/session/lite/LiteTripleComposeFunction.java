/*
 * Three-argument composable function whose stored int selects between two unrelated callers. The
 * two stored objects are cast according to that choice.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.animation.y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;

import java.util.List;

import kotlin.jvm.functions.Function3;

import y.m2_2;

public final class LiteTripleComposeFunction implements Function3 {

    public final int type;

    public final Object first;

    public final Object second;

    public LiteTripleComposeFunction(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Type 0 expects first to be a List and second a LiteTreeStreak, and builds the streak
        // list content. Any other type expects first to be a challenge activity and second the
        // state object, and calls that activity's static function. The middle argument must be a
        // Composer and the third an Integer in both branches.
        switch (this.type) {
            case 0:
                return LiteSessionConfirmationScreenKt.treeStreakListContent((List) this.first, (LiteTreeStreak) this.second, (y_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return IntentConfirmationChallengeActivity.u((IntentConfirmationChallengeActivity) this.first, (h2_2) this.second, (m2_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
