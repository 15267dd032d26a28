package F7

/** A converter from F to T (the shape of retrofit2.Converter) under the name the callers use. */
interface n_2<F, T> {
    fun a(value: F): T
}
