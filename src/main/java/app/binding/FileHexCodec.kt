package app.binding

import java.io.File
import java.security.MessageDigest

/**
 * Names a file by its content: the MD5 digest of the bytes as 32 lower-case hex digits, so the
 * same recording always gives the same upload key.
 */
object FileHexCodec {

    @JvmStatic
    fun encode(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
