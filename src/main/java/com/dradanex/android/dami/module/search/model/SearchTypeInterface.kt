/*
 * Requires each implementer to supply a display label, as SearchType does.
 */
package com.dradanex.android.dami.module.search.model

interface SearchTypeInterface {

    fun getDesc(): String
}
