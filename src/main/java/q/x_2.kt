package q

/** androidx.collection's MutableScatterMap under the name the callers use. */
typealias x_2 = androidx.collection.MutableScatterMap<Any?, Any?>
