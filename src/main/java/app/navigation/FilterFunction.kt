/*
 * Kind 0 checks whether a destination is absent from the captured DestinationRegistry, and every
 * other kind passes a Throwable to LinkControllerInteractor.g.
 */
package app.navigation

import com.stripe.android.link.LinkControllerInteractor
import y5.h0_2

class FilterFunction(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> invokeForDestination(captured as DestinationRegistry, value as h0_2)
        else -> invokeFired(captured as LinkControllerInteractor, value as Throwable)
    }
}

/**
 * Looks up the destination's `B.destinationId` and returns true when the registry has no entry for
 * it.
 */
private fun invokeForDestination(register: DestinationRegistry, destination: h0_2): Any =
    !register.entries.containsKey(destination.B.destinationId)

private fun invokeFired(interactor: LinkControllerInteractor, it: Throwable): Any? =
    LinkControllerInteractor.g(interactor, it)
