/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode under one built-in key. encrypt draws a
 * random 16-byte IV, prepends it to the cipher bytes and Base64-encodes the whole. decrypt reads
 * that same IV-first layout back, so its input must come from encrypt or from a peer using the
 * same format. Both get a freshly initialised Cipher from getCipher, which builds the key from
 * secretKey.
 */
package com.ralvalix.pandemicreport.core.security

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class AESHelper {

    companion object {
        private val secretKey : String = "AES_KEY_PLACEHOLDER"

        /**
         * For example, a 5-byte text pads to one 16-byte block, so 16 IV bytes plus 16 cipher
         * bytes give 32 bytes: 44 Base64 characters, followed by the line break that
         * Base64.DEFAULT adds.
         */
        fun encrypt (text: String): String {
            // A fresh random IV for every message, sent in front of the cipher text
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
            val cipher = getCipher(Cipher.ENCRYPT_MODE, iv)

            val plainTextBytes = text.toByteArray(Charset.forName("UTF-8"))

            val cipherBytes = cipher.doFinal(plainTextBytes)

            return Base64.encodeToString(iv + cipherBytes, Base64.DEFAULT)
        }

        /**
         * The first 16 decoded bytes are the IV and the rest is the cipher text. Input that
         * decodes to fewer than 16 bytes gives a negative length, and doFinal throws. A wrong key
         * or altered bytes usually make doFinal fail on the padding check.
         */
        fun decrypt (encryptedText: String) : String {
            val bytes = Base64.decode(encryptedText, Base64.DEFAULT)
            val cipher = getCipher(Cipher.DECRYPT_MODE, bytes.copyOf(16))

            val plainTextBytes = cipher.doFinal(bytes, 16, bytes.size - 16)

            return String(plainTextBytes, Charset.forName("UTF-8"))
        }

        /**
         * Each call builds a new Cipher, because the IV is fixed when init runs.
         */
        private fun getCipher(mode : Int, iv : ByteArray) : Cipher {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The 16-byte key means AES-128: a shorter secretKey is zero-filled at the end, and
            // bytes past 16 are ignored.
            val keyBytes = ByteArray(16)
            val secretKeyBytes : ByteArray = secretKey.toByteArray(Charset.forName("UTF-8"))

            // The key bytes are padded or cut to 16
            System.arraycopy(secretKeyBytes, 0, keyBytes, 0, Math.min(secretKeyBytes.size, keyBytes.size))

            val keySpec = SecretKeySpec(keyBytes, "AES")
            val ivSpec = IvParameterSpec(iv)
            cipher.init(mode, keySpec, ivSpec)

            return cipher
        }

        fun test () : String {
            val data = "wawa"
            val key = "test"

            try {
                val saltBytes : ByteArray = "12345678".toByteArray(Charset.forName("Utf8"))

                // Generate 256-bit key
                val keySpec = PBEKeySpec(key.toCharArray(), saltBytes, 2048, 256)
                // Password-Based Key Derivation function 2
                val derivedKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec)

                // Create cipher instance and initialize
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, derivedKey)

                val encrypted : ByteArray = cipher.doFinal(data.toByteArray(Charsets.UTF_8))

                // Base64 encoding
                Base64.encode(encrypted, Base64.NO_WRAP)

                // Initialization vectors (CBC)
                cipher.getIV()
            }
            catch (e : NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e : NoSuchPaddingException) {
                e.printStackTrace()
            } catch (e : BadPaddingException) {
                e.printStackTrace()
            } catch (e : IllegalBlockSizeException) {
                e.printStackTrace()
            } catch (e : InvalidKeyException) {
                e.printStackTrace()
            } catch (e : InvalidKeySpecException) {
                e.printStackTrace()
            } catch (e : UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return ""
        }
    }
}
