/*
 * Maps one argument by `kind` with no captured state. Kind 0 picks a destination's `G` only when
 * that object's `J.c` equals the destination's id, and kinds 1 to 3 call static helpers. Any other
 * kind sends an Int to x1.f_2.c.
 */
package app.navigation

import androidx.compose.ui.semantics.l0_2
import com.stripe.android.model.CardBrand
import com.stripe.android.ui.core.elements.CvcController
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.messagingpush.store.PendingPushDeliveryMetric
import y5.h0_2

class MappingFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> invokeProfileChecklistEntry(value as h0_2)
        1 -> {
            // Passes 0 as the second argument and drops the result, so this branch yields Unit.
            androidx.compose.ui.semantics.h0_2.o(value as l0_2, 0)
            Unit
        }
        2 -> CvcController.j(value as CardBrand)
        3 -> ModuleMessagingPushFCM.b(value as PendingPushDeliveryMetric)
        else -> x1.f_2.c(value as Int)
    }
}

// Returns the parent graph only when its `c` matches this destination's id.
private fun invokeProfileChecklistEntry(destination: h0_2): Any? =
    destination.G?.takeIf { it.J.c == destination.B.destinationId }
