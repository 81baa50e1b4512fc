/*
 * Shows a list of category options from CustomCategoryViewModel, lets the user pick one, and
 * submits a typed name for a custom category. onCreate reads mFlag from the hosting activity's
 * params before onCreateView builds the UI, so the finish button always sees it. onSubData hands
 * mOriginData to the adapter; both the click handler and the items observer change that same list.
 * Selecting a row stores it in mViewModel.bean and shows its selected icon. Observers close the
 * activity when the save succeeds and show any non-empty error as a toast.
 */
package com.dradanex.android.dami.module.add.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.FragmentCustomCategoryBinding
import com.dradanex.android.dami.module.add.data.XRXCategorySettingBean
import com.dradanex.android.dami.module.add.viewmodel.CustomCategoryViewModel

class CustomCategoryFragment : Fragment() {

    private lateinit var binding: FragmentCustomCategoryBinding

    /**
     * Built directly on first access, so this instance belongs to this fragment object alone.
     */
    private val mViewModel: CustomCategoryViewModel by lazy { CustomCategoryViewModel() }

    /**
     * The adapter keeps this exact list, so the observer refills it in place instead of replacing
     * it.
     */
    private val mOriginData: MutableList<XRXCategorySettingBean> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomCategoryBinding.inflate(inflater, container, false)
        onSubUI()
        onSubData()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? CustomCategoryActivity)?.params?.let {
            // The flag stays false when the host is not a CustomCategoryActivity, has no params,
            // or lacks the key.
            mFlag = it.getBoolean(AddContentFragment.flagKey, false)
        }
    }

    private fun onSubUI() {
        binding.onClickBackBt = View.OnClickListener {
            activity?.finish()
        }
        binding.onClickFinishBt = View.OnClickListener {
            val name = binding.customNameEditText.text.toString()
            // The chosen row is not passed here; the click handler has already stored it in
            // mViewModel.bean.
            mViewModel.syncUserCategory(name, mFlag)
        }
    }

    private var mFlag = false

    private fun onSubData() {
        val adapter = CustomCategoryAdapter(mOriginData)
        binding.customCategoryRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val itemBean = mOriginData[position]
            if (itemBean.isHeader) return@setOnItemClickListener
            // Only one item may be selected at a time
            val lastIndex = mOriginData.indexOfLast { it.isSelect }
            if (lastIndex > -1) {
                mOriginData[lastIndex].isSelect = false
                itemBean.isSelect = true
                mViewModel.bean = itemBean
                configureCategoryIcon(itemBean)
                adapter.notifyItemChanged(lastIndex)
                adapter.notifyItemChanged(position)
            } else {
                itemBean.isSelect = true
                mViewModel.bean = itemBean
                configureCategoryIcon(itemBean)
                adapter.notifyItemChanged(position)
            }
        }
        mViewModel.items.observe(viewLifecycleOwner) {
            mOriginData.clear()
            if (it.isNotEmpty()) {
                mOriginData.addAll(it)
            }
            adapter.notifyDataSetChanged()
        }
        mViewModel.insertFlag.observe(viewLifecycleOwner) { success ->
            if (success) {
                context?.showToast("保存自定义类别成功")
                activity?.finish()
            }
        }
        mViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                context?.showToast(it)
            }
        }
        // Called last, after the adapter and all observers are in place.
        mViewModel.begin(requireContext())
    }

    private fun configureCategoryIcon(bean: XRXCategorySettingBean) {
        context?.let {
            val resources = it.resources
            // Looks up the drawable by its name when the code runs; getIdentifier returns 0 if no
            // drawable has that name.
            val resourceId = resources.getIdentifier(
                bean.getSelectIconName(),
                "drawable",
                it.applicationContext.packageName
            )
            binding.customCategoryImageView.setImageResource(resourceId)
        }
    }
}
