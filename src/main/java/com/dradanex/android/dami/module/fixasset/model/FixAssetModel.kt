/*
 * Reads grouped fixed assets from the local database and flattens them into a display list with
 * income and pay totals. It also sends deletes and edits to the server and applies them locally
 * only after the server reports success. All work runs on Dispatchers.IO. When mApi is null, the
 * network methods make no call and return null.
 */
package com.dradanex.android.dami.module.fixasset.model

import android.content.Context

import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXFixAsset
import com.dradanex.android.dami.db.XRXFixAssetList
import com.dradanex.android.dami.network.api.XRXUserApi
import com.dradanex.android.dami.network.api.XRXUserApiFun
import com.dradanex.android.dami.network.data.XRXNetResult
import com.dradanex.android.dami.network.server.XRXBaseServer
import com.dradanex.android.dami.tool.toStandardString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FixAssetModel : XRXBaseServer() {
    /**
     * Built on first use from mRetro; if mRetro is null then, lazy caches the null and every later
     * call skips the network.
     */
    private val mApi by lazy {
        mRetro?.create(XRXUserApiFun::class.java)
    }

    /**
     * Yields null when there is no database instance.
     */
    suspend fun queryFixAsset() = withContext(Dispatchers.IO) {
        XRXDatabase.instance?.fixAssetTypeDao()?.queryFixAsset()
    }

    /**
     * Builds the flat display list: a header bean per non-empty group followed by its items,
     * and sums the group values into income or pay totals.
     */
    suspend fun configureBeans(
        list: List<XRXFixAssetList>,
        context: Context
    ) = withContext(Dispatchers.IO) {
        val beans = arrayListOf<FixAssetBean>()
        var pay = 0L
        var income = 0L
        list.forEach { group ->
            if (group.list.isNotEmpty()) {
                val groupBeans = arrayListOf<FixAssetBean>()
                var value: Long = 0
                group.list.forEachIndexed { index, fixAsset ->
                    fixAsset.toConvert(context).apply {
                        // Only the final item of each group is flagged, so in a group of three
                        // only index 2 gets last = true.
                        last = index == group.list.lastIndex
                    }.run {
                        groupBeans.add(this)
                    }
                }

                group.list.forEach {
                    value += it.value
                }

                // A group's whole sum goes to one side, chosen by its parent's income flag.
                if (group.parent.income) {
                    income += value
                } else {
                    pay += value
                }
                // The header goes before its items; group values 100 and 250 give a header amount
                // of 350, formatted by toStandardString.
                beans.add(FixAssetBean(headerName = group.parent.name, headerAmount = value.toStandardString()))
                beans.addAll(groupBeans)
            }
        }

        // Groups with empty lists add neither a header nor anything to the totals.
        FixAssetResult(pay = pay, income = income, list = beans)
    }

    /**
     * The local row is removed only on Success; on Error it stays, and the network result is
     * returned either way.
     */
    suspend fun deleteFixAsset(id: Long) = withContext(Dispatchers.IO) {
        mApi?.delFixedAssets(
            XRXUserApi.DelFixedAssets.apply {
                setBody(XRXDelFixedAssetBody(id.toString()))
            }.createPar()
        )?.let { request(it) }?.apply {
            if (this is XRXNetResult.Success) {
                XRXDatabase.instance?.fixAssetDao()?.deleteItemWith(id)
            } else if (this is XRXNetResult.Error) {

            }
        }
    }

    /**
     * Ids and value are sent as strings; the local record is overwritten only when the server
     * answers Success.
     */
    suspend fun updateFixAsset(item: XRXFixAsset) = withContext(Dispatchers.IO) {
        mApi?.updateFixedAssets(
            XRXUserApi.UpdateFixedAssets.apply {
                setBody(
                    XRXUpdateFixedAssetBody(
                        faId = item.id.toString(),
                        fixedAssetsName = item.name,
                        fixedAssetsValue = item.value.toString(),
                        remark = item.note
                    )
                )
            }.createPar()
        )?.let { request(it) }?.apply {
            if (this is XRXNetResult.Success) {
                XRXDatabase.instance?.fixAssetDao()?.updateFixAsset(item)
            }
        }
    }
}
