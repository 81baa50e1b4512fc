/*
 * Invoice entry from a sync query, with nullable string fields.
 */
package com.dradanex.android.dami.module.sync.model

data class XRXQueryInvoiceItem(
    var driId: String? = null,
    var unitName: String? = null,
    var licencesNo: String? = null,
    var shareUrl: String? = null
)
