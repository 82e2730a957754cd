package oOOO0u1dfoOOO0u821u1df

/** Tag-name matching for the manifest parser. */
object oOooOu119oOooOu1051u119_2 {
    fun matches(expected: String, actual: String?): Boolean = expected == actual
}
