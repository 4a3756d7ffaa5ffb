/*
 * Passes an input stream through while adding each consumed byte to a ByteCounter. Reads count the
 * bytes they actually return, skips count the bytes actually skipped, and close notifies the
 * counter's close listener if one is set. Mark support is reported as false and reset always
 * throws, so data cannot be re-read through this wrapper.
 */
package com.facebook.http.engine

import com.facebook.http.observer.ByteCounter

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

class ReportingInputStream(input: InputStream, private val byteCounter: ByteCounter) : FilterInputStream(input) {
    @Throws(IOException::class)
    override fun read(): Int {
        val read = `in`.read()
        // -1 marks end of stream and is not counted.
        if (read != -1) {
            byteCounter.addBytes(1)
        }
        return read
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, off: Int, len: Int): Int {
        val read = `in`.read(buffer, off, len)
        if (read != -1) {
            // Counts the bytes actually read, which can be fewer than len or 0.
            byteCounter.addBytes(read.toLong())
        }
        return read
    }

    @Throws(IOException::class)
    override fun close() {
        super.close()
        // The listener runs only after super.close() returns, so it is not called if closing
        // throws.
        if (byteCounter.closeListener != null) {
            byteCounter.closeListener.onClose()
        }
    }

    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        val skip = `in`.skip(count)
        // skip may move fewer than count bytes, so only the returned amount is counted.
        byteCounter.addBytes(skip)
        return skip
    }

    override fun mark(readLimit: Int) {
        `in`.mark(readLimit)
    }

    @Throws(IOException::class)
    override fun reset() {
        throw IOException("Mark not supported")
    }

    override fun markSupported(): Boolean {
        return false
    }
}
