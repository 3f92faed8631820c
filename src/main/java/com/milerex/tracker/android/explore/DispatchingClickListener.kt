/*
 * Sends a click to one of two static handlers, chosen by an integer selector. The three untyped
 * constructor arguments are cast to the types the chosen handler expects, so a mismatched selector
 * and arguments fail with ClassCastException at click time.
 */
package com.milerex.tracker.android.explore

import android.view.View
import com.milerex.tracker.android.databinding.ItemMyroutineReorderListBinding
import com.milerex.tracker.android.routine.adapter.MyRoutineMusicListAdapter
import com.milerex.tracker.android.routine.model.RoutineDetailsModel
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref

class DispatchingClickListener(
    val selector: Int,
    val first: Any,
    val second: Any,
    val third: Any
) : View.OnClickListener  {
    override fun onClick(view: View?) {
        // Selector 0 goes to the sort handler, and every other value goes to the delete handler,
        // negative numbers included.
        when (selector) {
            0 -> NewGuidedMeditationFragment.onSortOptionClicked(first as NewGuidedMeditationFragment, second as Ref.ObjectRef<String>, third as Balloon, view)
            else -> MyRoutineMusicListAdapter.onDeleteClicked(first as ItemMyroutineReorderListBinding, second as MyRoutineMusicListAdapter, third as RoutineDetailsModel.Response.User.PresetJsonModel, view)
        }
    }
}
