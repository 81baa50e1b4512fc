/*
 * Shows a monthly budget screen: a pie chart header with total, spent and remaining text above a
 * swipeable list of per-category budgets. onCreate builds the UI first, then onData subscribes to
 * the BudgetViewModel LiveData and sets the view model's date to the current month. User actions
 * are forwarded to the view model: editing the month total, editing or deleting a category row,
 * picking a month, and adding a category through AddActivity. The header and list are redrawn only
 * in the result observer, never directly by these handlers.
 */
package com.dradanex.android.dami.module.budget.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.daimajia.swipe.SwipeLayout
import com.github.mikephil.charting.animation.Easing
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.CATEGORY_AMOUNT_KEY
import com.dradanex.android.dami.common.CATEGORY_ID_KEY
import com.dradanex.android.dami.common.CATEGORY_SELECT_REQUEST
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityBudgetBinding
import com.dradanex.android.dami.databinding.HeaderBudgetBinding
import com.dradanex.android.dami.module.add.ui.AddActivity
import com.dradanex.android.dami.module.budget.model.BudgetModelBarBean
import com.dradanex.android.dami.module.budget.viewModel.BudgetViewModel
import com.dradanex.android.dami.module.fragment.AlertFragment
import com.dradanex.android.dami.module.fragment.InputFragment
import com.dradanex.android.dami.tool.formatWith
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * 预算界面
 */
class BudgetActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityBudgetBinding

    /**
     * Inflated apart from the activity layout and added to the adapter as a header view, so the
     * chart and totals scroll together with the category rows.
     */
    private lateinit var mHeaderBudgetBinding: HeaderBudgetBinding

    /**
     * Assigned in initPickTime during onUI, which runs before any click can reach the select-date
     * handler that calls show.
     */
    private lateinit var mPick: TimePickerView

    /**
     * Built with a plain constructor on first access, so each activity instance gets its own view
     * model object.
     */
    private val mViewModel: BudgetViewModel by lazy { BudgetViewModel() }

    private val mAdapter: BudgetAdapter by lazy { BudgetAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBudgetBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Must precede onData, because the observers write into mHeaderBudgetBinding, which onUI
        // inflates through initHeaderView.
        onUI()
        onData()
    }

    /**
     * initHeaderView has to come first, since addHeaderView and initPieChart both read the header
     * binding it creates.
     */
    private fun onUI() {
        // initial header view
        initHeaderView()
        // initial adapter view
        initAdapter()
        // add headerView
        addHeaderView()
        // 初始化饼状图
        initPieChart()
        // init date picker
        initPickTime()
        mBinding.setOnClickAddBudget {
            // A category budget can only be added after a month budget exists; otherwise the user
            // just gets a toast. Type 2 is handed to AddActivity under AddActivity.typeKey.
            mViewModel.viewModelScope.launch {
                val budget = mViewModel.queryCurrentBudget()
                if (budget != null) {
                    val intent = Intent(this@BudgetActivity, AddActivity::class.java)
                    intent.putExtra(AddActivity.typeKey, 2)
                    // The request code must match the check in onActivityResult, or the
                    // returned category is ignored.
                    startActivityForResult(intent, CATEGORY_SELECT_REQUEST)
                } else {
                    showToast(this@BudgetActivity, "请先设置月预算")
                }
            }
        }
        mHeaderBudgetBinding.setOnClickEditBudget {
            val fragment = InputFragment()
            fragment.callback = object : InputFragment.XRXInputInterface {
                override fun output(value: Long) {
                    // The Long from InputFragment is passed on unchanged as the new month total.
                    mViewModel.syncMonthBudget(value)
                }
            }
            fragment.showNow(supportFragmentManager, "input")
        }
        // 选择时间
        mBinding.setOnClickSelectDate {
            mPick.show()
        }
        // back
        mBinding.budgetToolBar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun onData() {
        // Every emission refreshes the chart data, the center text, all three preview texts and
        // the row list together. invalidate is needed for the chart to redraw with the new data.
        mViewModel.result.observe(this) {
            mHeaderBudgetBinding.budgetPieChart.data = it.pieData
            mHeaderBudgetBinding.budgetPieChart.centerText = it.centerSpan
            mHeaderBudgetBinding.budgetPieChart.invalidate()
            mHeaderBudgetBinding.budgetPreviewTotal.text = it.budgetText
            mHeaderBudgetBinding.budgetPreviewPay.text = it.payText
            mHeaderBudgetBinding.budgetPreviewSurplus.text = it.surplusText
            // setList replaces the old rows and refreshes the whole list; null leaves it empty.
            mAdapter.setList(it.sortBean)
        }
        mViewModel.tips.observe(this) {
            // Empty strings are skipped, so an empty tip never shows a blank toast.
            if (it.isNotEmpty()) showToast(this, it)
        }
        // The screen opens on the current month, and the view model's date is set only after both
        // observers are registered.
        val calendar = Calendar.getInstance()
        val time = calendar.time
        setDateTitle(time)
        mViewModel.date = time
    }


    /**
     * Builds both titles from one date. For a date in March, Calendar.MONTH is 2, so the header
     * reads "3月总预算". The toolbar pattern gives a zero-padded month such as "03月".
     */
    private fun setDateTitle(date: Date) {
        val instance = Calendar.getInstance()
        instance.time = date
        val monthTitle = "${instance.get(Calendar.MONTH) + 1}月总预算"
        mHeaderBudgetBinding.budgetTitle.text = monthTitle
        mBinding.budgetNavTitle.text = instance.time.formatWith("yyyy年MM月")
    }

    private fun initAdapter() {
        // add item click view id
        mAdapter.addChildClickViewIds(
            R.id.grid_budget_item_del_bt,
            R.id.grid_budget_item_del
        )
        mBinding.budgetRecyclerView.adapter = mAdapter
        // A tapped row opens InputFragment. A row whose bean has no budget does nothing when a
        // value comes back, and otherwise the budget and the new value go to updateBudgetSub.
        mAdapter.callback = object : BudgetAdapter.BudgetOnItemClickInterface {
            override fun onItemClick(item: BudgetModelBarBean) {
                val fragment = InputFragment()
                fragment.callback = object : InputFragment.XRXInputInterface {
                    override fun output(value: Long) {
                        item.budget?.let { budget ->
                            mViewModel.viewModelScope.launch {
                                mViewModel.updateBudgetSub(budget, value)
                            }
                        }
                    }

                }
                fragment.showNow(supportFragmentManager, "input")
            }
        }
        // Both delete ids registered above end up here. position is a data index, so it reads
        // mAdapter.data directly once the user confirms.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val fragment = AlertFragment.createAlert("删除预算", "你确定删除此预算吗?")
            fragment.showNow(supportFragmentManager, "alert")
            fragment.callback = object : AlertFragment.AlertInterface {
                override fun didClickBt(flag: Boolean) {
                    if (flag) {
                        val bean = mAdapter.data[position]
                        mViewModel.deleteBudgetSub(bean.budget)
                    } else {
                        // getViewByPosition expects a layout position, which counts the header
                        // views, so headerLayoutCount is added. With the two headers from
                        // addHeaderView, data row 0 is layout position 2. On cancel the
                        // half-swiped row is closed again.
                        val swipeView = mAdapter.getViewByPosition(position + mAdapter.headerLayoutCount, R.id.grid_budget_item_swipe)
                        swipeView?.let {
                            if (it is SwipeLayout) {
                                it.close()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化header view
     */
    private fun initHeaderView() {
        mHeaderBudgetBinding = HeaderBudgetBinding.inflate(layoutInflater)
    }

    /**
     * The order matters. The chart header is added first and the fill view second, which gives the
     * layout offset used when closing swiped rows.
     */
    private fun addHeaderView() {
        // add header view
        mAdapter.addHeaderView(mHeaderBudgetBinding.root)
        // add fill view
        mAdapter.addHeaderView(
            layoutInflater.inflate(
                R.layout.fill_view, mBinding.budgetRecyclerView,
                false
            )
        )
    }

    private fun addFooterView() {
        val footer = layoutInflater.inflate(
            R.layout.footer_bottom_radius_view, mBinding.budgetRecyclerView,
            false
        )
        mAdapter.addFooterView(footer)
    }

    /**
     * 初始化饼状图
     */
    private fun initPieChart() {
        val pieChart = mHeaderBudgetBinding.budgetPieChart
        pieChart.setUsePercentValues(false)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        pieChart.setDrawEntryLabels(false)//设置显示饼图文字显示不显示
        pieChart.dragDecelerationFrictionCoef = 0.95f
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setTransparentCircleColor(Color.YELLOW)
        pieChart.setTransparentCircleAlpha(90)
        // The hole covers 58 percent of the radius and the transparent circle 61 percent. This
        // leaves a 3 percent yellow ring at alpha 90 around the white hole.
        pieChart.holeRadius = 58f
        pieChart.transparentCircleRadius = 61f
        pieChart.setDrawCenterText(true)//设置饼状图中间区域显示文字的状态
        pieChart.rotationAngle = 0f//初始旋转角度
        pieChart.isRotationEnabled = true//设置是否开启了旋转
        pieChart.isHighlightPerTapEnabled = true
        pieChart.animateY(1400, Easing.EaseInOutQuad)
        pieChart.legend.isEnabled = false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to the request made from the add-budget button is accepted. A
        // zero id or a zero amount is dropped, and zero is also what getLongExtra returns when the
        // extra is missing.
        if (requestCode == CATEGORY_SELECT_REQUEST && resultCode == RESULT_OK) {
            data?.let {
                val categoryId = it.getLongExtra(CATEGORY_ID_KEY, 0)
                val categoryAmount = it.getLongExtra(CATEGORY_AMOUNT_KEY, 0)
                if (categoryId != 0L && categoryAmount != 0L) {
                    mViewModel.viewModelScope.launch {
                        mViewModel.syncBudgetOfSub(categoryId, categoryAmount)
                    }
                }
            }
        }
    }

    private fun initPickTime() {
        // The picker shows only year and month, as the first two flags in setType are true. The
        // picked date is stored on the view model, and both titles are updated from it.
        mPick = TimePickerBuilder(this) { date, _ ->
            mViewModel.date = date
            mBinding.budgetNavTitle.text = date.formatWith("yyyy年MM月")
            setDateTitle(date)
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0F)
            .isAlphaGradient(true)
            .build()
        // The container is stretched to full width and anchored to the bottom with no side
        // margins. The window then slides in from the bottom with a 0.3 dim behind it.
        val dialog = mPick.dialog
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        mPick.dialogContainerLayout.layoutParams = params
        val dialogWindow = dialog.window
        dialogWindow?.let {
            //修改动画样式
            it.setWindowAnimations(R.style.picker_view_slide_anim)
            //改成Bottom,底部显示
            it.setGravity(Gravity.BOTTOM)
            //设置透明度 半透明
            it.setDimAmount(0.3f)
        }
    }
}
