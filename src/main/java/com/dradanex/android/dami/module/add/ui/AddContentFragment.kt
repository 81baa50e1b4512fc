/*
 * Shows one page of categories, chosen by the boolean flag in its arguments, and turns a tap into
 * either a saved bill or a result for the host. The flag is passed to the view model's begin and
 * fetchCategory calls. Each emission from fetchCategory rebuilds list, which the adapter holds by
 * reference. Tapping a category opens KeyboardFragment. When the keyboard completes, the page
 * signs the entered value and, depending on AddActivity.type, either inserts a bill or hands the
 * category id and amount to callback. callback is assigned by the host, not by this class.
 */
package com.dradanex.android.dami.module.add.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.enum_.AddContentEnum
import com.dradanex.android.dami.databinding.AddContentFragmentBinding
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel
import com.dradanex.android.dami.module.add.viewmodel.XRXAddViewModel
import com.dradanex.android.dami.tool.XRXInjectorUtils
import kotlinx.coroutines.launch
import java.util.Date

class AddContentFragment : Fragment() {

    companion object {
        const val flagKey = "flag_key"

        /**
         * The flag is kept in arguments rather than a constructor parameter because arguments are
         * restored when the fragment is recreated.
         */
        fun createInstance(flag : Boolean) : AddContentFragment {
            val fragment = AddContentFragment()
            val bundle = Bundle()
            bundle.putBoolean(flagKey,flag)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: AddContentFragmentBinding

    /**
     * Created lazily with the factory from XRXInjectorUtils. requireContext means it must not be
     * accessed before the fragment is attached.
     */
    internal val  viewModel : XRXAddViewModel by viewModels { XRXInjectorUtils.fetchCategoryRepo(requireContext() )}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = AddContentFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * The no-argument form follows a saved bill. The two-argument form returns a category choice
     * to the host.
     */
    interface AddContentFragmentInterface {
        fun onComplete(categoryId : Long,money : Long)
        fun onComplete()
    }

    /**
     * Shared with XRXAddAdapter by reference, so it is changed in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    internal var list : MutableList<XRXAddItemViewModel> = mutableListOf()

    /**
     * Null until the host's attach listener sets it. Until then the safe calls below do nothing.
     */
    var callback: AddContentFragmentInterface? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribeUi()

        // With no arguments, begin is never called. A missing flag reads as false, the same flag
        // the first tab uses.
        arguments?.let {
            it.getBoolean(flagKey).let {
                viewModel.begin(it)
            }
        }
    }

    private fun subscribeUi() {
        // Create an instance of the adapter and set it on the RecyclerView.
        val adapter = XRXAddAdapter(list)
        binding.recyclerView.adapter = adapter
        adapter.callback = object : XRXAddAdapter.AddOnClickInterface {
            override fun onClickItem(item: XRXAddItemViewModel) {
                // A setting item opens CategorySettingActivity and forwards this page's arguments
                // bundle, so that screen receives the same flag.
                if (item.getSetting()) {
                    val intent = Intent(requireContext(), CategorySettingActivity::class.java)
                    intent.putExtra(CategorySettingActivity.bundleKey, arguments)
                    startActivity(intent)
                } else {
                    (activity as? AddActivity)?.run {
                        val contentType = type
                        val dialog = KeyboardFragment(contentType)
                        dialog.showNow(parentFragmentManager, "keyboard")
                        dialog.callback = object : KeyboardFragment.KeyboardDismissInterface {
                            override fun onDismiss() {
                                // Dismissing clears isSelect on every item and redraws the whole
                                // list.
                                list.forEach {
                                    it.isSelect = false
                                }
                                adapter.notifyDataSetChanged()
                            }

                            override fun onComplete(
                                date : Date,
                                value: Long,
                                note: String,
                                path: String?
                            ) {
                                // The sign comes from the category. For example, a value of 1500
                                // on a category whose fetchIsIncome is false becomes -1500, while
                                // on an income category it stays 1500. A null income flag throws
                                // here.
                                val amount =
                                    if (item.fetchIsIncome()!!) {
                                        value
                                    } else {
                                        -value
                                    }

                                // AddBill mode builds a bill from the keyboard's date and note,
                                // passes it to insertBill with the optional path, then tells the
                                // host to finish. Other modes store nothing and send the id and
                                // signed amount to the host.
                                item.fetchCategoryId()!!.let { categoryId ->
                                    when (contentType) {
                                        AddContentEnum.AddBill -> {
                                            val bill = XRXBill()
                                            bill.date = date
                                            bill.money = amount
                                            bill.mark = note
                                            bill.categoryId = categoryId
                                            bill.isIncome = item.fetchIsIncome()!!
                                            viewModel.insertBill(bill,path)
                                            callback?.onComplete()
                                        }

                                        else -> {
                                            callback?.onComplete(categoryId, amount)
                                        }
                                    }
                                }

                            }

                        }
                    }
                }
            }
        }

        // The LiveData from fetchCategory is observed with viewLifecycleOwner, so updates stop
        // once the view is destroyed.
        viewModel.viewModelScope.launch {
            arguments?.getBoolean(AddContentFragment.flagKey)?.let {
                viewModel.fetchCategory(it).observe(viewLifecycleOwner, Observer { data ->
                    list.clear()
                    // An empty result leaves list empty, with no setting item. Otherwise the list
                    // holds one item per category, plus a trailing null-category item when
                    // isAddSetting holds.
                    if (data.isNotEmpty()) {
                        data.map { category ->
                            XRXAddItemViewModel(category)
                        }.let {
                            if (it.isNotEmpty()) {
                                list.addAll(it)
                                if (isAddSetting()) {
                                    list.add(XRXAddItemViewModel(null))
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                })
            }
        }
    }

    /**
     * Returns false only in Category mode. It returns true in AddBill mode and also when the host
     * is missing or is not an AddActivity.
     */
    internal fun isAddSetting() : Boolean{
        return (activity as? AddActivity)?.let {
            it.type == AddContentEnum.AddBill
        } ?: true
    }
}
