/*
 * Validates user-entered fixed-asset fields and reports the first failing check through tips,
 * returning null. Once every check passes, it converts the amount to hundredths and returns
 * FixAssetAddModel.addFixAsset's result.
 */
package com.dradanex.android.dami.module.fixasset.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.module.fixasset.model.FixAssetAddModel
import com.dradanex.android.dami.module.fixasset.model.XRXAddFixAssetResp
import com.dradanex.android.dami.network.data.XRXResult
import com.dradanex.android.dami.tool.isNum
import java.math.BigDecimal

internal class FixAssetAddViewModel : ViewModel() {

    private val mModel: FixAssetAddModel by lazy {
        FixAssetAddModel()
    }

    val tips = MutableLiveData("")

    suspend fun addFixAsset(
        name: String?, money: String?, mark: String?, type: Int, icon: String?, cardNo: String?
    ): XRXResult<XRXAddFixAssetResp>? {
        if (name.isNullOrEmpty()) {
            tips.value = "请输入资产名称"
            return null
        }
        if (money.isNullOrEmpty()) {
            tips.value = "请输入资产金额"
            return null
        }
        if (!money.isNum()) {
            tips.value = "请输入纯数字"
            return null
        }
        // Only the whole-unit part is compared, because toLong drops any fraction, so amounts up
        // to 1000000000 inclusive pass.
        if (BigDecimal(money).toLong() > 1000000000) {
            tips.value = "暂时不支持输入大金额"
            return null
        }
        // The amount is scaled by 100 and then truncated, e.g. "12.34" becomes 1234 and "12.345"
        // also becomes 1234.
        val moneyText = BigDecimal(money).multiply(BigDecimal(100)).toLong()
        XRXLog.d_log("moneyText->$moneyText")
        // A null mark, icon or card number is sent as an empty string.
        return mModel.addFixAsset(name, moneyText.toString(), mark ?: "", type, icon ?: "", cardNo?:"")
    }
}
