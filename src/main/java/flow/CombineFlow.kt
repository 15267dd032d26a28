package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx's combine(first, second, transform) as a class the Java callers construct. */
@Suppress("UNCHECKED_CAST")
class CombineFlow<A, B, R>(
    first: Flow<A>,
    second: Flow<B>,
    transform: Function3<A, B, *, *>,
) : Flow<R> by combine(first, second, transform as suspend (A, B) -> R)
