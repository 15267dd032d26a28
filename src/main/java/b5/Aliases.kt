package b5

// Gson's SerializedName under the obfuscated name the API entities annotate with.
typealias b_2 = com.google.gson.annotations.SerializedName
