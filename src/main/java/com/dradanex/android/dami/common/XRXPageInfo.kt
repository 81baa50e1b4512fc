/*
 * Mutable zero-based page counter: nextPage advances it and reset returns it to the first page.
 */
package com.dradanex.android.dami.common

data class XRXPageInfo(var page: Int = 0) {
    fun nextPage() {
        this.page += 1
    }

    fun reset() {
        this.page = 0
    }

    fun isFirstPage(): Boolean {
        return this.page == 0
    }
}
