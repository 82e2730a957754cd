/*
 * isSelect sits outside the constructor, so the data-class equals, hashCode and copy ignore it.
 */
package util

/** One entry read out of a backup zip; the Two adapters show it and [isSelect] marks it chosen. */
data class ExtractedFile(
    val name: String,
    val data: ByteArray,
    val size: Long,
    val extractedSize: Long
) {
    var isSelect = false

    fun setSelected(selected: Boolean) {
        isSelect = selected
    }
}
