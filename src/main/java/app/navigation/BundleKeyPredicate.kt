/*
 * Chooses by `kind`: kind 0 returns the negated result of j6.b_2.a on the captured Bundle and key,
 * and any other kind calls navigateToRoute.
 */
package app.navigation

import android.os.Bundle
import com.milerex.tracker.android.upcomingevents.navigation.navigateToRoute
import y5.m0_2

class BundleKeyPredicate(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> !j6.b_2.a(captured as Bundle, value as String)
        else -> navigateToRoute(captured as m0_2, value as String)
    }
}
