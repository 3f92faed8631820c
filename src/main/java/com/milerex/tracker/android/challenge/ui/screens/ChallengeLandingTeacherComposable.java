/*
 * Binds a ChallengeTeacher and a flag set to a Function2 that calls
 * ChallengeLandingScreenKt.teacherContent once it is given a Composer and a changed value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeTeacher;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingTeacherComposable implements Function2 {
    public final ChallengeTeacher teacher;
    public final int changedFlags;



    public ChallengeLandingTeacherComposable(ChallengeTeacher teacher, int changedFlags) {
        this.teacher = teacher;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments of invoke are untyped Objects. The first must be a Composer and the
        // second an Integer, or the casts throw.
        return ChallengeLandingScreenKt.teacherContent(
                this.teacher,
                this.changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
