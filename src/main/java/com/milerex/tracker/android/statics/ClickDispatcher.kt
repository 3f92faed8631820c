package com.milerex.tracker.android.statics

import android.content.Context
import android.view.View
import io.branch.referral.validators.IntegrationValidatorDialogRowItem
import kotlin.jvm.internal.Ref

// Shared click listener: kind 0 goes to the year view, any other kind to the validator row.
class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Casts are unchecked: a kind 0 listener must carry a YearFragment and an ObjectRef,
            // or the click throws ClassCastException.
            0 -> YearFragment.onDeleteStreakClick(target as YearFragment, extra as Ref.ObjectRef<String?>, view)
            else -> IntegrationValidatorDialogRowItem.a(target as IntegrationValidatorDialogRowItem, extra as Context, view)
        }
    }
}
