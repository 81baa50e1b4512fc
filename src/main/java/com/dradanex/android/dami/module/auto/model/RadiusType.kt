/*
 * Marks a row's corner rounding; AutoModel gives the first row Top and the last Bottom.
 */
package com.dradanex.android.dami.module.auto.model

enum class RadiusType {
    Top, Bottom, All, None
}
