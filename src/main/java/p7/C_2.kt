package p7

/** okhttp3.ResponseBody under the name the callers use. */
typealias C_2 = okhttp3.ResponseBody
