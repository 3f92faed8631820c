/*
 * One-line extensions and functions that delegate to standard Kotlin text operations: searching,
 * padding, splitting, prefix and suffix tests, substring extraction, replacement and comparison.
 * Several wrappers fix an argument such as ignoreCase, the pad character or the delimiter, so the
 * call site alone does not show the full behaviour. The variants that take a defaults bit mask use
 * the standard default for each argument whose bit is set, so the value passed for that argument
 * is ignored. No function keeps state, and each result depends only on its arguments.
 */
package kotlin.text

import android.text.Editable
import android.text.Spannable
import java.util.regex.Pattern
import kotlin.IgnorableReturnValue
import kotlin.SinceKotlin
import kotlin.random.Random
import kotlin.ranges.IntRange

fun String.A(): Char? = firstOrNull()

fun String.B(): Int = lastIndex

/**
 * Returns null instead of throwing when index is negative or past the end, so C(5, "abc") is null.
 */
fun C(index: Int, text: String): Char? = text.getOrNull(index)

/**
 * A negative startIndex is treated as 0, and -1 means no case-insensitive match.
 */
fun D(startIndex: Int, text: String, string: String): Int =
    text.indexOf(string, startIndex, ignoreCase = true)

// Bit 2 of defaults selects the default start index.
fun CharSequence.E(char: Char, startIndex: Int, defaults: Int): Int =
    indexOf(char, if ((defaults and 2) != 0) 0 else startIndex)

// Bits of defaults select the default start index (2) and the default ignoreCase (4).
fun CharSequence.F(string: String, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
    indexOf(string, if ((defaults and 2) != 0) 0 else startIndex, ignoreCase && (defaults and 4) == 0)

/**
 * Searches backwards for a match starting at or before startIndex, ignoring case, so
 * "abAB".G("ab", 3) gives 2.
 */
fun Editable.G(string: String, startIndex: Int): Int =
    lastIndexOf(string, startIndex, ignoreCase = true)

// Bits of defaults select the default start index (2) and the default ignoreCase (4).
fun H(defaults: Int, text: String, string: String, startIndex: Int, ignoreCase: Boolean): Int =
    text.lastIndexOf(string, if ((defaults and 2) != 0) text.lastIndex else startIndex, ignoreCase && (defaults and 4) == 0)

// Bit 2 of defaults selects the default start index.
fun CharSequence.I(char: Char, startIndex: Int, defaults: Int): Int =
    lastIndexOf(char, if ((defaults and 2) != 0) lastIndex else startIndex)

fun String.J(): Char? = lastOrNull()

fun String.K(): List<String> = lines()

/**
 * "7" becomes "700", and strings of three or more characters are returned unchanged.
 */
fun String.L(): String = padEnd(3, '0')

/**
 * Pads with spaces, and a negative length throws.
 */
fun M(length: Int, text: String): String = text.padEnd(length)

/**
 * N(4, "42") gives "0042".
 */
fun N(length: Int, text: String): String = text.padStart(length, '0')

fun String.O(): String = prependIndent()

/**
 * Picks one character of the fixed alphabet through the given generator, so a seeded generator
 * repeats its picks.
 */
@SinceKotlin("1.3")
fun P(random: Random): Char = "23456789abcdefghjkmnpqrstvwxyz".random(random)

/**
 * Q(0, 3, "INF") is true, and offsets out of range give false rather than throwing.
 */
fun Q(startIndex: Int, length: Int, text: String): Boolean = text.regionMatches(
    startIndex, "Infinity", 0, length, ignoreCase = true
)

fun R(thisOffset: Int, otherOffset: Int, length: Int, text: String, other: String): Boolean =
    text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase = false)

fun String.S(prefix: String): String = removePrefix(prefix)

/**
 * Removes at most one trailing newline, so "a\n\n" keeps one.
 */
fun Spannable.T(): CharSequence = removeSuffix("\n")

fun String.U(suffix: String): String = removeSuffix(suffix)

/**
 * A count of zero gives "", and a negative count throws.
 */
fun V(count: Int, text: String): String = text.repeat(count)

fun String.W(oldValue: String, newValue: String): String = replace(
    oldValue, newValue, ignoreCase = true
)

fun String.X(oldChar: Char, newChar: Char): String = replace(oldChar, newChar)

fun String.Y(oldValue: String, newValue: String): String = replace(oldValue, newValue)

/**
 * Only the first match changes, so "(#1)(#2)" becomes "(1)(#2)".
 */
fun String.Z(): String = replaceFirst("(#", "(", ignoreCase = false)

fun String.a0(oldValue: String, newValue: String): String = replaceFirst(oldValue, newValue)

/**
 * The range is inclusive, so "abcd".b0(1..2, "X") gives "aXd".
 */
