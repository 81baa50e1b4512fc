/*
 * Sends a password change to the server on Dispatchers.IO and maps the network result to an
 * XRXResult. Both the old and new passwords pass through encrypt before they go into the body. As
 * in the nickname flow, the body is placed on the shared XRXUserApi.UpdatePwd object before
 * createPar reads it.
 */
package com.dradanex.android.dami.module.userInfo.model

import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.encrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasswordModel : XRXBaseServer() {

    /**
     * Lazily created from the inherited mRetro, and null if mRetro is null.
     */
    private val api: XRXUserApiFun? by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    suspend fun updatePwd(oldPwd: String, newPwd: String): XRXResult<XRXCommonBean>? {
        return withContext(Dispatchers.IO) {
            val body = UpdatePwdBody(encrypt(oldPwd), encrypt(newPwd))
            XRXUserApi.UpdatePwd.body = body
            val par = createPar(XRXUserApi.UpdatePwd)
            // If api is null, the non-null assertion throws NullPointerException instead of
            // returning null.
            val call = api!!.updatePwd(par)
            // On Error, the exception's message is used, with the fixed failure text when that
            // message is null.
            when (val result = request(call)) {
                is XRXNetResult.Success -> XRXResult.Success(data= result.data,msg="更新密码成功")
                is XRXNetResult.Error -> XRXResult.Error(result.exception.message ?: "更新密码失败")
            }
        }
    }

}
