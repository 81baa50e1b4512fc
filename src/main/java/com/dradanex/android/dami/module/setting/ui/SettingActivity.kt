/*
 * Builds the settings screen from SettingViewModel: a list of SettingBean rows and a sign-out
 * button. The adapter shares the activity's items list, and the LiveData observer refills that
 * list before notifying the adapter. Tapping a row starts that row's activity and passes its URL
 * when one is present. Loading starts only after the observer is registered, at the end of
 * onSubscribeUi.
 */
package com.dradanex.android.dami.module.setting.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dradanex.android.dami.databinding.ActivitySettingBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.setting.adapter.SettingAdapter
import com.dradanex.android.dami.module.setting.model.SettingBean
import com.dradanex.android.dami.module.setting.viewModel.SettingViewModel

class SettingActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingBinding
    private val viewModel: SettingViewModel by lazy { SettingViewModel() }

    /**
     * This is the same list object the adapter reads; only the observer below changes it.
     */
    private val items = mutableListOf<SettingBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onSubscribeUi()
    }

    private fun onSubscribeUi() {
        title = "设置"

        val adapter = SettingAdapter(items)
        adapter.callback = object : SettingAdapter.SettingAdapterOnClickItem {
            override fun onClickItem(bean: SettingBean) {
                val intent = Intent(this@SettingActivity, bean.activity)
                // Rows without a URL start their activity with no extra.
                bean.url?.let {
                    intent.putExtra("path_key", it)
                }
                startActivity(intent)
            }
        }
        binding.acSettingListView.adapter = adapter

        viewModel.items.observe(this, Observer { list ->
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
        })

        binding.setOnClickSignOut(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.onClickSignOut()
            }
        })

        viewModel.begin()
    }

}
