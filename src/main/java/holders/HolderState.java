package holders;

/** The state a ValueHolder starts with (UiEventFactory kind 10): nothing held yet. */
public final class HolderState {
}
