/*
 * Runs the home screen: a list of bills with swipe-to-delete, a grid of quick functions, a month
 * label and a bottom month picker, all fed by HomeViewModel. onCreateView inflates the binding,
 * then onSubscribeUi builds the adapter, footer and picker and starts loading bills, and onData
 * wires the quick-function, month and tip observers before calling begin. Loaded bills pass
 * through configureBeans, while the list rows come from the bills LiveData and replace the
 * adapter's data on each emission. Picking a month calls setDate and rebuilds rows from the last
 * loaded bills, kept in items.
 */
package com.dradanex.android.dami.module.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.daimajia.swipe.SwipeLayout
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.FragmentHomeBinding
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.module.bill.ui.BillActivity
import com.dradanex.android.dami.module.fragment.AlertFragment
import com.dradanex.android.dami.module.home.model.XRXBillBean
import com.dradanex.android.dami.module.home.viewmodels.HomeFastViewModel
import com.dradanex.android.dami.module.home.viewmodels.HomeViewModel
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    //VAR
    private lateinit var binding: FragmentHomeBinding
    private lateinit var mAdapter: HomeBillAdapter
    private lateinit var mPick: TimePickerView
    /**
     * Last raw bill list from loadBills, so a new month can rebuild rows without reloading; while
     * it is still null, a date pick only calls setDate.
     */
    var items: List<XRXBill>? = null

    //LAZY
    internal val viewModel: HomeViewModel by lazy { HomeViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the setup calls below, since each of them reads it.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        onSubscribeUi()
        onData()
        return binding.root
    }

    /**
     * bills配置
     */
    private fun onSubscribeUi(){
        //adapter
        initAdapter()
        // initAdapter must run first because the footer is added to the lateinit mAdapter.
        initFooterView()
        //timePick
        initPickTime()
        binding.apply {
            viewModel = this@HomeFragment.viewModel
            // If loadBills returns null, no observer is attached and items stays null; the
            // observer is tied to the view lifecycle, so it stops when the view is destroyed.
            this@HomeFragment.viewModel.viewModelScope.launch {
                this@HomeFragment.viewModel.loadBills()?.observe(viewLifecycleOwner) { bills ->
                    this@HomeFragment.viewModel.configureBeans(requireContext(), bills)
                    items = bills
                }
            }
            onClickSelectDate = View.OnClickListener {
                mPick.show()
            }
        }

    }

    private fun initAdapter(){
        mAdapter = HomeBillAdapter()
        // Taps on these two ids go to the child click listener below instead of the item callback.
        mAdapter.addChildClickViewIds(R.id.bill_item_del, R.id.bill_item_del_bt)
        binding.apply {
            homeBillListView.adapter = mAdapter
            mAdapter.setEmptyView(R.layout.empty_view_layout)
        }
        //livedata
        viewModel.bills.observe(viewLifecycleOwner) { it ->
            mAdapter.data.clear()
            mAdapter.addData(it)
        }
        mAdapter.callback = object : HomeBillAdapter.HomeBillOnItemClickInterface {
            //item点击
            override fun onItemClick(item: XRXBillBean) {
                // Header rows carry no bill, so tapping them opens nothing.
                if (!item.isHeader) {
                    val intent = Intent(requireContext(), BillActivity::class.java)
                    //传递账单id
                    intent.putExtra("bill_id_key", item.billId)
                    startActivity(intent)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //侧滑删除点击
            // The bill is taken when the row is tapped, so a list refreshed while the dialog is
            // open does not change which bill is deleted.
            val bean = adapter.data[position] as XRXBillBean
            val alert = AlertFragment.createAlert(
                "删除账单",
                "你确定要删除该账单吗?"
            )
            alert.callback = object : AlertFragment.AlertInterface {
                override fun didClickBt(isConfirm: Boolean) {
                    if (isConfirm) {
                        viewModel.deleteBill(bean)
                    } else {
                        // Cancel closes the swiped row so its delete button hides again; if the
                        // row at that position has no view (for example, scrolled away), nothing
                        // is closed.
                        val swipeView: View? = mAdapter.getViewByPosition(position, R.id.grid_bill_item_swipe)
                        if (swipeView is SwipeLayout){
                            swipeView.close()
                        }
                    }
                }
            }
            // showNow commits the dialog at once rather than queuing the transaction.
            alert.showNow(parentFragmentManager, "alert")
        }
    }

    /**
     * footerview
     */
    private fun initFooterView(){
        val footerView = layoutInflater.inflate(
            R.layout.default_footer_view,
            binding.homeBillListView, false
        )
        mAdapter.addFooterView(footerView)
    }

    //数据配置
    private fun onData(){
        binding.apply {
            //liveData
            this@HomeFragment.viewModel.fastItems.observe(viewLifecycleOwner) { it ->
                val fastAdapter = HomeFastAdapter(it)
                fastAdapter.callback = object : HomeFastAdapter.HomeFastInterface {
                    override fun onItemClick(item: HomeFastViewModel) {
                        if (item.activity != null) {
                            val intent = Intent(requireContext(), item.activity)
                            startActivity(intent)
                        } else {
                            requireContext().showToast("后续开放尽请期待")
                        }
                    }
                }
                homeFastFuncView1.adapter = fastAdapter
            }
            this@HomeFragment.viewModel.month.observe(viewLifecycleOwner) { it ->
                homeDateContent.text = it
            }
            this@HomeFragment.viewModel.tips.observe(viewLifecycleOwner) {
                // Empty tips are skipped so no blank toast is shown.
                if (it.isNotEmpty()) {
                    requireContext().showToast(it)
                }
            }

            // Called last, after every observer above is registered.
            this@HomeFragment.viewModel.begin()
        }
    }

    /**
     * 时间选择配置
     */
    private fun initPickTime(){
        // Only the picked date is used; the second callback argument is ignored.
        mPick = TimePickerBuilder(requireContext()){ date,_->
            viewModel.setDate(date)
            items?.let { viewModel.configureBeans(requireContext(), it) }
        }.apply {
            // In this picker the flags stand for year, month, day, hour, minute and second, so
            // only year and month can be chosen.
            setType(booleanArrayOf(true, true, false, false, false, false))
            isDialog(true)
            addOnCancelClickListener {  }
            setItemVisibleCount(5)
            setLineSpacingMultiplier(2.0f)
            isAlphaGradient(true)
        }.build()
        // The picker was built with isDialog(true), so it is shown inside this dialog.
        val dialog: Dialog = mPick.getDialog()
        // A full-width sheet pinned to the bottom.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        // With zero side margins and MATCH_PARENT, the sheet spans the full width.
        params.leftMargin = 0
        params.rightMargin = 0
        mPick.dialogContainerLayout.setLayoutParams(params)

        dialog.let {
            val dialogWindow: Window? = it.window
            dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            // Window gravity matches the container's bottom gravity, and 0.3 dims the screen
            // behind it lightly.
            dialogWindow?.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow?.setDimAmount(0.3f)
        }
    }
}
