/*
 * Dispatches each call by `kind` to one of four branches, casting the captured value and the
 * argument to that branch's types. Any kind other than 0 to 2, negative ones included, takes the
 * last branch.
 */
package app.navigation

import androidx.compose.foundation.text.z2_2
import androidx.compose.material3.sd_2
import com.milerex.tracker.android.verification.ui.components.invokeEmailKeyboardAction
import com.stripe.android.ui.core.elements.CvcController

class DispatchFunction(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> invokeLabelAssessmentAttempted(captured as String, value as String)
        1 -> {
            val state = captured as sd_2
            val offset = value as x0.c
            state.b(0f)
            state.o()
            Unit
        }
        2 -> invokeEmailKeyboardAction(captured as () -> Unit, value as z2_2)
        else -> CvcController.b(captured as CvcController, value as String)
    }
}

/**
 * Uses structural equality, so the match is exact and case-sensitive; kind 0 passes the captured
 * string as `attempted`.
 */
private fun invokeLabelAssessmentAttempted(attempted: String, label: String): Boolean =
    label == attempted
