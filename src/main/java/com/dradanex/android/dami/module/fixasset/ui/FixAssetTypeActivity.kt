/*
 * Shows a list of fixed-asset types and sends the user either one level deeper or on to
 * FixAssetAddActivity. Without a positive parent extra, it shows top-level types in
 * FixAssetTypeAdapter, filled from the view model's items LiveData after queryData. With a parent
 * id, it shows that type's children in FixAssetSubTypeAdapter, loaded by querySubs in a view-model
 * coroutine. Both modes share one RecyclerView, so only one adapter is attached per screen
 * instance.
 */
package com.dradanex.android.dami.module.fixasset.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.databinding.ActivityFixAssetTypeBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.fixasset.viewModel.FixAssetTypeViewModel
import kotlinx.coroutines.launch

class FixAssetTypeActivity : BaseActivity() {

  private lateinit var mBinding: ActivityFixAssetTypeBinding
  private val mAdapter by lazy {
    FixAssetTypeAdapter()
  }
  private val mSubAdapter by lazy {
    FixAssetSubTypeAdapter()
  }

  private val mViewModel : FixAssetTypeViewModel by lazy{
    FixAssetTypeViewModel()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = ActivityFixAssetTypeBinding.inflate(layoutInflater)
    setContentView(mBinding.root)
    this.onData()
    this.onUI()
  }

  private fun onUI() {
    setTitle("添加资产")
    // A missing extra reads as 0, so 0 or any negative id selects the top-level list.
    val parent = intent.getIntExtra(parentKey, 0)
    if (parent > 0){
      initSubAdapter()
      mViewModel.viewModelScope.launch {
        val subItems = mViewModel.querySubs(parent)
        subItems?.let {
          // A null result from querySubs leaves the list empty.
          mSubAdapter.addData(it.list)
        }
      }
    }else{
      initAdapter()
      mViewModel.queryData()
    }
  }

  private fun onData() {
    mViewModel.items.observe(this, Observer {
      // addData appends, so each LiveData emission adds rows rather than replacing them.
      mAdapter.addData(it)
    })
  }

  private fun initAdapter() {
    mBinding.fixAssetTypeRecyclerView.adapter = mAdapter
    this.mAdapter.setOnItemClickListener { _, _, position ->
      mViewModel.viewModelScope.launch {
        val item = mAdapter.data[position]
        val subItems = mViewModel.querySubs(item.id)
        subItems?.let{
          // Types with sub types open another level of this screen, others go straight to adding the asset
          val intent = if (it.list.isNotEmpty()){
            // For example, tapping a type with id 5 that has children relaunches this screen with
            // parent_key=5, which then takes the parent > 0 branch.
            Intent(this@FixAssetTypeActivity, FixAssetTypeActivity::class.java).putExtra(parentKey, item.id)
          }else{
            Intent(this@FixAssetTypeActivity, FixAssetAddActivity::class.java)
              .putExtra(FixAssetAddActivity.playable_bean_Key, it.parent.convertMode())
          }
          startActivity(intent)
        }

      }
    }
  }

  private fun initSubAdapter() {
    mBinding.fixAssetTypeRecyclerView.adapter = mSubAdapter
    this.mSubAdapter.setOnItemClickListener { _, _, position ->
      XRXLog.d_log("不走吗？")
      // Sub-type taps skip any further querying and open the add screen directly with the
      // converted item.
      val playable = mSubAdapter.data[position].convertMode()
      val intent = Intent(this@FixAssetTypeActivity, FixAssetAddActivity::class.java)
      intent.putExtra(FixAssetAddActivity.playable_bean_Key, playable)
      startActivity(intent)
    }
  }

  companion object {
    const val parentKey = "parent_key"
  }
}
