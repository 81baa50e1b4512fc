/*
 * Declares the Retrofit endpoints for the default avatar list, customer-service info, banners and
 * notices. Each one is a form-encoded POST to the same path with a single reqStr string field. The
 * path does not tell these calls apart; on the wire only the content of that string can differ
 * between them. Each returns an unexecuted Retrofit Call whose body is parsed into XRXRespBody
 * wrapping that call's payload type.
 */
package com.dradanex.android.dami.network.api

import com.dradanex.android.dami.module.customer.model.XRXKFResp
import com.dradanex.android.dami.module.find.bean.XRXBannerRespBody
import com.dradanex.android.dami.module.find.bean.XRXNoticeRespBody
import com.dradanex.android.dami.module.fragment.portrait.model.QueryDefaultPortraitResp
import com.dradanex.android.dami.network.data.XRXRespBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * A caller obtains an implementation from a Retrofit instance and passes the already-serialized
 * request as body. It then runs the returned Call with execute or enqueue. A Call runs only once,
 * so a retry needs clone.
 */
interface XRXCommonApi {

    /**
     * 默认头像列表
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryDefaultHeadImgList(@Field("reqStr")body:String):Call<XRXRespBody<QueryDefaultPortraitResp>>
    /**
     * 客服信息
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryKf(@Field("reqStr")body:String):Call<XRXRespBody<XRXKFResp>>
    /**
     * 轮播图
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryBannerList(@Field("reqStr")body:String):Call<XRXRespBody<XRXBannerRespBody>>

    /**
     * 查询公告
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryNoticeList(@Field("reqStr")body:String):Call<XRXRespBody<XRXNoticeRespBody>>

}
