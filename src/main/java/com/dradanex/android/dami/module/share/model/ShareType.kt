/*
 * Lists the three share targets and maps each to its label and to the mipmap name that
 * ShareAdapter looks up at runtime.
 */
package com.dradanex.android.dami.module.share.model

enum class ShareType constructor() : ShareInterface {
    Link(), TimeLine(), Chat();

    override val typeName: String
        get() = when (this) {
            Chat -> "微信"
            TimeLine -> "朋友圈"
            Link -> "复制"
        }

    override val resName: String
        get() = when (this) {
            Chat -> "share_we_chat"
            TimeLine -> "share_time_line"
            Link -> "share_link"
        }
}
