/*
 * Sends a nickname change to the server, mirrors it into the local user record, and reads the
 * stored nickname back. Both methods run on Dispatchers.IO and treat the last row from
 * userDao().fetchUsers() as the current user. updateNickname stores its body on the shared
 * XRXUserApi.UpdateNickName object, and createPar reads that object next.
 */
package com.dradanex.android.dami.module.userInfo.model

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NicknameModel : XRXBaseServer() {

    /**
     * Created on first use from the inherited mRetro. It stays null when mRetro is null, and
     * updateNickname then returns null.
     */
    private val api: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    /**
     * Returns null when the api or database is missing, when the server succeeds but no local user
     * exists, or when the result is neither Success nor Error.
     */
    suspend fun updateNickname(nickName: String): XRXResult<Boolean>? {
        return withContext(Dispatchers.IO) {
            val body = UpdateNickNameBody(nickName)
            // Must be set before createPar, which builds the request parameters from this shared
            // object.
            XRXUserApi.UpdateNickName.body = body
            val par = createPar(XRXUserApi.UpdateNickName)
            val call = api?.updateNickName(par) ?: return@withContext null
            when (val result = request(call)) {
                is XRXNetResult.Success -> {
                    val dao = XRXDatabase.instance?.userDao() ?: return@withContext null
                    // Takes the last of the users the DAO returns. An empty or null list gives
                    // null.
                    val user = dao.fetchUsers()?.lastOrNull()
                    if (user != null) {
                        user.nickname = nickName
                        dao.update(user)
                        return@withContext XRXResult.Success(true, "更新昵称成功")
                    }
                    // The server change went through but there was no local row to update, so the
                    // caller gets null, not Success.
                    null
                }
                is XRXNetResult.Error -> XRXResult.Error("更新昵称失败:${result.exception.message}")
                else -> null
            }
        }
    }

    /**
     * Gives null if there is no database, no stored user, or the user's nickname is null.
     */
    suspend fun fetchNickname(): String? {
        return withContext(Dispatchers.IO) {
            val dao = XRXDatabase.instance?.userDao() ?: return@withContext null
            return@withContext  dao.fetchUsers()?.lastOrNull()?.nickname
        }
    }
}
