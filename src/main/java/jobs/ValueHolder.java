package jobs;

/** Holds one value (the target of DispatchFunction's last index, which clears it). */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
