package app.messaging

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import flow.StateFlowImpl
import java.io.Reader
import java.util.Collections
import java.util.WeakHashMap
import okhttp3.MediaType
import okhttp3.ResponseBody

// The library members AppServiceAdapter calls, under the names it calls them by.

private val bodyReaders: MutableMap<ResponseBody, Reader> = Collections.synchronizedMap(WeakHashMap())

/** The reader cached for this body (ResponseBody keeps one the same way). */
internal var ResponseBody.k: Reader?
    get() = bodyReaders[this]
    set(value) {
        if (value == null) bodyReaders.remove(this) else bodyReaders[this] = value
    }

internal fun ResponseBody.e() = source()

internal fun ResponseBody.d() = contentType()

/** The media type's parameters as alternating names and values ("charset", "utf-8", ...). */
internal val MediaType.c: Array<String>
    get() = toString().split(';').drop(1).flatMap { parameter ->
        val nameAndValue = parameter.split('=', limit = 2)
        listOf(nameAndValue[0].trim(), nameAndValue.getOrElse(1) { "" }.trim().removeSurrounding("\""))
    }.toTypedArray()

/** The next token's number (JsonToken ordinal + 1; 10 = end of the document). */
internal fun JsonReader.P(): Int = peek().ordinal + 1

internal fun <T> TypeAdapter<T>.a(reader: JsonReader): T = read(reader)

internal fun MutableScatterMap<Any?, Any?>.d(key: Any?): Int = ScatterMapAccess.findInsertIndex(this, key)

internal val MutableScatterMap<Any?, Any?>.a: LongArray
    get() = ScatterMapAccess.metadata(this)

internal val MutableScatterMap<Any?, Any?>.b: Array<Any?>
    get() = ScatterMapAccess.keys(this)

internal val MutableScatterMap<Any?, Any?>.c: Array<Any?>
    get() = ScatterMapAccess.values(this)

internal fun MutableScatterMap<Any?, Any?>.e(key: Any?): Any? = get(key)

internal fun MutableScatterMap<Any?, Any?>.g(key: Any?): Any? = remove(key)

internal fun MutableScatterMap<Any?, Any?>.h(index: Int): Any? = ScatterMapAccess.removeValueAt(this, index)

@Suppress("UNCHECKED_CAST")
internal fun MutableScatterSet<*>.a(element: Any?): Boolean = (this as MutableScatterSet<Any?>).add(element)

@Suppress("UNCHECKED_CAST")
internal fun MutableScatterSet<*>.j(element: Any?): Boolean = (this as MutableScatterSet<Any?>).remove(element)

internal fun MutableScatterSet<*>.g(): Boolean = isEmpty()

/** Sets the flow's value (expected null: unconditionally). */
internal fun StateFlowImpl<Any?>.m(expected: Any?, value: Any?) {
    updateState(expected, value)
}
