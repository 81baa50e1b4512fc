package com.dradanex.android.dami.tool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class XRXKtxTest {
    @Test
    fun imageAndPasswordTextsStayOnOneLine() {
        val image = File.createTempFile("receipt", ".png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        assertFalse(image.path.toBase64()!!.contains('\n'))
        assertFalse("a".repeat(80).encrypt().contains('\n'))
    }

    @Test
    fun weekDatesFollowTheGivenDate() {
        val f = SimpleDateFormat("yyyy-MM-dd")
        val wednesday = f.parse("2024-03-13")!!
        assertEquals((10..16).map { "2024-03-$it" }, wednesday.fetchAllDateOfWeek().map { f.format(it) })
        assertEquals("2024-03-11", f.format(wednesday.fetchMonday()))
        assertEquals("2024-03-17", f.format(wednesday.fetchSunday()))
    }
}
