package J1

/** A store of one value that keeps its data flow in c. */
interface D_2<T> : g_2<T> {
    val c: i7.g_2
}
