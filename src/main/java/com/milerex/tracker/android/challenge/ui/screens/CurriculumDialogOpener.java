/*
 * Zero-argument action that hands a CurriculumUi, a FragmentManager and a Context to
 * CurriculumScreenKt.shareCurriculum each time it runs.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.milerex.tracker.android.challenge.data.CurriculumUi;

import kotlin.jvm.functions.Function0;

public final class CurriculumDialogOpener implements Function0 {
    public final CurriculumUi curriculum;
    public final FragmentManager fragmentManager;
    /**
     * The Context and FragmentManager are held as strong references for as long as this object is
     * reachable.
     */
    public final Context context;

    public CurriculumDialogOpener(CurriculumUi curriculum, FragmentManager fragmentManager, Context context) {
        this.curriculum = curriculum;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return CurriculumScreenKt.shareCurriculum(this.curriculum, this.fragmentManager, this.context);
    }
}
