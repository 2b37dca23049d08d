package http.header

import java.io.IOException

import okio.BufferedSource

import okhttp3.Headers

/**
 * Reads header lines off a source.
 */
class HeaderReader(
    private val source: BufferedSource,
) {
    /**
     * One budget shared by every line this reader reads, not reset per line.
     */
    private var bytesRemaining = 256 * 1024L

    @Throws(IOException::class)
    fun readHeaders(): Headers {
        val headers = Headers.Builder()
        var line: String

        // Headers end at the first empty line.
        while (readLine().also { line = it }.isNotEmpty()) {
            headers.add(line)
        }

        return headers.build()
    }

    /**
     * Reads one line from [source] and counts its length against the remaining byte limit.
     */
    @Throws(IOException::class)
    fun readLine(): String {
        // Fails with an EOFException when no line break appears within the remaining limit.
        val result = source.readUtf8LineStrict(bytesRemaining)
        bytesRemaining -= result.length.toLong()
        return result
    }

    companion object
}
