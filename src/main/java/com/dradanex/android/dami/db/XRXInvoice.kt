/*
 * Defines an invoice row holding a name, a code and a share link. id auto-generates, so inserting
 * with 0 assigns a new key.
 */
package com.dradanex.android.dami.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "xrx_invoice")
data class XRXInvoice(@PrimaryKey(autoGenerate = true) var id: Long = 0,
                      @ColumnInfo(name = "name")
                      var name: String? = null,
                      @ColumnInfo(name = "code")
                      var code: String? = null,
                      @ColumnInfo(name = "shareLink")
                      var shareLink: String? = null)
