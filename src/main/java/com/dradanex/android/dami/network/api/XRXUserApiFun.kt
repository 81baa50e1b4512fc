/*
 * Declares the Retrofit endpoints for per-user operations: profile and password, bills and their
 * images, categories, receipts, fixed assets, budgets and their sub-entries, scheduled bills,
 * export, share link and mode status. Every method is a form-encoded POST to the same path with
 * one reqStr field. Each returns an unexecuted Call whose type argument tells the converter how to
 * parse the XRXRespBody wrapper. Deletes, password, mobile, nickname, export and scheduler-update
 * calls expect XRXCommonBean. Some add and update pairs share a payload type, such as
 * AddInvoiceResp, XRXAddFixAssetResp and XRXAddBudgetResp.
 */
package com.dradanex.android.dami.network.api

import com.dradanex.android.dami.module.add.data.XRXAddCategoryResp
import com.dradanex.android.dami.module.auto.model.AutoBillAddResp
import com.dradanex.android.dami.module.auto.model.XRXAutoBillQueryResp
import com.dradanex.android.dami.module.bill.model.XRXAddBillResp
import com.dradanex.android.dami.module.bill.model.XRXImageUploadResp
import com.dradanex.android.dami.module.budget.model.XRXAddBudgetResp
import com.dradanex.android.dami.module.budget.model.XRXAddBudgetSubResp
import com.dradanex.android.dami.module.budget.model.XRXQueryBudgetResp
import com.dradanex.android.dami.module.find.bean.XRXUserModeStatusResp
import com.dradanex.android.dami.module.fixasset.model.XRXAddFixAssetResp
import com.dradanex.android.dami.module.fragment.portrait.model.XRXUploadImageResp
import com.dradanex.android.dami.module.invite.model.XRXShareRegResp
import com.dradanex.android.dami.module.invoice.model.AddInvoiceResp
import com.dradanex.android.dami.module.main.data.XRXUserInfoBean
import com.dradanex.android.dami.module.message.model.MessageResp
import com.dradanex.android.dami.module.sync.model.XRXCategorySyncResp
import com.dradanex.android.dami.module.sync.model.XRXInvoiceSyncResp
import com.dradanex.android.dami.module.sync.model.XRXQueryBillResp
import com.dradanex.android.dami.module.sync.model.XRXQueryFixAssetResp
import com.dradanex.android.dami.network.data.XRXCommonBean
import com.dradanex.android.dami.network.data.XRXRespBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Most method names equal the getMethodName strings in XRXUserApi, with four exceptions.
 * fetchMessage, fetchUser, updateBudgetSub and addBudgetSub sit beside queryUserMsgList, mQuery,
 * updateBudgetDetail and addBudgetDetail. Retrofit never sends these Kotlin names, so renaming one
 * alters no request. The caller passes the serialized request as json and must execute or enqueue
 * the returned Call, and each Call instance runs only once.
 */
interface XRXUserApiFun {


    /**
     * 修改用户头像
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun uploadImg(@Field("reqStr")json:String):Call<XRXRespBody<XRXUploadImageResp>>

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun setPwd(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 设置手机号码
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun setUserMobile(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 更新密码
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun updatePwd(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 删除预算子账户
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun delBudgetDetails(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 查询用户所有账单
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryBillAll(@Field("reqStr") json:String):Call<XRXRespBody<XRXQueryBillResp>>
    /**
     * 添加用户账单
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun addBill(@Field("reqStr") json:String):Call<XRXRespBody<XRXAddBillResp>>

    /**
     * 用户消息
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun fetchMessage(@Field("reqStr") json:String):Call<XRXRespBody<MessageResp>>

    /**
     * 查询用户数据
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun fetchUser(@Field("reqStr")json:String):Call<XRXRespBody<XRXUserInfoBean>>

    /**
     * 更新NickName
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun updateNickName(@Field("reqStr") json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 查询用户自定义分类与系统分类
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryUserBillCategory(@Field("reqStr") json:String):Call<XRXRespBody<XRXCategorySyncResp>>

    /**
     * 添加用户分类
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun addUserCategory(@Field("reqStr")json:String):Call<XRXRespBody<XRXAddCategoryResp>>

    /**
     * 删除用户自定义类型
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun delUserCategory(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 上传账单图片
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun uploadBillReceiptImg(@Field("reqStr")json:String):Call<XRXRespBody<XRXImageUploadResp>>

    /**
     * 删除账单
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun delBill(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     *添加用户发票信息
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun addReceiptInfo(@Field("reqStr")json:String):Call<XRXRespBody<AddInvoiceResp>>

    /**
     * 修改用户发票消息
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun updateReceiptInfo(@Field("reqStr")json:String):Call<XRXRespBody<AddInvoiceResp>>

    /**
     * 删除用户发票
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun delReceiptInfo(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 查询用户发票信息
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryReceiptInfoList(@Field("reqStr")json:String):Call<XRXRespBody<XRXInvoiceSyncResp>>

    /**
     * 查询用户固定资产
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryFixedAssetsList(@Field("reqStr")json:String):Call<XRXRespBody<XRXQueryFixAssetResp>>

    /**
     * 添加固定资产
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun addFixedAssets(@Field("reqStr")json:String):Call<XRXRespBody<XRXAddFixAssetResp>>

    /**
     * 更新固定资产
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun updateFixedAssets(@Field("reqStr")json:String):Call<XRXRespBody<XRXAddFixAssetResp>>

    /**
     * 删除固定资产
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun delFixedAssets(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 添加预算
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun addBudget(@Field("reqStr")json:String):Call<XRXRespBody<XRXAddBudgetResp>>

    /**
     * 更新预算
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun updateBudget(@Field("reqStr")json:String):Call<XRXRespBody<XRXAddBudgetResp>>

    /**
     * 更新预算子账
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun updateBudgetSub(@Field("reqStr")json:String):Call<XRXRespBody<XRXAddBudgetSubResp>>

    /**
     * 添加预算子账
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun addBudgetSub(@Field("reqStr")json:String):Call<XRXRespBody<XRXAddBudgetSubResp>>

    /**
     * 查询用户预算
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryBudgetList(@Field("reqStr")json:String):Call<XRXRespBody<XRXQueryBudgetResp>>

    /**
     * 导出账本
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun exportBill(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 查询分享注册链接
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryShareRegUrl(@Field("reqStr")json:String):Call<XRXRespBody<XRXShareRegResp>>

    /**
     * 添加自动记账
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun addAppScheduler(@Field("reqStr")json:String):Call<XRXRespBody<AutoBillAddResp>>

    /**
     * 查询用户自动记账
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryAppSchedulerList(@Field("reqStr")json:String):Call<XRXRespBody<XRXAutoBillQueryResp>>

    /**
     * 更新自动记账
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun updateAppScheduler(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 删除自动记账
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun delAppScheduler(@Field("reqStr")json:String):Call<XRXRespBody<XRXCommonBean>>

    /**
     * 查询模式与悬浮球等
     */
    @FormUrlEncoded
    @POST("/service2/mobileinterface.htm")
    fun queryUserModeStatus(@Field("reqStr")json:String):Call<XRXRespBody<XRXUserModeStatusResp>>

}
