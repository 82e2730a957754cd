@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import okio.ByteString

fun <T> `O000oŠO000o͗Š`(collection: MutableCollection<in T>, elements: Array<out T>) { CollectionsKt__MutableCollectionsKt.addAll(collection, elements) }
/**
 * The list must be sorted ascending. A missing key gives -(insertion point) - 1, so a key
 * belonging at index 2 returns -3.
 */
fun O00ooťO00ooӂť(list: List<ByteString>, key: ByteString): Int { return CollectionsKt__CollectionsKt.binarySearch(list, key, 0, list.size) }
/**
 * This is the collection's size, or 10 when the iterable is not a Collection.
 */
fun O0O0oŦO0O0oࢼŦ(iterable: Iterable<*>): Int { return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10) }
/**
 * The last element is dropped, and an empty list stays empty.
 */
fun <T> O0OOoŨO0OOoચŨ(list: List<T>): List<T> { return CollectionsKt___CollectionsKt.dropLast(list, 1) }
fun <T> O0Oo0ũO0Oo0ಒũ(collection: Collection<T>, index: Int): T { return CollectionsKt___CollectionsKt.elementAt(collection, index) }
fun <T> O0OooūO0Oooېū(iterable: Iterable<T>, builder: StringBuilder, separator: String): Appendable { return CollectionsKt___CollectionsKt.joinTo(iterable, builder, separator = separator) }
// mask bits fall back to the defaults: 1 separator, 2 prefix, 4 postfix, 8 limit, 32 transform
fun <T> `O0o00ŬO0o00̹Ŭ`(iterable: Iterable<T>, separator: String, prefix: String, postfix: String, transform: ((T) -> CharSequence)?, mask: Int): String {
    return CollectionsKt___CollectionsKt.joinToString(
        iterable,
        separator = if ((mask and 1) != 0) ", " else separator,
        prefix = if ((mask and 2) != 0) "" else prefix,
        postfix = if ((mask and 4) != 0) "" else postfix,
        limit = if ((mask and 8) != 0) -1 else 0,
        transform = if ((mask and 32) != 0) null else transform
    )
}
/**
 * An empty list gives null.
 */
fun <T : Comparable<T>> O0o0oůO0o0oͻů(list: ArrayList<T>): T? { return CollectionsKt___CollectionsKt.minOrNull_3(list) }
fun <T> O0oO0űO0oO0ƙű(iterable: Iterable<T>, predicate: (T) -> Boolean) { CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate) }
fun <T> O0oOOŲO0oOOࢲŲ(list: List<T>, predicate: (T) -> Boolean) { CollectionsKt__MutableCollectionsKt.removeAll(list, predicate) }
/**
 * This throws NoSuchElementException on an empty list.
 */
fun <T> `O0oOoųO0oOoৈų`(list: ArrayList<T>): T { return CollectionsKt__MutableCollectionsKt.removeFirst(list) }
/**
 * An empty list is left as is, and the removed element is discarded.
 */
fun <T> O0oo0ŴO0oo0ဉŴ(list: ArrayList<T>) { CollectionsKt__MutableCollectionsKt.removeLastOrNull(list) }
/**
 * This throws when the collection is empty or holds more than one element.
 */
fun <T> O0oooŷO0oooـŷ(collection: Collection<T>): T { return CollectionsKt___CollectionsKt.single(collection) }
fun <T> O0ooŵO0ooॷŵ(iterable: Iterable<T>, predicate: (T) -> Boolean) { CollectionsKt__MutableCollectionsKt.retainAll(iterable, predicate) }
/**
 * The source elements are appended to destination, and destination itself is returned.
 */
fun <T> OOOoźOOOoօź(source: ArrayList<T>, destination: ArrayList<T>): Collection<T> { return CollectionsKt___CollectionsKt.toCollection(source, destination) }
/**
 * Pairing stops at the shorter of the two.
 */
fun <T, R> OOo0ŻOOo0૭Ż(iterable: Iterable<T>, list: ArrayList<R>): List<Pair<T, R>> { return CollectionsKt___CollectionsKt.zip(iterable, list) }
fun <T> oOOooşoOOooವş(collection: MutableCollection<in T>, sequence: Sequence<T>) { CollectionsKt__MutableCollectionsKt.addAll(collection, sequence) }
fun <T> oOoOŞoOoO๓Ş(collection: MutableCollection<in T>, iterable: Iterable<T>) { CollectionsKt__MutableCollectionsKt.addAll(collection, iterable) }
