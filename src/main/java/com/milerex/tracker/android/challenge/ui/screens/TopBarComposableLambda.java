/*
 * Stateless three-argument function that casts its arguments to td_2, Composer and Integer and
 * returns ComposableSingletons$ChallengeLandingScreenKt.landingDivider's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.material3.td_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TopBarComposableLambda implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$ChallengeLandingScreenKt.landingDivider((td_2) obj, (Composer) obj2, (Integer) obj3);
    }
}
