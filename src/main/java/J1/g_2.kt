package J1

import kotlinx.coroutines.flow.Flow

/** A store of one value: its data as a flow (c) and an atomic update (b). */
interface g_2<T> {
    suspend fun b(transform: suspend (T) -> T): T

    fun c(): Flow<Any?>
}
