package a5

/** Gson's TypeAdapter under the name the callers use. */
typealias o_2<T> = com.google.gson.TypeAdapter<T>
