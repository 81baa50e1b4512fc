/*
 * Receives agree-or-refuse choices and link values from TipsFragment.
 */
package com.dradanex.android.dami.module.fragment

interface TipsInterface {
    fun didClickAgree(agree : Boolean)
    fun didClickType(link : Int)
}
