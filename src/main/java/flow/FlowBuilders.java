package flow;

/** kotlinx's MutableStateFlow(value) under the name the callers use. */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static StateFlowImpl mutableStateFlow(Object value) {
        return new StateFlowImpl(value);
    }

    /** kotlinx's stateIn(scope, started, initialValue). */
    public static kotlinx.coroutines.flow.StateFlow stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
