package q

/** androidx.collection's MutableScatterSet under the name the callers use. */
typealias A_2 = androidx.collection.MutableScatterSet<Any?>
