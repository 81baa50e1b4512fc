/*
 * Provides the login screen's data access: network methods build a request body, attach it to an
 * XRXLoginFunc, turn it into parameters with createPar and run the call through request, mostly on
 * the IO dispatcher. Login records and the launch record are read and written through DAOs.
 */
package com.dradanex.android.dami.module.login.model

import androidx.lifecycle.LiveData
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXLaunchInfo
import com.dradanex.android.dami.db.XRXLogin
import com.dradanex.android.dami.db.XRXLoginDao
import com.dradanex.android.dami.module.login.data.XRXRegisterBean
import com.dradanex.android.dami.network.api.XRXLoginApi
import com.dradanex.android.dami.network.api.XRXLoginFunc
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.data.XRXReqInterface
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.encrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginModel(private val loginDao: XRXLoginDao) : XRXBaseServer() {

  /**
   * Created on first use and null if mRetro is null; every network method below then returns null,
   * or in checkVersion does nothing.
   */
  private val api by lazy {
    mRetro?.create(XRXLoginApi::class.java)
  }

  fun getLogin(): LiveData<List<XRXLogin>> = loginDao.getLogin()

  /**
   * code is the SMS code for Sms and the password otherwise; only the password is encrypted, and
   * regType "2" or "3" tells the server which one it is.
   */
  suspend fun login(tel: String, code: String, type: LoginType): XRXNetResult<XRXRegisterBean>? {
    val body = XRXRegisterBody().also { it.telNo = tel }
    if (type == LoginType.Sms) {
      body.regType = "2"
      body.validateCode = code
    } else {
      body.regType = "3"
      body.pwd = code.encrypt()
    }

    val func = XRXLoginFunc.Register.also { it.body = body }
    return loginRequest(func)
  }

  /**
   * Uses the same register call as login, with regType "1" and code sent as body.code instead of a
   * phone number and credential.
   */
  suspend fun weChatLogin(code: String): XRXNetResult<XRXRegisterBean>? {
    val body = XRXRegisterBody()
    val func = XRXLoginFunc.Register
    body.code = code
    body.regType = "1"
    func.body = body
    return loginRequest(func)
  }

  suspend fun fetchMsgCode(phone: String): XRXNetResult<XRXCommonBean>? {
    val body = XRXSendSmsBody()
    body.telNo = phone
    val func = XRXLoginFunc.SendSms
    func.body = body
    val par = createPar(func)
    val call = api?.sendSms(par)
    // A null call means no API could be created, so nothing is sent.
    if (call == null) {
      return null
    }

    return withContext(Dispatchers.IO) { request(call) }
  }

  /**
   * Shared by login and weChatLogin; the request runs on the IO dispatcher so callers may suspend
   * from the main thread.
   */
  private suspend fun loginRequest(req: XRXReqInterface): XRXNetResult<XRXRegisterBean>? {
    val par = createPar(req)
    val call = api?.register(par)

    if (call == null) {
      return null
    }

    return withContext(Dispatchers.IO) { request(call) }
  }

  suspend fun insertLogin(login: XRXLogin) {
    loginDao.insert(login)
  }

  /**
   * Only logs the data of a successful result; nothing is returned to the caller.
   */
  suspend fun checkVersion() {
    val body = XRXCheckBody()
    val func = XRXLoginFunc.Check.also { it.body = body }
    val par = createPar(func)
    val result = api?.checkedVersion(par)?.let { request(it) }

    if (result is XRXNetResult.Success) {
      XRXLog.d_log("请求回调->${result.data}")
    } else if (result is XRXNetResult.Error) {

    }
  }

  /**
   * If the database instance is null, a new default record is returned and nothing is stored.
   */
  suspend fun fetchLaunch(): XRXLaunchInfo {
    return withContext(Dispatchers.IO) {
      val dao = XRXDatabase.instance?.launchDao()
      // fall back to a default launch record and store it when none exists yet
      dao?.fetchLaunch()?.firstOrNull() ?: XRXLaunchInfo().also { dao?.insert(it) }
    }
  }

  suspend fun updateLaunch(agree: Boolean) {
    withContext(Dispatchers.IO) {
      val dao = XRXDatabase.instance?.launchDao()
      val info = dao?.fetchLaunch()?.firstOrNull()
      // A missing record is not created here, so the flag is saved only after fetchLaunch has
      // stored one.
      if (info != null) {
        info.argee = agree
        dao?.update(info)
      }
    }
  }
}
