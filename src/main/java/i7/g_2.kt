package i7

/** kotlinx's Flow under the name the callers use. */
typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
