/*
 * Dispatches each call by `kind` over one captured object. Kind 0 returns true when the string is
 * not in the captured c0_2's c() result. Kinds 1 to 3 forward the captured object and the argument
 * to Firebase sessions, the email focus handler or LinkControllerInteractor. Any other kind goes
 * to BecsDebitWidget.
 */
package app.navigation

import androidx.compose.runtime.h2_2
import androidx.compose.ui.focus.n0_2
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import com.milerex.tracker.android.verification.ui.components.invokeEmailFocusChange
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitWidget
import y5.c0_2

class SelectorFunction(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Uses the same test as KeyNotContainedPredicate, reached here through the kind switch.
        0 -> !(captured as c0_2).c().contains(value as String)
        1 -> FirebaseSessionsComponent.MainModule.Companion.b(
            captured as SessionDataSerializer,
            value as androidx.datastore.core.c
        )
        2 -> invokeEmailFocusChange(captured as h2_2, value as n0_2)
        3 -> LinkControllerInteractor.i(captured as LinkControllerInteractor, value as LinkControllerInteractor.State)
        else -> BecsDebitWidget.b(captured as BecsDebitWidget, value as BecsDebitBanks.Bank)
    }
}
