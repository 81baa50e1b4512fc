/*
 * Wraps a keyboard bean and decides how two consecutive key entries combine. canMerge rejects two
 * operator or point keys in a row and a second decimal point, while merge joins digits or keeps
 * entries apart. merge does not repeat the canMerge checks.
 */
package com.dradanex.android.dami.module.add.model

import com.dradanex.android.dami.module.add.data.XRXKeyboardBean
import com.dradanex.android.dami.module.add.data.XRXKeyboardType

class XRXKeyboardModel(val bean: XRXKeyboardBean) {
    val name: String
        get() = bean.name
    val type: XRXKeyboardType
        get() = bean.type
    /**
     * Reduce, Point and Plus count as special, and canMerge rejects any two of them in a row.
     */
    val isSpecial: Boolean
        get() = type == XRXKeyboardType.Reduce ||
                type == XRXKeyboardType.Point ||
                type == XRXKeyboardType.Plus

    fun canMerge(other: XRXKeyboardModel): Boolean {
        if (isSpecial && other.isSpecial) {
            return false
        }
        // Rejects a second decimal point once this entry's name already contains ".".
        if (name.contains(".") && other.type == XRXKeyboardType.Point) {
            return false
        }
        return true
    }

    /**
     * Only a Number receiver can absorb the next key. Any other type returns both entries
     * unchanged, so Plus then Number gives [Plus, Number].
     */
    fun merge(other: XRXKeyboardModel): List<XRXKeyboardModel> {
        return when (type) {
            XRXKeyboardType.Number -> {
                numberMerge(other)
            }
            else -> {
                listOf(this, other)
            }
        }
    }

    private fun numberMerge(other: XRXKeyboardModel): List<XRXKeyboardModel> {
        return when (other.type) {
            XRXKeyboardType.Number -> {
                // Concatenates names, so "12" followed by "3" becomes the single Number "123",
                // with no length or value check.
                listOf(
                    XRXKeyboardModel(
                        XRXKeyboardBean(
                            name = "$name${other.name}",
                            type = XRXKeyboardType.Number
                        )
                    )
                )
            }
            // Complete, Date and None keys are dropped, leaving only this number.
            XRXKeyboardType.Complete -> {
                listOf(this)
            }
            XRXKeyboardType.Date -> {
                listOf(this)
            }
            XRXKeyboardType.None -> {
                listOf(this)
            }
            else -> {
                // Point and operator keys stay as separate entries, so "12" followed by "." gives
                // ["12", "."] rather than "12.".
                listOf(this, other)
            }
        }
    }
}
