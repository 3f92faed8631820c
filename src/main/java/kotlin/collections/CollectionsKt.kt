package kotlin.collections

import androidx.compose.foundation.lazy.grid.r0_2
import androidx.compose.material3.qd_2
import java.util.ArrayList
import java.util.Comparator
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.SortedSet
import kotlin.IgnorableReturnValue
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.random.Random
import kotlin.ranges.CharRange
import kotlin.sequences.Sequence

/**
 * Returns the smallest element or throws an exception if this collection is empty.
 *
 * @throws NoSuchElementException if this collection is empty.
 */
@SinceKotlin(version = "1.7")
fun <T : Comparable<T>> A(list: List<T>): T = list.min()

/**
 * Returns a new list containing all elements in this list that are not in the [elements] collection.
 */
fun <T> B(elements: Iterable<T>, list: List<T>): List<T> = list.minus(elements)

/**
 * Returns a list containing all elements of the original collection without the first occurrence of the given [element].
 */
fun <T> C(list: List<T>, element: T): List<T> = list.minus(element)

/**
 * Chars of range come first, then those of other. For example, 'a'..'b' plus 'x'..'y' gives [a, b,
 * x, y].
 */
fun D(range: CharRange, other: CharRange): List<Char> = range.plus(other)

@SinceKotlin(version = "1.3")
fun <T> E(list: List<T>, random: Random.Default): T = list.random(random)

@IgnorableReturnValue
fun <T> F(iterable: MutableIterable<T>, predicate: (T) -> Boolean) {
    // Mutates iterable in place.
    iterable.removeAll(predicate)
}

@IgnorableReturnValue
fun <T> G(iterable: MutableIterable<T>, predicate: (T) -> Boolean) {
    iterable.retainAll(predicate)
}

@IgnorableReturnValue
fun <T> H(list: MutableList<T>, predicate: (T) -> Boolean) {
    list.retainAll(predicate)
}

@SinceKotlin(version = "1.2")
fun <T> I(list: ArrayList<T>): List<T> = list.shuffled()

/**
 * Throws if the collection is empty or has more than one element.
 */
fun <T> J(collection: Collection<T>): T = collection.single()

fun K(list: List<Boolean>): BooleanArray = list.toBooleanArray()

fun L(list: List<Byte>): ByteArray = list.toByteArray()

fun M(list: List<Float>): FloatArray = list.toFloatArray()

fun <T> N(list: List<T>): HashSet<T> = list.toHashSet()

fun O(list: List<Long>): LongArray = list.toLongArray()

fun <T> P(list: ArrayList<T>, comparator: Comparator<in T>): SortedSet<T> = list.toSortedSet(comparator)

@SinceKotlin(version = "1.2")
fun <T> Q(list: List<T>): List<List<T>> = list.windowed(20, 20, true)

@SinceKotlin(version = "1.2")
fun <T> R(list: List<T>): List<Pair<T, T>> = list.zipWithNext()

@IgnorableReturnValue
fun <T> c(elements: Iterable<T>, collection: MutableCollection<in T>) {
    collection.addAll(elements)
}

@IgnorableReturnValue
fun <T> d(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

@IgnorableReturnValue
fun <T> e(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

/**
 * Returns `true` if the collection has at least one element.
 */
fun <T> f(list: ArrayList<T>): Boolean = list.any()

/**
 * An empty list gives NaN.
 */
fun g(list: ArrayList<Double>): Double = list.average()

fun h(list: ArrayList<Float>): Double = list.average()

fun i(list: ArrayList<Int>): Double = list.average()

fun j(list: List<Long>): Double = list.average()

/**
 * The list must already be sorted in the order that comparison checks.
 */
fun k(list: ArrayList<Any?>, comparison: r0_2): Int = list.binarySearch(comparison = comparison)

/**
 * The list must be sorted ascending. A missing element gives -(insertion point) - 1.
 */
fun <T : Comparable<T>> l(list: List<T?>, element: T?): Int = list.binarySearch(element)

fun <T> m(list: List<T>, element: T, comparator: Comparator<in T>): Int = list.binarySearch(element, comparator)

@SinceKotlin(version = "1.2")
fun <T> n(size: Int, list: List<T>): List<List<T>> = list.chunked(size)

@PublishedApi
internal fun <T> o(iterable: Iterable<T>): Int = iterable.collectionSizeOrDefault(10)

/**
 * Returns a list containing all elements except first [count] elements.
 *
 * @throws IllegalArgumentException if [count] is negative.
 */
fun <T> p(count: Int, collection: Collection<T>): List<T> = collection.drop(count)

/**
 * An empty list gives an empty list.
 */
fun <T> q(list: List<T>): List<T> = list.dropLast(1)

/**
 * Returns an element at the given [index] or throws an [IndexOutOfBoundsException] if the [index] is out of bounds of this collection.
 */
fun <T> r(index: Int, collection: Collection<T>): T = collection.elementAt(index)

fun <R> s(list: ArrayList<*>, klass: Class<R>): List<R> = list.filterIsInstance(klass)

/**
 * Appends only not-null elements of an original collection into the given [set].
 */
@IgnorableReturnValue
fun <T : Any> t(iterable: Iterable<T?>, set: LinkedHashSet<T>) {
    // Elements already in set are skipped.
    iterable.filterNotNullTo(set)
}

/**
 * The result keeps the iteration order of iterable.
 */
fun <T> u(iterable: Iterable<T>, other: Collection<T>): Set<T> = iterable.intersect(other)

// [mask] selects, bit by bit, the arguments that take the library's default value.
fun v(list: List<Any?>, builder: StringBuilder, separator: String?, transform: qd_2?, mask: Int): Appendable =
    list.joinTo(
        builder,
        separator = if ((mask and 2) != 0) ", " else separator!!,
        limit = -1,
        transform = if ((mask and 64) != 0) null else transform,
    )

// [mask] selects, bit by bit, the arguments that take the library's default value.
fun <T> w(
    iterable: Iterable<T>,
    separator: CharSequence?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    mask: Int,
): String =
    iterable.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        limit = -1,
        transform = if ((mask and 32) != 0) null else transform,
    )

/**
 * Follows the set's iteration order and gives null when the set is empty.
 */
fun <T> x(set: Set<T>): T? = set.lastOrNull()

@SinceKotlin(version = "1.7")
fun <T : Comparable<T>> y(list: List<T>): T = list.max()

@SinceKotlin(version = "1.4")
fun <T : Comparable<T>> z(list: List<T>): T? = list.minOrNull()
