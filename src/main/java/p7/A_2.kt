package p7

import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

/** Reads a response body's bytes as text in the given charset (a byte-order mark, if any, wins). */
class A_2(private val source: BufferedSource, private val charset: Charset) : Reader() {
    private val delegate: Reader by lazy { InputStreamReader(source.inputStream(), source.readBomAsCharset(charset)) }

    override fun read(cbuf: CharArray, off: Int, len: Int): Int = delegate.read(cbuf, off, len)

    override fun close() = source.close()
}
