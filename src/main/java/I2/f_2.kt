package I2

/** The auth API's answer, which must be present (a missing body is an error). */
object f_2 {
    @JvmStatic
    fun K(value: Any?): Any = checkNotNull(value) { "empty API answer" }
}
