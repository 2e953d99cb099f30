/*
 * Computes MD5 digests of strings, byte arrays and streams, returning raw bytes or, for md5To32S,
 * a lowercase hex string. The byte-array and stream forms get a digest from getDigest and feed it
 * data, with updateDigest doing the chunked stream reads.
 */
package com.norbevex.basal.utils

import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {
    private val TAG = MD5Util::class.java.simpleName
    private const val STREAM_BUFFER_LENGTH = 1024

    fun md5(txt: String): ByteArray? {
        return md5(txt.toByteArray(Charsets.UTF_8))
    }

    fun md5To32S(string: String): String {
        val hash: ByteArray
        hash = try {
            val instance = MessageDigest.getInstance("MD5")
            instance.digest(string.toByteArray(Charset.forName("UTF-8")))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Huh, MD5 should be supported?", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Huh, UTF-8 should be supported?", e)
        }
        val hex = StringBuilder(hash.size * 2)
        for (b in hash) {
            // Masking gives 0..255, and a leading 0 is added below 16, so each byte becomes
            // exactly two hex digits and the 16-byte digest becomes 32 characters; for example, -1
            // becomes 255 -> "ff" and 10 becomes "0a".
            val i = b.toInt() and 0xFF
            if (i < 0x10) hex.append('0')
            hex.append(Integer.toHexString(i))
        }
        return hex.toString()
    }

    fun md5(bytes: ByteArray?): ByteArray? {
        try {
            val digest = getDigest("MD5")
            digest.update(bytes)
            return digest.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Null is returned only when the MD5 algorithm is not available.
        return null
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getDigest(algorithm: String?): MessageDigest {
        return MessageDigest.getInstance(algorithm)
    }

    @Throws(IOException::class)
    fun updateDigest(digest: MessageDigest, data: InputStream): MessageDigest {
        val buffer = ByteArray(STREAM_BUFFER_LENGTH)
        // Reads up to 1024 bytes per call until read returns -1; the stream is not closed here, so
        // the caller owns it.
        var read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)
        while (read > -1) {
            digest.update(buffer, 0, read)
            read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)
        }
        return digest
    }

    @Throws(NoSuchAlgorithmException::class, IOException::class)
    fun md5(`is`: InputStream): ByteArray {
        return updateDigest(getDigest("MD5"), `is`).digest()
    }
}
