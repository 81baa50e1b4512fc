/*
 * The display label and drawable resource name that each share target supplies.
 */
package com.dradanex.android.dami.module.share.model

interface ShareInterface {
    val typeName: String
    val resName: String
}
