// Stand-in for Play services' Preconditions (not served), only for QueryCallable.java.
package preconditions

object StringChecks {
    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
