/*
 * Immutable pairing of a share target with the URL to share.
 */
package com.dradanex.android.dami.module.share.model

data class ShareBean constructor(val type: ShareType = ShareType.Chat, val url: String? = null)
