/*
 * Distinguishes the two add targets, AddBill and Category.
 */
package com.dradanex.android.dami.common.enum_

enum class AddContentEnum() {
    AddBill,

    Category
}
