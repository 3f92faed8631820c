package com.milerex.tracker.android.circle.ui

import android.animation.ValueAnimator
import android.app.Activity
import androidx.activity.result.ActivityResult
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import com.revenuecat.purchases.PurchasesError

class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener,
    LiveEventDataAdapter1.EditDeleteListener, PopupCallback {

    internal lateinit var binding: ActivityCircleDetailsBinding
    /**
     * The post-screen result handler reads this, so it must be assigned before that screen can
     * return, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var model: CircleDetailsModel

    companion object {

        // Result of the post screen: refresh the board and show the post button only to admins
        private fun onLauncherResult(activity: CircleDetailsActivity, result: ActivityResult) {
            // Only RESULT_OK refreshes the board; a cancelled post leaves the current board and
            // views as they are.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.binding.rlLoadMore.gone()
                activity.binding.txtPostOnCircle.visible()
                activity.binding.feedRecyclerView.visible()
                // Matches "Y" in either case; any other value, including empty, hides the post
                // button and overrides the visible() call above.
                if (activity.model.response.is_admin.equals("Y", ignoreCase = true)) {
                    activity.binding.txtPostOnCircle.visible()
                } else {
                    activity.binding.txtPostOnCircle.gone()
                }
                activity.getBoard()
            }
        }

        @JvmStatic
        fun handleDetailResponse(
            activity: CircleDetailsActivity,
            detail: CircleDetailsModel.Response.Detail,
            flag: Boolean,
        ): Unit = onDetailLoaded(activity, detail, flag)

        @JvmStatic
        fun handleAnimationUpdate(activity: CircleDetailsActivity, animator: ValueAnimator) {
            onAnimationUpdate(activity, animator)
        }

        @JvmStatic
        fun handlePurchaseError(e: PurchasesError): Unit = onPurchaseFailed(e)
    }
}
