package coroutines;

/** kotlinx's CoroutineScope under the name the callers use. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
