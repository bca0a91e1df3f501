/*
 * Shared helpers for the kit: demo entries, firmware identifier lists with version numbers,
 * argument checks for labelled values, random picks and batching, a cartesian combine, a null
 * guard, and Parcel helpers that store booleans, nullables and enums as ints.
 */
package com.syterex.sdkit

import android.os.Parcel
import android.os.Parcelable
import java.util.Random
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlin.math.min
import kotlin.reflect.KClass

val GENEVA_DEMO = Demo(
    title = "GENEVA / CAIRO INTL",
    tail = "SD005",
    mac = "11:11:11:11:00:01",
    selected = false
)

val TETERBORO_DEMO = Demo(
    title = "TETERBORO / ORLANDO MELBOURNE INTL",
    tail = "SD006",
    mac = "11:11:11:11:00:11",
    selected = false
)

val BANGKOK_DEMO = Demo(
    title = "BANGKOK DON MUEANG INTL / DARWIN INTL",
    tail = "SD007",
    mac = "11:11:11:11:00:00",
    selected = false
)

val SDR_ROUTER_FIRMWARE = listOf(
    "1233-F-2191-10"
)

val SDR_ROUTER_FIRMWARE_UPTODATE_VERSION = 1110


val SDR_HUB_FIRMWARE = listOf(
    "900020",
    "900021",
    "900023"

)

val SDR_HUB_FIRMWARE_UPTODATE_VERSION = 125


val SDR_GATEWAY_FIRMWARE = listOf(
    "TN2000-7772",
    "TN2000-7782"
)

val SDR_GATEWAY_FIRMWARE_UPTODATE_VERSION = 1211

/**
 * Simplful removal of many require/requireNotNull instances
 *
 * Usage:
 * smartRequire(listOf("label" to subject))
 * smartRequire(listOf("label" to subject), customTypeCheckers = mapOf(List::class to isListOfStrings))
 */
fun smartRequire(
    items: List<Pair<String, Any?>>,
    customTypeCheckers: Map<KClass<*>, (Any) -> Boolean> = emptyMap()
) {
    // A failing value throws IllegalArgumentException with its label; later items are not checked.
    items.forEach { (label, it) ->
        if (it == null) return@forEach // null values are skipped
        // Custom checkers are looked up first by the value's exact runtime class, so they replace
        // the built-in Int, Long and String rules for that class. Any other unmatched type throws.
        when {
            customTypeCheckers.containsKey(it::class) -> require(customTypeCheckers[it::class]!!(it)) { "$label failed predicate [$it]" }
            it is Int -> require(it >= 0) { "$label must be >= 0 [$it]" }
            it is Long -> require(it >= 0) { "$label must be >= 0 [$it]" }
            it is String -> require(it.isNotBlank()) { "$label must not be blank" }
            else -> throw IllegalArgumentException("Class [${it.javaClass.simpleName}] not supported for smartRequire")
        }
    }

}

/**
 * containsKey is used so that a key explicitly mapped to null returns null instead of dVal.
 */
fun <K, V> Map<K, V>.sd_getOrDefault(key: K, dVal: V): V = if (containsKey(key)) getValue(key) else dVal

fun Int.isEven() = this % 2 == 0

fun Int.isOdd(): Boolean = !isEven()

fun IntRange.randomElement(): Int {
    if (isEmpty()) throw IllegalArgumentException("random() not defined for empty range")
    // Example: for 3..7, nextInt(5) yields 0 to 4, and adding first gives 3 to 7 inclusive.
    return if (first == last) first else first + Random().nextInt(last - first + 1)
}

fun <T> List<T>.randomElement(): T {
    if (isEmpty()) throw IllegalArgumentException("random() not defined for empty list")
    return this[Random().nextInt(size)]
}

fun <T> Array<T>.randomElement(): T {
    if (isEmpty()) throw IllegalArgumentException("random() not defined for empty list")
    return this[Random().nextInt(size)]
}

/**
 * Example: five items with batchSize 2 give index ranges [0,2), [2,4) and [4,5); the last batch
 * holds the remainder.
 */
fun <T> List<T>.batchesOf(batchSize: Int): List<List<T>> {
    require(batchSize > 0) { "Invalid batch size [$batchSize]" }
    if (isEmpty()) return emptyList()

    val result = mutableListOf<List<T>>()

    for (i in this.indices step batchSize) {
        // Each batch is a subList view backed by the receiver, so later structural changes to the
        // receiver affect the batches.
        result.add(
            this.subList(
                i, min(
                    i + batchSize,
                    this.size
                )
            )
        )
    }
    return result
}

/**
 * T must be reified so that newArray can create an array of T; crossinline is needed because the
 * lambda is called from inside the anonymous object.
 */
inline fun <reified T : Any> sd_toParcel(crossinline createFromParcel: (parcel: Parcel) -> T): Parcelable.Creator<T> {
    return object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T {
            return createFromParcel(source)
        }

        override fun newArray(size: Int): Array<T?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Stored as 1 or 0; on reading, any nonzero int counts as true.
 */
fun Parcel.readBoolean() = readInt() != 0
fun Parcel.writeBoolean(value: Boolean) = writeInt(if (value) 1 else 0)

/**
 * A 1 or 0 presence flag comes before the value, so reads must follow the same order as
 * writeNullable's writes.
 */
fun <T> Parcel.readNullable(reader: () -> T): T? = if (readInt() != 0) reader() else null
fun <T> Parcel.writeNullable(value: T?, writer: (value: T) -> Unit) {
    if (value != null) {
        writeInt(1)
        writer(value)
    } else {
        writeInt(0)
    }
}

/**
 * The ordinal is the wire format, so reordering the enum constants changes what stored data
 * decodes to; -1 stands for null.
 */
inline fun <reified T : Enum<T>> Parcel.readEnum(): T? {
    val i = readInt()
    return if (i < 0) {
        null
    } else {
        enumValues<T>()[i]
    }
}

fun <T : Enum<T>> Parcel.writeEnum(value: T?) {
    writeInt(value?.ordinal ?: -1)
}

/**
 * Builds the cartesian product, with the receiver outermost: [a, b] with [1, 2] gives (a,1),
 * (a,2), (b,1), (b,2).
 */
fun <T1, T2> Collection<T1>.sd_combine(other: Iterable<T2>): List<Pair<T1, T2>> {

    return sd_combine(other) { elt1, elt2 -> elt1 to elt2 }
}

fun <T1, T2, R> Collection<T1>.sd_combine(
    other: Iterable<T2>,
    transformer: (T1, T2) -> R
): List<R> {
    val result = mutableListOf<R>()

    forEach { elt1 ->
        val subResult = mutableListOf<R>()
        // other is traversed once for each receiver element, so it must allow repeated iteration.
        other.forEach { elt2 ->
            subResult += transformer(elt1, elt2)
        }
        result += subResult
    }

    return result
}


/**
 * Runs lambda only when the receiver is null. Because the function is inline, a bare return inside
 * the lambda exits the caller, which gives an early-exit guard.
 */
@OptIn(ExperimentalContracts::class)
inline fun Any?.sd_guard(lambda: () -> Unit) {
    contract {
        callsInPlace(lambda, InvocationKind.AT_MOST_ONCE)
    }
    if (this == null) return lambda()
}

// Assertions are disabled: this does nothing.
@Suppress("NOTHING_TO_INLINE")
inline fun SD_ASSERT(predicate: Boolean, message: String) {
}

fun <T> T.identity() = this
