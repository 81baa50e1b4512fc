/*
 * View model that exposes four LiveData streams for one bill: the bill itself, its image-list
 * record, a newly uploaded image, and error text. queryBillWith loads the bill and image data by
 * id, while uploadImage sends a local file through the model, stores the returned image locally
 * and publishes it. Both run on viewModelScope, so their work is cancelled when the view model is
 * cleared.
 */
package com.dradanex.android.dami.module.bill.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.db.XRXBillImage
import com.dradanex.android.dami.db.XRXBillWithImageList
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.bill.model.XRXBillModel
import com.dradanex.android.dami.network.data.XRXNetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class XRXBillViewModel: ViewModel() {

    private val mModel = XRXBillModel()

    private val bill = MutableLiveData<XRXBill>()
    private val billImageList = MutableLiveData<XRXBillWithImageList>()
    private val billImage = MutableLiveData<XRXBillImage>()
    /**
     * Starts as an empty string, so observers receive a value before any error occurs.
     */
    private val errorInfo = MutableLiveData<String>("")


    fun getBill() : MutableLiveData<XRXBill>{
        return bill
    }
    fun getBillImageList() : MutableLiveData<XRXBillWithImageList>{
        return billImageList
    }
    fun getBillImage() : MutableLiveData<XRXBillImage>{
        return billImage
    }
    fun getErrorInfo() : MutableLiveData<String>{
        return errorInfo
    }

    /**
     * 根据id查询
     */
    fun queryBillWith(id : Long){
        viewModelScope.launch {
            mModel.query(id)?.let {
                getBill().value = it
            }
            // Only the last element of the returned list is published; a null or empty result
            // leaves billImageList unchanged.
            mModel.queryBillImage(id)?.let {list->
                list.lastOrNull()?.let {
                    getBillImageList().value = it
                }
            }
        }
    }

    /**
     * 上传图片
     * @param path 本地图片路径
     */
    fun uploadImage(id : Long , path: String){
        viewModelScope.launch {
            when(val result = mModel.upload(path , id =id)){
                is XRXNetResult.Success ->{
                    // The database lookup and insert run on the IO dispatcher; the LiveData
                    // assignment below happens back on viewModelScope's main-thread dispatcher.
                    val image = withContext(Dispatchers.IO) {
                        val bill = XRXDatabase.instance?.billDao()?.queryBill(id)
                        result.data.toConvertDBObject().apply {
                            // If no bill is found for id, the image gets the current time and
                            // billId 0.
                            date = bill?.date ?: Date()
                            billId = bill?.id ?: 0
                        }.apply {
                            XRXDatabase.instance?.billImageDao()?.insert(this)
                        }
                    }
                    getBillImage().value = image
                }
                is XRXNetResult.Error ->{
                    getErrorInfo().value = result.exception.toString()
                }
                else ->{
                    getErrorInfo().value = "上传图片失败"
                }
            }
        }
    }

}
