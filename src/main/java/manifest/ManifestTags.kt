/*
 * Matching is exact and case-sensitive, and a null actual tag never matches.
 */
package manifest

/** Tag-name matching for the manifest parser. */
object ManifestTags {
    fun matches(expected: String, actual: String?): Boolean = expected == actual
}
