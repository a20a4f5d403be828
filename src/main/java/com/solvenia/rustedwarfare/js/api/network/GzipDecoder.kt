/*
 * Wraps bytes in a buffered gzip stream for reading primitives through stream, and non-gzip input
 * throws on construction because GZIPInputStream reads the header at once.
 */
package com.solvenia.rustedwarfare.js.api.network

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.util.zip.GZIPInputStream

class GzipDecoder(bytes: ByteArray) {
    var buffer = ByteArrayInputStream(bytes)
    var stream = DataInputStream(BufferedInputStream(GZIPInputStream(buffer)))
}
