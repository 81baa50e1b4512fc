/*
 * Encodes text as a UTF-8 QR code with ZXing and copies the module matrix pixel by pixel into an
 * ARGB_8888 bitmap.
 */
package com.dradanex.android.dami.tool

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {
    /**
     * 生成二维码: a size x size bitmap, black modules on white.
     */
    fun createQRCode(text: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        // Pixels are row-major: index i reads column i % size and row i / size. For example, with
        // size 3, index 5 is column 2, row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
