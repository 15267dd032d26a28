package holders;

/** Holds one value (UiEventFactory kind 10 makes one around a fresh HolderState; DispatchFunction's last index clears it). */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
