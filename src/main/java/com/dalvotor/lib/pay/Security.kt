/*
 * Checks a purchase's signed data against an RSA public key. verifyPurchase rejects empty inputs,
 * decodePublicKey turns the stored Base64 key into a PublicKey, and verifySignature checks the
 * Base64 signature with SHA1withRSA. The key is a mutable field replaced through
 * setGoogleBase64PublicKey, so it must be set before any verification.
 */
package com.dalvotor.lib.pay

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec

/**
 * 功能：校验Google返回结果
 *
 */
object Security {

    const val TAG = "IABUtil/Security"

    const val KEY_ALGORITHM = "RSA"
    const val SIGNATURE_ALGORITHM = "SHA1withRSA"
    var BASE_64_ENCODED_PUBLIC_KEY =
        "YOUR_GOOGLE_PLAY_BASE64_PUBLIC_KEY"

    /**
     * Any Base64 or key-spec failure is swallowed and yields null, which verifySignature treats as
     * a failed check.
     */
    fun decodePublicKey(key: String): PublicKey? {
        try {
            val byteKey = Base64.decode(key, Base64.DEFAULT)
            val x509KeySpec = X509EncodedKeySpec(byteKey)
            return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(x509KeySpec)
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    fun verifySignature(key: PublicKey?, signedData: String, signature: String): Boolean {
        if (key == null) {
            return false
        }
        val signatureBytes: ByteArray
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Base64 decoding failed.")
            return false
        }

        try {
            Signature.getInstance(SIGNATURE_ALGORITHM).run {
                initVerify(key)
                // toByteArray encodes signedData as UTF-8 by Kotlin's default, so these bytes must
                // equal the ones that were signed.
                update(signedData.toByteArray())
                if (!verify(signatureBytes)) {
                    Log.w(TAG, "Signature verification failed...")
                    return false
                }
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            // A missing SHA1withRSA algorithm is rethrown unchecked. Key and signature exceptions
            // are logged and fall through to return false.
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Log.w(TAG, "Invalid key specification.")
        } catch (e: SignatureException) {
            Log.w(TAG, "Signature exception.")
        }
        return false
    }

    /**
     * 设置Google的公钥，如果传了谷歌CPP应用的publicKey，将优先采用这里面的publicKey,
     * 否则用默认的publicKey
     */
    fun setGoogleBase64PublicKey(key: String) {
        this.BASE_64_ENCODED_PUBLIC_KEY = key
    }

    fun verifyPurchase(
        base64PublicKey: String,
        signedData: String,
        signature: String
    ): Boolean {
        // The emptiness check and the decoding below both use BASE_64_ENCODED_PUBLIC_KEY, not the
        // base64PublicKey argument.
        if (TextUtils.isEmpty(signedData)
            || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY)
            || TextUtils.isEmpty(signature)
        ) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }

        val key = decodePublicKey(BASE_64_ENCODED_PUBLIC_KEY)

        return verifySignature(key, signedData, signature)
    }
}