fun String.b0(range: IntRange, replacement: String): CharSequence = replaceRange(range, replacement)

/**
 * Throws for an empty string and for a string longer than one character.
 */
fun String.c0(): Char = single()

// Bit 4 of defaults selects the default limit.
fun CharSequence.d0(vararg delimiters: String, limit: Int, defaults: Int): List<String> = split(
    *delimiters, ignoreCase = false, limit = if ((defaults and 4) != 0) 0 else limit
)

/**
 * Trailing empty entries are kept, so "a,b,," split on a comma gives "a", "b", "", "".
 */
fun String.e0(regex: Pattern): List<String> = split(regex)

// Bit 4 of defaults selects the default limit.
fun String.f0(vararg delimiters: Char, limit: Int, defaults: Int): List<String> =
    split(*delimiters, ignoreCase = false, limit = if ((defaults and 4) != 0) 0 else limit)

/**
 * g0(2, "xxAbc", "ab") is true.
 */
fun g0(startIndex: Int, text: String, prefix: String): Boolean = text.startsWith(
    prefix, startIndex, ignoreCase = true
)

fun CharSequence.h0(prefix: String): Boolean = startsWith(prefix, ignoreCase = true)

fun i0(startIndex: Int, text: String, prefix: String): Boolean = text.startsWith(prefix, startIndex)

fun CharSequence.j0(prefix: CharSequence): Boolean = startsWith(prefix)

fun String.k0(): Boolean = startsWith('/')

fun String.l0(prefix: String): Boolean = startsWith(prefix)

/**
 * The last chunk may be shorter, so m(2, "abcde") gives "ab", "cd", "e", and a size below 1
 * throws.
 */
@SinceKotlin("1.2")
fun m(size: Int, text: String): List<String> = text.chunked(size)

/**
 * "a:b:c".m0(':') gives "b:c", and the result is "" when the delimiter is absent.
 */
fun String.m0(delimiter: Char): String = substringAfter(delimiter, "")

/**
 * clear() returns the builder, and this wrapper drops that result.
 */
@IgnorableReturnValue
@SinceKotlin("1.3")
fun StringBuilder.n() {
    clear()
}

fun String.n0(delimiter: String): String = substringAfter(delimiter, "")

/**
 * "abc".o("ABD") is negative, because case is ignored.
 */
fun String.o(other: String): Int = compareTo(other, ignoreCase = true)

/**
 * With no '$' the whole string is returned.
 */
fun String.o0(): String = substringAfter('$')

/**
 * The second argument is an exclusive end index, so p(5) gives the characters at indices 5 through
 * 7; a start above 8 or an array shorter than 8 throws.
 */
@SinceKotlin("1.4")
fun CharArray.p(startIndex: Int): String = concatToString(startIndex, 8)

fun String.p0(delimiter: String): String = substringAfter(delimiter)

fun CharSequence.q(other: CharSequence): Boolean = contains(other, ignoreCase = true)

fun String.q0(delimiter: Char): String = substringAfterLast(delimiter, "")

fun CharSequence.r(char: Char): Boolean = contains(char)

/**
 * "a/b/c.txt" gives "c.txt", and a string with no '/' is returned whole.
 */
fun String.r0(): String = substringAfterLast("/")

fun CharSequence.s(other: CharSequence): Boolean = contains(other)

fun String.s0(delimiter: Char): String = substringAfterLast(delimiter)

/**
 * Length and every character must match, ignoring case, so "ABC".t("abc") is true.
 */
@SinceKotlin("1.5")
fun CharSequence.t(other: String): Boolean = other.contentEquals(this, ignoreCase = true)

/**
 * "One. Two".t0("x") gives "One", and with no ". " the result is missing.
 */
fun String.t0(missing: String): String = substringBefore(". ", missing)

fun String.u(suffix: String): Boolean = endsWith(suffix, ignoreCase = true)

fun String.u0(delimiter: Char): String = substringBefore(delimiter)

fun CharSequence.v(suffix: CharSequence): Boolean = endsWith(suffix)

fun String.v0(delimiter: String): String = substringBefore(delimiter)

fun String.w(char: Char): Boolean = endsWith(char)

/**
 * "a.b.c" gives "a.b", and a string with no '.' is unchanged.
 */
fun String.w0(): String = substringBeforeLast(".")

fun String.x(suffix: String): Boolean = endsWith(suffix)

fun String.x0(delimiter: Char): String = substringBeforeLast(delimiter)

/**
 * A null other gives false.
 */
fun String.y(other: String?): Boolean = equals(other, ignoreCase = true)

/**
 * Strips leading whitespace and the '|' margin from each line, and drops the first and last lines
 * if they are blank.
 */
fun String.y0(): String = trimMargin()

fun String.z(other: String?): Boolean = equals(other)

fun String.z0(): CharSequence = trimStart()
