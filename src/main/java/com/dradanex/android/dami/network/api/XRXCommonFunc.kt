/*
 * Names the common requests as enum constants that supply a method string and carry a request body
 * through XRXReqInterface.
 */
package com.dradanex.android.dami.network.api

import com.dradanex.android.dami.network.data.XRXBaseReqBody
import com.dradanex.android.dami.network.data.XRXReqInterface

enum class XRXCommonFunc:XRXReqInterface{
    /**
     * QueryProclamationList reports queryProclamationList, while the notice call in XRXCommonApi
     * is named queryNoticeList, so these strings need not match the Retrofit method names.
     */
    QueryDefaultHeadImgList,QueryKf,QueryBannerList,QueryProclamationList;

    /**
     * Returns true for every constant here, as XRXLoginFunc does; XRXUserApi returns false.
     */
    override fun isCommon(): Boolean {
       return true
    }

    override fun getMethodName(): String {
        // This is an exhaustive when expression, so adding a constant without a branch stops
        // compilation.
        return when(this){
            QueryDefaultHeadImgList->"queryDefaultHeadImgList"
            QueryKf -> "queryKf"
            QueryBannerList->"queryBannerList"
            QueryProclamationList->"queryProclamationList"
        }
    }

    /**
     * There is one slot per constant, and it is shared process-wide because enum constants are
     * singletons. Reading it before it is assigned throws UninitializedPropertyAccessException. A
     * later assignment replaces the earlier one for every user of that constant.
     */
    override lateinit var body: XRXBaseReqBody
}
