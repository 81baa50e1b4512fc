/*
 * Names the per-user requests as enum constants implementing XRXReqInterface; these cover bills,
 * categories, receipts, fixed assets, budgets, scheduled bills, profile, password and messages.
 * getMethodName turns a constant into its operation string. isCommon marks this whole group false,
 * unlike the login and common groups. body holds the payload for the request. body must be
 * assigned on a constant before it is read. Because each constant is a single shared instance, an
 * assigned body stays until the next assignment.
 */
package com.dradanex.android.dami.network.api

import com.dradanex.android.dami.network.data.XRXBaseReqBody
import com.dradanex.android.dami.network.data.XRXReqInterface

/**
 * Declaration order sets ordinal and values() order only; getMethodName lists the constants in a
 * different order, which does not affect its result.
 */
enum class XRXUserApi:XRXReqInterface{

    /**
     * 删除预算子账户
     */
    DelBudgetDetails,

    /**
     * 上传用户头像
     */
    UploadImg,

    /**
     * 设置手机号码
     */
    SetUserMobile,

    /**
     * 查询客户端端是否开词模式与分享这次注册相关内容
     */
    QueryUserModeStatus,

    /**
     * 设置密码
     */
    SetPwd,

    /**
     * 更新密码
     */
    UpdatePwd,

    /**
     * 查询分享注册与悬浮球
     */
    QueryShareRegUrl,

    /**
     * 查询自动记账列表
     */
    QueryAppSchedulerList,

    /**
     * 删除自动记账账单
     */
    DelAppScheduler,

    /**
     * 修改自动记账账单
     */
    UpdateAppScheduler,

    /**
     * 添加自动记账账单
     */
    AddAppScheduler,

    /**
     * 修改用户nick
     */
    UpdateNickName,

    /**
     * 导出用户所有的账户
     */
    ExportBill,

    /**
     * 查询用户所有预算
     */
    QueryBudgetList,

    /**
     * 更新预算子账
     */
    UpdateBudgetDetail,

    /**
     * 添加预算子账
     */
    AddBudgetDetail,

    /**
     * 添加预算
     */
    AddBudget,

    /**
     * 修改预算
     */
    UpdateBudget,

    /**
     * 更新固定资产
     */
    UpdateFixedAssets,

    /**
     * 删除用户固定资产
     */
    DelFixedAssets,

    /**
     * 查询固定资产
     */
    QueryFixedAssetsList,

    /**
     * 添加固定资产
     */
    AddFixedAssets,

    /**
     * 查询发票
     */
    QueryReceiptInfoList,

    /**
     * 删除账单发票
     */
    DelReceiptInfo,

    /**
     * 修改账单发票
     */
    UpdateReceiptInfo,

    /**
     * 添加账单发票
     */
    AddReceiptInfo,

    /**
     * 删除用户自定义分类
     */
    DelUserCategory,

    /**
     * 获取用户自定义与系统分类
     */
    QueryUserBillCategory,

    /**
     * 查询账单
     */
    QueryBillAll,

    /**
     * 删除账单
     */
    DelBill,

    /**
     * 添加账单
     */
    AddBill,

    /**
     * 上传账单图片
     */
    UploadBillReceiptImg,

    /**
     *  添加用户自定义分类
     */
    AddUserCategory,

    /**
     * 获取个人资料
     */
    UserInfo,

    /**
     * 获取用户的所有消息
     */
    Message
    /**
     * The semicolon ends the constant list and is required because member declarations follow.
     */
    ;

    /**
     * Returns false for every constant of this enum, whereas XRXCommonFunc and XRXLoginFunc return
     * true.
     */
    override fun isCommon(): Boolean {
        return false
    }

    override fun getMethodName(): String {
        // This is an exhaustive when expression, so a new constant needs a branch here or
        // compilation fails. Most strings are the constant name with a lower-case first letter,
        // for example AddBill gives addBill. The exceptions are UserInfo, which gives mQuery, and
        // Message, which gives queryUserMsgList.
        return when(this){
            UserInfo -> "mQuery"
            Message -> "queryUserMsgList"
            AddUserCategory -> "addUserCategory"
            UploadBillReceiptImg -> "uploadBillReceiptImg"
            AddBill -> "addBill"
            QueryBillAll -> "queryBillAll"
            QueryUserBillCategory -> "queryUserBillCategory"
            DelUserCategory -> "delUserCategory"
            AddReceiptInfo -> "addReceiptInfo"
            UpdateReceiptInfo -> "updateReceiptInfo"
            DelReceiptInfo -> "delReceiptInfo"
            QueryReceiptInfoList -> "queryReceiptInfoList"
            AddFixedAssets -> "addFixedAssets"
            QueryFixedAssetsList -> "queryFixedAssetsList"
            UpdateBudget -> "updateBudget"
            AddBudget -> "addBudget"
            AddBudgetDetail -> "addBudgetDetail"
            UpdateBudgetDetail -> "updateBudgetDetail"
            ExportBill -> "exportBill"
            UpdateNickName -> "updateNickName"
            AddAppScheduler -> "addAppScheduler"
            DelAppScheduler -> "delAppScheduler"
            UpdateAppScheduler -> "updateAppScheduler"
            QueryBudgetList -> "queryBudgetList"
            QueryAppSchedulerList -> "queryAppSchedulerList"
            QueryShareRegUrl-> "queryShareRegUrl"
            UpdatePwd -> "updatePwd"
            SetPwd -> "setPwd"
            DelBill -> "delBill"
            QueryUserModeStatus -> "queryUserModeStatus"
            SetUserMobile -> "setUserMobile"
            UploadImg -> "uploadImg"
            DelBudgetDetails -> "delBudgetDetails"
            DelFixedAssets -> "delFixedAssets"
            UpdateFixedAssets -> "updateFixedAssets"
        }
    }

    /**
     * Uses the same per-constant shared slot as the other request enums: assign it before reading,
     * and the last assignment wins.
     */
    override lateinit var body: XRXBaseReqBody
}
