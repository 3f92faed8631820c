/*
 * Top-level wrappers that forward to Kotlin standard-library array operations: first-element
 * lookup, joining into strings, sorting a prefix, binary search, copying between arrays and
 * filling. Some take a mask that stands in for omitted arguments, where each set bit applies the
 * library default for one parameter. Parameter order differs between functions, so each call must
 * match its signature exactly.
 */
package kotlin.collections

import androidx.compose.runtime.collection.f_2
import java.io.IOException
import java.util.Comparator
import kotlin.IgnorableReturnValue
import kotlin.PublishedApi
import kotlin.SinceKotlin

/**
 * Returns null for an empty array instead of throwing.
 */
fun A(array: FloatArray): Float? = array.getOrNull(0)

fun B(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    // Uses the default ", " separator, so [1, 2] appends "<1, 2>" to builder. A null transform
    // appends each element's string form.
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

// [mask] selects, bit by bit, the arguments that take the library's default value.
fun C(mask: Int, separator: String?, prefix: String?, postfix: String?, limit: Int, array: Array<Any?>): String =
    array.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        limit = if ((mask and 8) != 0) -1 else limit,
    )

// [mask] selects, bit by bit, the arguments that take the library's default value.
fun D(
    array: ByteArray,
    separator: String?,
    prefix: String?,
    postfix: String?,
    limit: Int,
    transform: ((Byte) -> CharSequence)?,
    mask: Int,
): String =
    array.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        limit = if ((mask and 8) != 0) -1 else limit,
        transform = if ((mask and 32) != 0) null else transform,
    )

/**
 * For ['a', 'b'] this gives "a b", with no brackets.
 */
fun E(array: CharArray) = array.joinToString(separator = " ")

/** Returns a string representation of this [DoubleArray]. */
@Throws(IOException::class)
fun F(array: DoubleArray) = array.joinToString(separator = ",", prefix = "[", postfix = "]")

/** Returns a string representation of this [FloatArray]. */
@Throws(IOException::class)
fun G(array: FloatArray) = array.joinToString(separator = ",", prefix = "[", postfix = "]")

/** Returns a string representation of this [IntArray]. */
@Throws(IOException::class)
fun H(array: IntArray) = array.joinToString(separator = ",", prefix = "[", postfix = "]")

/** Returns a string representation of this [LongArray]. */
@Throws(IOException::class)
fun I(array: LongArray) = array.joinToString(separator = ",", prefix = "[", postfix = "]")

/** Returns a string representation of this [ShortArray]. */
@Throws(IOException::class)
fun J(array: ShortArray) = array.joinToString(separator = ",", prefix = "[", postfix = "]")

/**
 * plus returns a new array one longer, with element at the end. The input array is left unchanged.
 */
fun K(array: Array<Any?>, element: f_2): Array<Any?> = array.plus(element as Any?)

fun L(toIndex: Int, array: IntArray) {
    // Sorts only indices 0 until toIndex in ascending order, so [3, 1, 2] with toIndex 2 becomes
    // [1, 3, 2]. A toIndex past the size throws.
    array.sort(0, toIndex)
}

fun M(array: Array<Any?>, comparator: Comparator<Any?>, toIndex: Int) {
    // Same prefix-only sort, ordered by comparator. Equal elements keep their relative order.
    array.sortWith(comparator, 0, toIndex)
}

/**
 * The array must already be sorted. A missing element gives -(insertion point) - 1, so searching
 * [1, 2, 4] for 3 returns -3.
 */
fun j(array: FloatArray, element: Float): Int = array.binarySearch(element)

/**
 * True if any slot is true. An empty array gives false.
 */
fun k(array: BooleanArray): Boolean = array.contains(true)

/**
 * Copies source[startIndex until endIndex] into destination starting at destinationOffset. A range
 * that falls outside either array throws IndexOutOfBoundsException.
 */
@IgnorableReturnValue
@SinceKotlin(version = "1.3")
fun l(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies the first endIndex elements to the start of destination.
 */
@IgnorableReturnValue
@SinceKotlin(version = "1.3")
fun m(endIndex: Int, source: FloatArray, destination: FloatArray) {
    source.copyInto(destination, 0, 0, endIndex)
}

/**
 * Same copy as l, with the arrays passed first.
 */
@IgnorableReturnValue
@SinceKotlin(version = "1.3")
fun n(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@IgnorableReturnValue
@SinceKotlin(version = "1.3")
fun o(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@IgnorableReturnValue
@SinceKotlin(version = "1.3")
fun p(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

// [mask] selects, bit by bit, the arguments that take the library's default value.
fun q(destinationOffset: Int, endIndex: Int, mask: Int, source: IntArray, destination: IntArray) {
    // Bit 2 sets destinationOffset to 0 and bit 8 sets endIndex to source.size. Copying always
    // starts at source index 0, so mask 10 copies the whole source to the front of destination.
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex,
    )
}

fun r(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    // Writes to destination starting at index 0.
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

fun s(source: FloatArray, destination: FloatArray) {
    // Always copies exactly six elements, so both arrays need a size of at least 6.
    source.copyInto(destination, endIndex = 6)
}

fun t(source: LongArray, destination: LongArray, destinationOffset: Int) {
    // Copies all of source, so destination needs source.size slots from destinationOffset.
    source.copyInto(destination, destinationOffset)
}

// [mask] selects, bit by bit, the arguments that take the library's default value.
fun u(source: Array<Any?>, destination: Array<Any?>, endIndex: Int, mask: Int): Array<Any?> =
    source.copyInto(destination, 0, 0, if ((mask and 8) != 0) source.size else endIndex)

/**
 * Returns a new array holding the first toIndex elements. A toIndex larger than the size throws.
 */
@PublishedApi
@SinceKotlin(version = "1.3")
internal fun v(array: FloatArray, toIndex: Int): FloatArray = array.copyOfRange(0, toIndex)

fun w(element: Int, array: IntArray) {
    array.fill(element)
}

fun x(element: Any?, array: Array<Any?>) {
    // Every slot then refers to the same element object.
    array.fill(element)
}

fun y(array: CharArray) {
    // Resets every char to the NUL character.
    array.fill('\u0000')
}

fun z(array: LongArray, element: Long) {
    array.fill(element)
}
