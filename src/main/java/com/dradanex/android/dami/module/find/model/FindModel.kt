/*
 * Builds the request parameters for the discovery screen's server calls and keeps its fixed list
 * of feature shortcuts. Each suspend query switches to Dispatchers.IO and attaches a request body
 * to a function descriptor. It then turns that descriptor into parameters with createPar and
 * passes the Retrofit call to the inherited request helper. The banner and notice calls share one
 * lazily created service, while the user-mode call creates its service on every invocation.
 */
package com.dradanex.android.dami.module.find.model

import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.ChannelHelper
import com.dradanex.android.dami.module.add.ui.CategorySettingActivity
import com.dradanex.android.dami.module.album.ui.AlbumActivity
import com.dradanex.android.dami.module.auto.ui.AutoShowActivity
import com.dradanex.android.dami.module.budget.ui.BudgetActivity
import com.dradanex.android.dami.module.export.ui.ExportActivity
import com.dradanex.android.dami.module.find.bean.FindBean
import com.dradanex.android.dami.module.find.bean.XRXBannerReqBody
import com.dradanex.android.dami.module.find.bean.XRXBannerRespBody
import com.dradanex.android.dami.module.find.bean.XRXNoticeReqBody
import com.dradanex.android.dami.module.find.bean.XRXNoticeRespBody
import com.dradanex.android.dami.module.find.bean.XRXUserModeStatus
import com.dradanex.android.dami.module.find.bean.XRXUserModeStatusResp
import com.dradanex.android.dami.module.fixasset.ui.FixassetActivity
import com.dradanex.android.dami.module.invoice.ui.InvoiceActivity
import com.dradanex.android.dami.module.search.ui.BillSearchActivity
import com.dradanex.android.dami.network.api.XRXCommonApi
import com.dradanex.android.dami.network.api.XRXCommonFunc
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindModel : XRXBaseServer() {

    /**
     * Created on first access from the inherited mRetro, and the result is cached by lazy, so if
     * mRetro is null at that moment the property stays null for this instance.
     */
    private val mCommonApi: XRXCommonApi? by lazy {
        mRetro?.create(XRXCommonApi::class.java)
    }

    suspend fun queryBannerList(): XRXNetResult<XRXBannerRespBody> {
        return withContext(Dispatchers.IO) {
            val bannerBody = XRXBannerReqBody("1")
            val bannerFunc = XRXCommonFunc.QueryBannerList
            // The body is set on the descriptor before createPar reads it, so the parameters carry
            // this request body.
            bannerFunc.setBody(bannerBody)
            val param = createPar(bannerFunc)
            request(mCommonApi?.queryBannerList(param)!!)
        }
    }

    /**
     * Returns a new list on every call, with entries in the order added; each entry pairs a label,
     * a target activity class and an icon resource.
     */
    fun fetchFuncList(): List<FindBean> = ArrayList<FindBean>().apply {
        add(
            FindBean(
                name = "发票助手",
                activity = InvoiceActivity::class.java,
                resId = R.mipmap.find_func_img02
            )
        )
        add(
            FindBean(
                name = "自动记账",
                activity = AutoShowActivity::class.java,
                resId = R.mipmap.find_func_img03
            )
        )
        add(
            FindBean(
                name = "预算管理",
                activity = BudgetActivity::class.java,
                resId = R.mipmap.find_func_img04
            )
        )
        add(
            FindBean(
                name = "账单明细",
                activity = BillSearchActivity::class.java,
                resId = R.mipmap.find_func_img06
            )
        )
        add(
            FindBean(
                name = "导出数据",
                activity = ExportActivity::class.java,
                resId = R.mipmap.find_func_img07
            )
        )
        add(
            FindBean(
                name = "资产管理",
                activity = FixassetActivity::class.java,
                resId = R.mipmap.find_func_img01
            )
        )
        // Only this entry also supplies a navigation destination id through fragment; the others
        // leave it at the FindBean default.
        add(
            FindBean(
                name = "类别设置",
                activity = CategorySettingActivity::class.java,
                fragment = R.id.add_navigation_category_setting,
                resId = R.mipmap.find_func_img05
            )
        )
        add(
            FindBean(
                name = "账单相册",
                activity = AlbumActivity::class.java,
                resId = R.mipmap.find_func_img08
            )
        )
    }

    /**
     * Follows the same sequence as queryBannerList: body, descriptor, createPar, request on the
     * shared service, but with an empty-argument request body.
     */
    suspend fun queryNoticeList(): XRXNetResult<XRXNoticeRespBody> {
        return withContext(Dispatchers.IO) {
            val noticeBody = XRXNoticeReqBody()
            val noticeFunc = XRXCommonFunc.QueryProclamationList
            noticeFunc.setBody(noticeBody)
            val param = createPar(noticeFunc)
            request(mCommonApi?.queryNoticeList(param)!!)
        }
    }

    /**
     * The result is nullable. If mRetro is null, api is null, so the ?.let block is skipped and
     * withContext yields null instead of a network result.
     */
    suspend fun queryUserModeStatus(): XRXNetResult<XRXUserModeStatusResp>? {
        return withContext(Dispatchers.IO) {
            // The request is tagged with the install's channel code from ChannelHelper, alongside
            // the fixed function and version values.
            val body = XRXUserModeStatus(funNo = "1010", versionNo = "120", appMarketNo = ChannelHelper.fetchChannelCode())
            val userFun = XRXUserApi.QueryUserModeStatus
            userFun.setBody(body)
            val param = createPar(userFun)
            // This service is created afresh from mRetro on each call rather than reusing a cached
            // property like mCommonApi.
            val api = mRetro?.create(XRXUserApiFun::class.java)
            api?.queryUserModeStatus(param)?.let {
                request(it)
            }
        }
    }

}
