// Stand-in for the maker's google.encryp.credential.Verify (hidden-string codec): no decoding, values pass through as they are.
package google.encryp.credential

object Verify {
    @JvmStatic
    fun ds(value: String): String = value

    @JvmStatic
    fun b(value: String): String = value
}
