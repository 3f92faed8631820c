/*
 * Function2 with four untyped captures and an int, whose types depend on $r8$classId. Id 0 reads
 * them as a WeekUi, an Integer, a LocalDate and a Function1 and calls a nested CurriculumContent
 * lambda in CurriculumScreenKt. Any other id reads them as a List, a LiveEventActivity and two
 * Strings for UpcomingFeedListKt.upcomingFeedListContent. In both branches the captured int comes
 * after the four objects and before the Composer and the call-time int.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.WeekUi;
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;
import com.milerex.tracker.android.liveevent.ui.upcoming.UpcomingFeedListKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CurriculumWeekContent2 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ int f$4;

    /**
     * The id is the last constructor argument and the captured int is the one before it. Mixing
     * the two up selects the wrong branch, and the casts then throw ClassCastException unless the
     * objects also fit the other branch's types.
     */
    public /* synthetic */ CurriculumWeekContent2(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Object obj3 = this.f$0;
                // The Integer capture is cast, not unboxed, so a null value passes through to the
                // target without error here.
                Object obj4 = this.f$1;
                Object obj5 = this.f$2;
                Function1 function1 = (Function1) this.f$3;
                int i = this.f$4;
                return CurriculumScreenKt.CurriculumContent$lambda$32$lambda$23$lambda$20$lambda$15$lambda$14$lambda$11$lambda$10((WeekUi) obj3, (Integer) obj4, (LocalDate) obj5, function1, i, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Object obj6 = this.f$0;
                Object obj7 = this.f$1;
                Object obj8 = this.f$2;
                Object obj9 = this.f$3;
                int i2 = this.f$4;
                return UpcomingFeedListKt.upcomingFeedListContent((List) obj6, (LiveEventActivity) obj7, (String) obj8, (String) obj9, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
