package kotlin.collections

import java.util.ArrayList
import java.util.HashMap
import kotlin.IgnorableReturnValue
import kotlin.SinceKotlin

@SinceKotlin(version = "1.1")
fun <V> a(key: String, map: Map<out String, V>): Map<String, V> = map.minus(key)

/**
 * Pairs whose key is already in map replace its value. The input map is unchanged.
 */
fun <K, V> b(map: Map<out K, V>, pairs: ArrayList<Pair<K, V>>): Map<K, V> = map.plus(pairs)

/**
 * Puts all the given [pairs] into this [MutableMap].
 */
fun <K, V> c(map: MutableMap<in K, in V>, pairs: ArrayList<Pair<K, V>>) {
    // When keys repeat, the last pair wins.
    map.putAll(pairs)
}

/**
 * Populates and returns the [destination] mutable map with key-value pairs
 * from the given collection of pairs.
 *
 * If any of two pairs would have the same key the last one gets added to the map.
 */
@IgnorableReturnValue
fun <K, V> d(pairs: ArrayList<Pair<K, V>>, destination: HashMap<K, V>): Map<K, V> = pairs.toMap(destination)

@IgnorableReturnValue
@SinceKotlin(version = "1.1")
fun <K, V> e(destination: HashMap<K, V>, map: Map<out K, V>): Map<K, V> = map.toMap(destination)
