package J1

/** A store of one value: its data as a flow (c) and an atomic update (b). */
interface g_2<T> {
    suspend fun b(transform: suspend (T) -> T): T

    fun c(): i7.g_2
}
