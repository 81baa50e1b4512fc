/*
 * Declares the Retrofit endpoints for sending an SMS code, registering or logging in, and checking
 * the app version. Each is a form-encoded POST of one reqStr string to the shared path. Each
 * returns an unexecuted Call typed with XRXRespBody and its payload.
 */
package com.dradanex.android.dami.network.api

import com.dradanex.android.dami.module.login.data.XRXCheckBean
import com.dradanex.android.dami.module.login.data.XRXRegisterBean
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXRespBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit does not send these Kotlin method names, so renaming one changes no request.
 * XRXLoginFunc reports strings such as reg and getAppVersion, which differ from register and
 * checkedVersion.
 */
interface XRXLoginApi {

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun sendSms(@Field("reqStr") body: String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 注册或者登录
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun register(@Field("reqStr") body: String):Call<XRXRespBody<XRXRegisterBean>>

    /**
     * 更新检测
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun checkedVersion(@Field("reqStr") body: String):Call<XRXRespBody<XRXCheckBean>>

}
