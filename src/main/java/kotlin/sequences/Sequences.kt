/*
 * Wrappers over standard sequence operations that filter out elements, take the first, generate
 * from a function or seed, and join into text.
 */
package kotlin.sequences

import androidx.core.view.s0_2
import com.milerex.tracker.android.dashboard.ContextualDescriptor
import generator.NextValueSupplier
import kotlin.text.a_2

fun Sequence<Any?>.q(selector: ContextualDescriptor): Sequence<Any?> = filterNot(selector)

fun s0_2.r(): Any? = first()

/**
 * The sequence ends at the first null the function returns and can be iterated only once.
 */
fun s(nextFunction: NextValueSupplier): Sequence<Any> = generateSequence(nextFunction)

fun t(seed: a_2, nextFunction: (Any) -> Any?): Sequence<Any> = generateSequence(
    seed, nextFunction
)

fun <T> Sequence<T>.u(separator: String): String = joinToString(separator)
