package J1

import kotlinx.coroutines.flow.Flow

/** A store of one value that keeps its data flow in c. */
interface D_2<T> : g_2<T> {
    val c: Flow<Any?>
}
