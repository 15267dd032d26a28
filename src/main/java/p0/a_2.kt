package p0

/** Library helpers under the names the callers use (a = equality of two Compose key codes). */
object a_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
