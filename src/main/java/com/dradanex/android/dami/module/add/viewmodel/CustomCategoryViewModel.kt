/*
 * Builds a flat category list for the custom-category screen and saves a user-defined category
 * after checking it. begin reads grouped categories from local JSON through the model and
 * publishes them as items. syncUserCategory checks the name and the icon chosen into bean, sends
 * the category to the server, and stores it locally only after a success that carries an id.
 * Results reach observers through insertFlag and errorMessage.
 */
package com.dradanex.android.dami.module.add.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.module.add.data.GroupCategory
import com.dradanex.android.dami.module.add.data.XRXCategorySettingBean
import com.dradanex.android.dami.module.add.model.CustomCategoryModel
import com.dradanex.android.dami.network.data.XRXNetResult
import kotlinx.coroutines.launch

class CustomCategoryViewModel : ViewModel() {

    var bean: XRXCategorySettingBean? = null

    private val mModel: CustomCategoryModel by lazy { CustomCategoryModel() }

    val items = MutableLiveData<List<XRXCategorySettingBean>>()

    val insertFlag = MutableLiveData<Boolean>(false)

    val errorMessage = MutableLiveData<String>("")

    fun begin(context: Context) {
        readerLocalJson(context)
    }

    private fun readerLocalJson(context: Context) {
        viewModelScope.launch {
            // Each group adds one header entry (null category, group name), then one entry per
            // category, so groups A{x,y} and B{z} give five entries; a null JSON result publishes
            // an empty list.
            val result: MutableList<XRXCategorySettingBean> = ArrayList()
            mModel.readerJson(context)?.let {
                it.forEach { group: GroupCategory ->
                    result.add(XRXCategorySettingBean(null, group.name))
                    group.items?.forEach { category: XRXCategory? ->
                        result.add(XRXCategorySettingBean(category, null))
                    }
                }
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            items.value = result
        }
    }

    /**
     * 同步用户自定义类别至本地以及远程服务器
     * @param text String 类别名称
     * @param flag Boolean 是否是收入类别
     */
    fun syncUserCategory(text: String, flag: Boolean) {
        if (text.isEmpty()) {
            errorMessage.value = "类别名称为空"
            return
        }
        // length counts UTF-16 chars, so a 4-character name passes and a 5-character one sets the
        // error.
        if (text.length > 4) {
            errorMessage.value = "类别名称请控制在4个字符以内"
            return
        }
        if (bean == null) {
            errorMessage.value = "请选择图标"
            return
        }
        val category = bean!!.category
        // A bean with a null category passes the checks above, but nothing is sent and no message
        // is set.
        category?.let { target ->
            target.name = text
            target.isIncome = flag
            viewModelScope.launch {
                // 网络请求
                mModel.addCategoryResp(target).let {
                    when (it) {
                        is XRXNetResult.Success -> {
                            //得到duc_id
                            val ducId = it.data.ducId
                            // A success with a null ducId stores nothing and leaves insertFlag
                            // unchanged; otherwise the server id becomes both the local id and
                            // serverId before the insert.
                            if (ducId != null) {
                                target.id = ducId.toLong()
                                target.serverId = ducId
                                target.isCustom = true
                                mModel.insertCategory(target)
                                insertFlag.value = true
                            }
                        }
                        is XRXNetResult.Error -> {
                            XRXLog.d_log("错误信息->${it.exception.message}")
                            insertFlag.value = false
                            errorMessage.value = "保存自定义类别失败"
                        }
                    }
                }
            }
        }
    }
}
