/*
 * One repeat-cycle choice for a picker; it shows its name, or "默认" when the name is null.
 */
package com.dradanex.android.dami.module.auto.model

import com.contrarywind.interfaces.IPickerViewData

data class RepeatOptions(
    val name: String? = null
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name ?: "默认"
    }
}
