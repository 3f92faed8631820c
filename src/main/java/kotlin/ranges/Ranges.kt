/*
 * One-line extensions that clamp values into bounds or ranges, pick random members of integer
 * ranges, and build reversed or stepped progressions.
 */
package kotlin.ranges

import kotlin.SinceKotlin
import kotlin.random.Random
import ordering.OrderedValue

fun OrderedValue.a(minimumValue: OrderedValue): Comparable<OrderedValue> = coerceAtLeast(minimumValue)

fun Int.b(range: IntRange): Int = coerceIn(range)

fun Long.c(range: LongRange): Long = coerceIn(range)

@SinceKotlin("1.1")
fun Float.d(range: ClosedFloatingPointRange<Float>): Comparable<Float> = coerceIn(range)

@SinceKotlin("1.3")
fun IntRange.e(generator: Random.Default): Int = random(generator)

@SinceKotlin("1.3")
fun LongRange.f(generator: Random.Default): Long = random(generator)

fun IntRange.g(): IntProgression = reversed()

/**
 * h(2, 1..6) yields 1, 3, 5, and a step of zero or less throws.
 */
fun h(step: Int, range: IntRange): IntProgression = range.step(step)
