package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches a coroutine body in a view model's scope or a given scope; a failure goes to onError
 * when one is given. The body is a `suspend CoroutineScope.() -> Unit` or, from the Java-written
 * coroutine classes, the Function2 they implement.
 */
object CoroutineLauncher {
    fun launch(
        scope: ViewModel,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launch(scope.viewModelScope, onError, block)

    fun launch(
        scope: CoroutineScope,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        val handler = if (onError == null) EmptyCoroutineContext else CoroutineExceptionHandler { _, e -> onError(e) }
        return scope.launch(handler, block = block)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("launchFunction")
    fun launch(
        scope: ViewModel,
        onError: ((Throwable) -> Unit)? = null,
        block: Function2<*, *, *>,
    ): Job = launch(scope.viewModelScope, onError, block as suspend CoroutineScope.() -> Unit)

    /** The form the Java callers use; [mask] marks the arguments they left out (onError may be null). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: ViewModel,
        onError: ((Throwable) -> Unit)?,
        block: Function2<*, *, *>,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Job = launch(scope.viewModelScope, onError, block as suspend CoroutineScope.() -> Unit)
}
