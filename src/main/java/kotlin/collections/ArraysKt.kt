@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import java.io.IOException

/**
 * Ranges are end-exclusive. The destination needs room for endIndex - startIndex elements from
 * destinationOffset onward.
 */
fun O0OooūO0Oooېū(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex) }
fun `O0o00ŬO0o00̹Ŭ`(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex) }
fun O0o0oůO0o0oͻů(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex) }
fun <T> O0oO0űO0oO0ƙű(source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex) }
fun O0oOOŲO0oOOࢲŲ(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex) }
/**
 * This writes to the start of destination. For example, startIndex 2 and endIndex 6 copy
 * bytes[2..5] into destination[0..3].
 */
fun `O0oOoųO0oOoৈų`(bytes: ByteArray, startIndex: Int, endIndex: Int, destination: ByteArray) { ArraysKt___ArraysJvmKt.copyInto(bytes, destination, 0, startIndex, endIndex) }
/**
 * This copies the whole source, so destination.size must be at least destinationOffset +
 * source.size.
 */
fun O0oo0ŴO0oo0ဉŴ(source: FloatArray, destination: FloatArray, destinationOffset: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, 0, source.size) }
fun O0oooŷO0oooـŷ(source: LongArray, destination: LongArray, destinationOffset: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, 0, source.size) }
// mask bit 2 falls back to offset 0, bit 8 to the end of the source
fun O0ooŵO0ooॷŵ(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, mask: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, if ((mask and 2) != 0) 0 else destinationOffset, 0, if ((mask and 8) != 0) source.size else endIndex) }
// mask bit 2 falls back to offset 0, bit 8 to the end of the source
fun <T> OOOoźOOOoօź(source: Array<T>, destination: Array<T>, destinationOffset: Int, endIndex: Int, mask: Int) { ArraysKt___ArraysJvmKt.copyInto(source, destination, if ((mask and 2) != 0) 0 else destinationOffset, 0, if ((mask and 8) != 0) source.size else endIndex) }
/**
 * This drops the first two elements. An array with fewer than two elements gives an empty list.
 */
fun <T> OOo0ŻOOo0૭Ż(elements: Array<T>): List<T> { return ArraysKt___ArraysKt.drop(elements, 2) }
fun `OOoOŽOOoOࣗŽ`(array: IntArray, value: Int) { ArraysKt___ArraysJvmKt.fill(array, value, 0, array.size) }
fun Oo00oƀOo00oરƀ(array: LongArray) { ArraysKt___ArraysJvmKt.fill(array, -9187201950435737472L, 0, array.size) }
fun <T> Oo0OOƂOo0OOஐƂ(array: Array<T?>) { ArraysKt___ArraysJvmKt.fill(array, null, 0, array.size) }
fun Oo0OoƃOo0Oo෦ƃ(array: BooleanArray) { ArraysKt___ArraysJvmKt.fill(array, false, 0, array.size) }
/**
 * The separator is the default ", ". A null transform appends each element's own string form.
 */
fun <T> Oo0o0ƄOo0o0కƄ(elements: Array<T>, builder: StringBuilder, transform: ((T) -> CharSequence)?) { ArraysKt___ArraysKt.joinTo(elements, builder, prefix = "<", postfix = ">", transform = transform) }
@Throws(IOException::class)
fun Oo0oOƆOo0oOࡂƆ(bytes: ByteArray, limit: Int): String { return ArraysKt___ArraysKt.joinToString(bytes, prefix = "[", postfix = "]", limit = limit) }
/**
 * Only indices 0 until size are sorted, and the rest stay unchanged. A size above array.size
 * throws.
 */
fun OoO0OƌOoO0Oҏƌ(array: IntArray, size: Int) { ArraysKt___ArraysJvmKt.sort(array, 0, size) }
fun OoO0oƋOoO0oǯƋ(array: FloatArray, size: Int) { ArraysKt___ArraysJvmKt.sort(array, 0, size) }
fun <T> OoO0ƊOoO0јƊ(elements: Array<T>): String { return ArraysKt___ArraysKt.joinToString(elements) }
fun OoOO0ƏOoOO0ҞƏ(array: LongArray, size: Int) { ArraysKt___ArraysJvmKt.sort(array, 0, size) }
/**
 * The sort is descending over indices 0 until size only.
 */
fun OoOoOƓOoOoOಢƓ(array: IntArray, size: Int) { ArraysKt___ArraysKt.sortDescending(array, 0, size) }
fun OoOooƔOoOooғƔ(array: LongArray, size: Int) { ArraysKt___ArraysKt.sortDescending(array, 0, size) }
fun OoOoƒOoOoतƒ(array: FloatArray, size: Int) { ArraysKt___ArraysKt.sortDescending(array, 0, size) }
