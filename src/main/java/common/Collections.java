package common;

/** Kotlin's collection helper under the name the callers use: the index of an indexed loop overflowed. */
public final class Collections {
    private Collections() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
