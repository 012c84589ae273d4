/*
 * Loads an RSA private key from the app's assets and uses it to decrypt data that was encrypted in
 * key-sized chunks. A caller first gets the key from getPrivateKey and then passes it with the
 * data to privateDecrypt. The object keeps no state between calls.
 */
package com.sw.chatgpt.core.create

import android.content.Context
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * Decrypts the word lists with the app's private key (assets/rsa_private_key.pem, PKCS#8).
 */
object RSAUtils {

    fun getPrivateKey(context: Context): PrivateKey {
        val pem = context.assets.open("rsa_private_key.pem").bufferedReader().use { it.readText() }
        // Drops the PEM header and footer lines, which start with "-----", and joins the rest into
        // a single base64 string.
        val base64 = pem.lines().filter { !it.startsWith("-----") }.joinToString("")
        return KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)))
    }

    /** Decrypts block by block, one key length each. */
    fun privateDecrypt(data: ByteArray, key: PrivateKey): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        // The block size is the modulus length in bytes. For example, a 2048-bit key gives 256, so
        // 512 bytes of input take two doFinal calls.
        val block = (key as RSAPrivateKey).modulus.bitLength() / 8
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val length = minOf(block, data.size - offset)
            // Each doFinal strips the padding and resets the cipher, so the same instance decrypts
            // the next chunk.
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        }
        return out.toByteArray()
    }
}
