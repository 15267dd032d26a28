package i5

/** Gson's JsonReader under the name the callers use. */
typealias a_2 = com.google.gson.stream.JsonReader
