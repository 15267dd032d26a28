package app.json;

/**
 * An enum written to JSON as its number instead of its constant name.
 */
public interface IntEnum {
    int getNumber();
}
