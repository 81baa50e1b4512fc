/*
 * Shows a statistics screen: a ranked list whose header holds a line chart, a total and year,
 * month and week period buttons, plus a popup menu that switches between two bill kinds.
 * onCreateView calls configureUI, which wires everything in a fixed order, because the header
 * binding must exist before the adapter takes its root and before the buttons and observers touch
 * it. Bill lists from the view model's loadBill feed filterBill, and its result LiveData refills
 * the adapter, the chart's axis labels and data, and the total text. The period buttons and the
 * popup change the view model's type or isIncome and call filterBill again, so every part of the
 * screen reads the same view model state.
 */
package com.dradanex.android.dami.module.statistics.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.view.PopupArrow
import com.dradanex.android.dami.databinding.FragmentStatisticsBinding
import com.dradanex.android.dami.databinding.HeaderStatisticsBinding
import com.dradanex.android.dami.module.statistics.viewModels.StatisticsViewModel
import kotlinx.coroutines.launch

class StatisticsFragment : Fragment() {

    private lateinit var mBinding: FragmentStatisticsBinding

    private lateinit var mHeaderBinding: HeaderStatisticsBinding

    private lateinit var mFooter: View

    /**
     * Built with its own constructor rather than through a ViewModelProvider, so each fragment
     * instance gets a fresh view model.
     */
    private val mViewModel by lazy { StatisticsViewModel() }

    private val mAdapter by lazy { XRXStAdapter() }

