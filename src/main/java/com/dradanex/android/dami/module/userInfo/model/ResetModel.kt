/*
 * Sends an SMS verification code, resets the password and rebinds the phone number over the
 * network, and reads the stored user from the local database, each on the IO dispatcher. Each
 * network method builds a request body, attaches it to a func object, turns that into parameters
 * with createPar, creates a Retrofit service from mRetro and hands the call to request. If mRetro
 * is null, every network method returns null instead of a result.
 */
package com.dradanex.android.dami.module.userInfo.model

import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.login.model.XRXSendSmsBody
import com.dradanex.android.dami.module.login.model.XRXSmsType
import com.dradanex.android.dami.network.api.XRXLoginApi
import com.dradanex.android.dami.network.api.XRXLoginFunc
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.encrypt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetModel : XRXBaseServer(){

    //获取短信验证码
    suspend fun fetchMsgCode(phone:String,type:XRXSmsType)
            = withContext(Dispatchers.IO){
        val body = XRXSendSmsBody().apply {
            telNo = phone
            purpose = type.getDesc()
        }
        val func = XRXLoginFunc.SendSms
        // The body is assigned before createPar(func), so the parameters are built for this
        // request.
        func.body = body
        val par = createPar(func)
        val api = mRetro?.create(XRXLoginApi::class.java)
        // A network success becomes a success with a fixed message. An error uses the exception's
        // message, or a default text when that message is null.
        api?.sendSms(par)?.let { call ->
            when(val result = request(call)){
                is XRXNetResult.Success -> XRXResult.Success(result.data,"获取短信验证码成功")
                is XRXNetResult.Error -> XRXResult.Error(result.exception.message ?: "获取短信验证码失败")
            }
        }
    }

    //重置密码
    suspend fun resetPwd(code:String,pwd:String,mobile:String)
            = withContext(Dispatchers.IO){
        // Argument order is code, encrypted password, then mobile. The plain password never goes
        // into the body.
        val body = ResetPwdBody(code,pwd.encrypt(),mobile)
        val func = XRXUserApi.SetPwd
        func.body = body
        val par = createPar(func)
        val api = mRetro?.create(XRXUserApiFun::class.java)
        // The raw request result is returned here without being mapped into XRXResult, unlike
        // fetchMsgCode.
        api?.setPwd(par)?.let { request(it) }
    }

    //重新绑定手机号
    suspend fun setUserMobile(code:String,mobile:String)
            = withContext(Dispatchers.IO){
        val body = SetMobileBody(code,mobile)
        val func = XRXUserApi.SetUserMobile
        func.body = body
        val par = createPar(func)
        val api = mRetro?.create(XRXUserApiFun::class.java)
        api?.let { request(it.setUserMobile(par)) }
    }

    //查询当前用户
    suspend fun findUser() = withContext(Dispatchers.IO){
        // The result is null if the database instance, the dao or the user list is missing. An
        // empty list also gives null, and the logged size is then 0.
        val dao = XRXDatabase.getInstance()?.userDao()
        val users = dao?.findUsers()
        val size = users?.size ?: 0
        XRXLog.e_log("有多少个用户->$size")
        users?.lastOrNull()
    }
}
