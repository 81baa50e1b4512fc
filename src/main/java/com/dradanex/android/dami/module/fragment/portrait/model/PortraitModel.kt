/*
 * Loads the default portrait list, saves a chosen portrait URL on the locally stored user, and
 * uploads a local image, each on the IO dispatcher. Both network paths set a body on a request
 * object, pass it through createPar, then run the resulting call through request. A null from
 * these methods means the call could not be made or produced no usable result.
 */
package com.dradanex.android.dami.module.fragment.portrait.model

import com.dradanex.android.dami.network.api.XRXCommonApi
import com.dradanex.android.dami.network.api.XRXCommonFunc
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonReqBody
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXUser
import com.dradanex.android.dami.tool.toBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortraitModel : XRXBaseServer() {
    /**
     * Lazy keeps its first value, so if mRetro is null on first use, mApi stays null for this
     * instance and every fetchPortrait returns null.
     */
    private val mApi by lazy { mRetro?.create(XRXCommonApi::class.java) }
    suspend fun fetchPortrait() = withContext(Dispatchers.IO) {
        val func = XRXCommonFunc.QueryDefaultHeadImgList
        func.body = XRXCommonReqBody()
        val par = createPar(func)
        val call = mApi?.queryDefaultHeadImgList(par) ?: return@withContext null
        val res = request(call)
        when (res) {
            is XRXNetResult.Success -> {
                val imgUrls = res.data.headImgList
                if (imgUrls != null) {
                    // The first entry is the "add" placeholder shown before the system portraits
                    val urls = mutableListOf(PortraitBean(-1, "header_icon_add"))
                    urls.addAll(imgUrls)
                    return@withContext XRXResult.Success(urls, "成功")
                }
            }

            is XRXNetResult.Error -> {
                return@withContext XRXResult.Error("获取系统头像失败")
            }

            else -> return@withContext null
        }
        // Reached only when a Success has a null headImgList, so the caller gets the same null as
        // for a missing API or any other result type.
        return@withContext null
    }

    suspend fun updateHeaderUrl(bean: PortraitBean) = withContext(Dispatchers.IO) {
        var user: XRXUser? = null
        val dao = XRXDatabase.getInstance()?.userDao()
        if (dao != null) {
            // Takes the last stored user; a null DAO, a null list or an empty table leaves user
            // null, so the method returns false without writing.
            user = dao.fetchUsers()?.lastOrNull()
        }

        when (user) {
            null -> {
                return@withContext false
            }

            else -> {
                user.headImgUrl = bean.imgUrl
                // dao is non-null here, since user can only be loaded through dao.
                dao!!.update(user)
                return@withContext true
            }

        }
    }

    suspend fun upload(path: String) = withContext(Dispatchers.IO) {
        // A path that cannot be encoded is still uploaded, with an empty image string, rather than
        // failing here.
        val img = path.toBase64() ?: ""
        val body = XRXUploadPortrait(img)
        val req = XRXUserApi.UploadImg
        req.body = body
        val call = mRetro?.create(XRXUserApiFun::class.java)?.uploadImg(
            createPar(req)
        ) ?: return@withContext null
        // Unlike fetchPortrait, this returns the result of request without mapping it.
        request(call)
    }
}
