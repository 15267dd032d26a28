package mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's main dispatcher under the name the callers use. */
public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher DISPATCHER = Dispatchers.getMain();

    private MainDispatcherLoader() {
    }
}
