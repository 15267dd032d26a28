package a5

/** Gson under the name the callers use. */
typealias d_2 = com.google.gson.Gson