    /**
     * Holds the period button that is highlighted now; the click handlers compare against it to
     * ignore repeat taps.
     */
    private var selectBt: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentStatisticsBinding.inflate(inflater, container, false)
        configureUI()
        return mBinding.root
    }

    private fun initHeaderBinding() {
        mHeaderBinding = HeaderStatisticsBinding.inflate(layoutInflater)
    }

    private fun configureUI() {
        initHeaderBinding()
        initAdapter()
        addHeaderView()
        initFooterView()
        mBinding.setOnClickMenu { view -> initPop(view) }
        configureBt()
        observeData()
        // begin runs last, after the observers in observeData are registered.
        mViewModel.begin()
    }

    private fun initAdapter() {
        mBinding.rankListView.adapter = mAdapter
    }

    private fun addHeaderView() {
        mAdapter.addHeaderView(mHeaderBinding.root)
    }

    private fun initFooterView() {
        mFooter = layoutInflater.inflate(R.layout.default_footer_view, mBinding.rankListView, false)
    }

    private fun observeData() {
        mViewModel.result.observe(viewLifecycleOwner) { item ->
            mAdapter.data.clear()
            // The footer is removed on every result, so it is added at most once and only when
            // there are rows.
            mAdapter.removeFooterView(mFooter)
            if (item.beans?.isNotEmpty() == true) {
                mAdapter.addData(item.beans)
                mAdapter.addFooterView(mFooter)
            } else {
                // With no beans, addData is skipped, so the cleared list must be refreshed by hand
                // to show as empty.
                mAdapter.notifyDataSetChanged()
            }
            // Axis labels are applied only when present, but the chart data is assigned either
            // way, so a null chartData clears the chart.
            item.chartData?.axisValues?.let { configureLineChart(it) }
            mHeaderBinding.stPreviewLineChart.data = item.chartData?.chartData
            mHeaderBinding.stPreviewTotalTv.text = item.totalText
        }
        observeBills()
    }

    private fun configureBt() {
        mHeaderBinding.setOnClickYearBt {
            // A tap on the button that is already selected returns early and does not filter
            // again.
            if (selectBt == mHeaderBinding.stPreviewYearBt) {
                return@setOnClickYearBt
            }
            clearOtherBtState()
            // clearOtherBtState has just deselected the previous button, and this one was not
            // selected, so the toggle always sets it to true.
            mHeaderBinding.stPreviewYearBt.isSelected = !mHeaderBinding.stPreviewYearBt.isSelected
            selectBt = mHeaderBinding.stPreviewYearBt
            // The type codes passed are 1 for year, 2 for month and 3 for week; observeBills
            // treats 0 as no period chosen yet.
            filterData(1)
        }
        mHeaderBinding.setOnClickMonthBt {
            if (selectBt == mHeaderBinding.stPreviewMonthBt) {
                return@setOnClickMonthBt
            }
            clearOtherBtState()
            mHeaderBinding.stPreviewMonthBt.isSelected = !mHeaderBinding.stPreviewMonthBt.isSelected
            selectBt = mHeaderBinding.stPreviewMonthBt
            filterData(2)
        }
        mHeaderBinding.setOnClickWeekBt {
            if (selectBt == mHeaderBinding.stPreviewWeekBt) {
                return@setOnClickWeekBt
            }
            clearOtherBtState()
            mHeaderBinding.stPreviewWeekBt.isSelected = !mHeaderBinding.stPreviewWeekBt.isSelected
            selectBt = mHeaderBinding.stPreviewWeekBt
            filterData(3)
        }
        // Week is marked as selected without calling filterData. The first filter runs in observeBills
        // once the bills arrive.
        mHeaderBinding.stPreviewWeekBt.let {
            it.isSelected = true
            selectBt = it
        }
    }

    private fun filterData(type: Int) {
        // type is set on the view model before filterBill runs, so the filter uses the new period.
        mViewModel.type = type
        mViewModel.filterBill(requireContext())
    }

    private fun clearOtherBtState() {
        selectBt?.let {
            it.isSelected = false
        }
        selectBt = null
    }

    /**
     * Runs on each result that has axis labels. It turns off touch, drag, scaling and zoom, and it
     * hides the right axis and the legend. The left axis is styled but stays disabled.
     */
    private fun configureLineChart(list: List<String>) {
        mHeaderBinding.stPreviewLineChart.setTouchEnabled(false)
        mHeaderBinding.stPreviewLineChart.setDragEnabled(false)
        mHeaderBinding.stPreviewLineChart.setScaleEnabled(false)
        mHeaderBinding.stPreviewLineChart.setPinchZoom(false)
        mHeaderBinding.stPreviewLineChart.setDrawGridBackground(false)
        mHeaderBinding.stPreviewLineChart.description.setEnabled(false)

        mHeaderBinding.stPreviewLineChart.xAxis.setEnabled(true)
        val xAxis = mHeaderBinding.stPreviewLineChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // The formatter maps x value i to list[i], so with labels [a, b, c] the point at x = 2 is
        // shown as c.
        xAxis.setValueFormatter(IndexAxisValueFormatter(list))

        val yLeft = mHeaderBinding.stPreviewLineChart.axisLeft
        yLeft.setEnabled(false)
        yLeft.setLabelCount(6, false)
        yLeft.setTextColor(resources.getColor(R.color.xrx_minor))
        yLeft.setDrawGridLines(false)
        yLeft.setAxisLineColor(resources.getColor(R.color.xrx_minor))

        val yRight = mHeaderBinding.stPreviewLineChart.axisRight
        yRight.setEnabled(false)

        mHeaderBinding.stPreviewLineChart.legend.setEnabled(false)
        mHeaderBinding.stPreviewLineChart.legend.form = Legend.LegendForm.LINE
        // Animates both axes over 10 ms each, so the chart appears at once.
        mHeaderBinding.stPreviewLineChart.animateXY(10, 10)
        mHeaderBinding.stPreviewLineChart.invalidate()
    }

    private fun observeBills() {
        // The coroutine runs in viewModelScope, while the bills observer is tied to
        // viewLifecycleOwner; a null from loadBill means no bills are observed.
        mViewModel.viewModelScope.launch {
            val liveBills = mViewModel.loadBill()
            liveBills?.observe(viewLifecycleOwner) { bills ->
                mViewModel.setItems(bills)
                // The first bill list starts the filter at week (3); later lists keep the chosen period.
                if (mViewModel.type == 0) mViewModel.type = 3
                mViewModel.filterBill(requireContext())
            }
        }
    }

    private fun initPop(view: View) {
        val pop = PopupArrow(requireContext())
        pop.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val list: List<String> = listOf("\u652f\u51fa", "\u6536\u5165")
        pop.setPopupArrowData(list)
        pop.callback = object : PopupArrow.PopupArrowInterface {
            override fun didClickIndex(index: Int) {
                // Index 0 sets isIncome to false and shows the pay total label; any other index
                // selects income.
                val income = index != 0
                val title = list[index]
                val text = if (income) R.string.total_income_tj else R.string.total_pay_tj

                mBinding.stTitleViewText.text = title
                mViewModel.isIncome = income

                // The filter reruns with the current period type and the new isIncome value.
                mViewModel.filterBill(requireContext())

                mHeaderBinding.stPreviewTextView.setText(text)
                pop.dismiss()
            }
        }
        // The popup is anchored under the tapped menu view, centred horizontally.
        pop.showPopupWindow(view)
    }
}
