/*
 * Creates PKCE-style values: a 32-character alphanumeric verifier drawn with SecureRandom, and a
 * challenge that is the lowercase hex SHA-256 digest of the verifier's UTF-8 bytes.
 */
package com.dalvotor.lib.share.utils

import java.security.MessageDigest
import java.security.SecureRandom

object PKCEUtils {
  const val CODE_VERIFIER_LENGTH = 32

    internal fun generateCodeChallenge(codeVerifier: String): String {
        val bytes = MessageDigest.getInstance("SHA-256")
            .digest(codeVerifier.toByteArray(Charsets.UTF_8))
        // Each digest byte becomes two hex digits, so the challenge is always 64 characters.
        return bytes.joinToString("") { b -> String.format("%02x", b) }
    }

    fun generateCodeVerifier(): String {
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom()
        return (1..CODE_VERIFIER_LENGTH)
            .map { allowedChars[random.nextInt(allowedChars.size)] }
            .joinToString("")
    }

}
