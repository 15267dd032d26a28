package V6;

/** The constructor marker of the decompiled state classes (always passed as null). */
public final class f_2 {
    private f_2() {
    }
}
