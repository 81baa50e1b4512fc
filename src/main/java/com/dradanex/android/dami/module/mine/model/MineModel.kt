/*
 * Supplies the data behind the mine screen, running each lookup on the IO dispatcher so
 * main-thread callers are not blocked. fetchUserInfo reads every user row through the XRXDatabase
 * singleton's user DAO. configureMineBean builds a fixed list of five menu rows whose icons are
 * resolved by name at runtime through fetchResId.
 */
package com.dradanex.android.dami.module.mine.model

import android.content.Context
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXUser
import com.dradanex.android.dami.module.album.ui.AlbumActivity
import com.dradanex.android.dami.module.app.MyApp
import com.dradanex.android.dami.module.customer.ui.CustomerActivity
import com.dradanex.android.dami.module.message.ui.MessageActivity
import com.dradanex.android.dami.module.setting.ui.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineModel {
    suspend fun fetchUserInfo(): List<XRXUser> {
        return withContext(Dispatchers.IO) {
            val db = XRXDatabase.getInstance(MyApp.app.applicationContext)
            val dao = db.userDao()
            dao.fetchUsers()
        }
    }

    /**
     * List order is the display order; the share row has no Activity and sets share to true
     * instead. A missing mipmap yields resId 0.
     */
    suspend fun configureMineBean(context: Context): List<MineBean> {
        return withContext(Dispatchers.IO) {

            listOf(
                MineBean(fetchResId("mine_msg", context), "消息", MessageActivity::class.java),
                MineBean(fetchResId("mine_service", context), "客服", CustomerActivity::class.java),
                MineBean(fetchResId("mine_share", context), "分享", null, true),
                MineBean(fetchResId("mine_xc", context), "相册", AlbumActivity::class.java),
                MineBean(fetchResId("mine_setting", context), "设置", SettingActivity::class.java),
            )
        }
    }

    // Looks up a mipmap resource id by its name; 0 if it does not exist
    private fun fetchResId(name: String, context: Context): Int {
        return context.resources.getIdentifier(
            name,
            "mipmap",
            context.applicationContext.packageName
        )
    }

}
