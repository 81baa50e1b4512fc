/*
 * String extension helpers: random uppercase strings, MD5 hex digests, reading a file path into
 * Base64, regex checks for email, nickname, phone and numeric input, and DES-CBC encryption
 * returned as Base64. The functions do not share state. md5 depends on hex to format the digest.
 * encrypt depends on the transformation and algorithm values declared above it and on
 * XRXAppConstant.desKey.
 */
package com.dradanex.android.dami.tool

import android.util.Base64
import com.dradanex.android.dami.module.app.XRXAppConstant
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

//随机字符串
fun String.randomStr(): String {
    val sb = StringBuffer()
    // The receiver's content is ignored. The result is always 32 letters, each picked at random
    // from A–Z.
    for (i in 0 until 32) {
        sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ"["ABCDEFGHIJKLMNOPQRSTUVWXYZ".indices.random()])
    }
    return sb.toString()
}

fun String.randomOrder(): String {
    val sb = StringBuffer()
    // Works like randomStr, but produces 8 letters.
    for (i in 0 until 8) {
        sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ"["ABCDEFGHIJKLMNOPQRSTUVWXYZ".indices.random()])
    }
    return sb.toString()
}

/**
 * md5签名
 * */
fun String.md5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    // hex turns each byte into two lowercase hex digits, so the 16-byte MD5 digest becomes a
    // 32-character string.
    return bytes.hex()
}

@Throws(IOException::class)
fun ByteArray.hex() = joinToString("") { "%02x".format(it) }

/**
 * 图片路由转base64
 * */
fun String.toBase64(): String? {
    // An empty path returns null before any file is opened. Any exception while opening or
    // reading, such as a missing file, also returns null.
    if (isEmpty()) return null
    var inputStream: InputStream? = null
    return try {
        inputStream = FileInputStream(this)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        // NO_WRAP keeps the Base64 output on one line with no line breaks.
        Base64.encodeToString(buffer, Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    } finally {
        try {
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun String.isEmail(): Boolean = Pattern.compile(
    "[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}"
).matcher(this).matches()

/**
 * Accepts 4 to 20 characters, each an ideograph in the given range, an ASCII letter or a digit.
 * For example, "ab12" matches, but "ab_1" fails on the underscore.
 */
fun String.isNickname(): Boolean = Pattern.compile(
    "[\\u4e00-\\u9fa5A-Za-z0-9]{4,20}"
).matcher(this).matches()

/**
 * Matches exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine more digits.
 */
fun String.isPhone(): Boolean = Pattern.compile(
    "1[3-9]\\d{9}"
).matcher(this).matches()
/**
 * 是否是数字
 * */
fun String.isNum(): Boolean = Pattern.compile("\\d+(\\.\\d+)?").matcher(this).matches()

val transformation = "DES/CBC/PKCS5Padding"
val algorithm = "DES"

/**
 * 加密
 * */
fun String.encrypt(): String {
    val cipher = Cipher.getInstance(transformation)
    val skf = SecretKeyFactory.getInstance(algorithm)
    // DESKeySpec takes the first 8 bytes of the key and throws InvalidKeyException if fewer than 8
    // are available.
    val dks = DESKeySpec(XRXAppConstant.desKey.toByteArray())
    val key = skf.generateSecret(dks)
    val ivParameterSpec = IvParameterSpec(byteArrayOf(0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08))
    cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec)
    // PKCS5 padding pads the input to a multiple of 8 bytes. A 5-byte input gives 8 bytes of
    // ciphertext, and an 8-byte input gives 16.
    val encryptBytes = cipher.doFinal(this.toByteArray())
    return Base64.encodeToString(encryptBytes, Base64.NO_WRAP)
}
