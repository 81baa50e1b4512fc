/*
 * Builds a form screen for setting up a recurring bill. A RecyclerView of rows is backed by
 * AutoAdapter, and tapping a row opens a category/amount screen, a date picker or a repeat-count
 * picker. Each choice is passed to AutoViewModel and written into the matching row. The view
 * model's LiveData streams supply the rows, update the category (row 0) and amount (row 3) text,
 * show toasts and close the screen. onCreate runs onUI before onData, so both pickers exist before
 * begin() starts the view model and any row can be tapped.
 */
package com.dradanex.android.dami.module.auto.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.CATEGORY_AMOUNT_KEY
import com.dradanex.android.dami.common.CATEGORY_ID_KEY
import com.dradanex.android.dami.common.CATEGORY_SELECT_REQUEST
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityAutoBinding
import com.dradanex.android.dami.module.add.ui.AddActivity
import com.dradanex.android.dami.module.auto.model.RepeatOptions
import com.dradanex.android.dami.module.auto.viewModel.AutoViewModel
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.tool.formatWith

import java.util.Date

class AutoActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAutoBinding

    private val mViewModel: AutoViewModel by lazy { AutoViewModel() }
    private val mAdapter: AutoAdapter by lazy { AutoAdapter() }
    /**
     * Assigned in initPickTime and initOptionPick during onUI; a tap on row 1 or 2 relies on that
     * having run.
     */
    private lateinit var mPick: TimePickerView
    private lateinit var pvOptions: OptionsPickerView<RepeatOptions>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAutoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onUI()
        onData()
    }

    private fun onUI() {
        setTitle("自动记账")
        initAdapter()

        initPickTime()

        initOptionPick()
        // Only asks the view model to save; the outcome comes back through the tips and finish
        // observers below.
        mBinding.setOnClickSubmitBt {
            mViewModel.insertAutoBill()
        }
    }

    private fun onData() {
        // addData appends, so each emission adds its rows after any rows already present rather
        // than replacing them.
        mViewModel.items.observe(this) {
            mAdapter.addData(it)
        }

        mViewModel.amountString.observe(this) {
            // Empty strings are skipped, so an initial empty value never blanks the row; indexing
            // data[3] requires at least four rows to have arrived.
            if (it.isNotEmpty()) {
                mAdapter.data[3].value = it
                mAdapter.notifyItemChanged(3)
            }
        }

        mViewModel.categoryName.observe(this) {
            if (it.isNotEmpty()) {
                mAdapter.data[0].value = it
                mAdapter.notifyItemChanged(0)
            }
        }

        mViewModel.tips.observe(this) {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        }

        mViewModel.finish.observe(this) {
            if (it) {
                finish()
            }
        }

        // Called after every observer is registered, so the view model's first values land in the
        // rows set up above.
        mViewModel.begin()
    }

    private fun initAdapter() {
        mBinding.autoRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // Opens AddActivity with type 2 for a result; the chosen category id and amount
                // return through onActivityResult.
                0 -> {
                    val intent = Intent(this, AddActivity::class.java)
                    intent.putExtra(AddActivity.typeKey, 2)
                    startActivityForResult(intent, CATEGORY_SELECT_REQUEST)
                }
                1 -> {
                    mPick.show()
                }
                2 -> {
                    pvOptions.show()
                }
            }
        }
    }

    private fun initPickTime() {
        // The type flags show only the year, month and day columns, and cancelling does nothing
        // beyond closing the dialog. On confirm, the date goes to the view model, and row 1 is
        // redrawn with yyyy-MM-dd text.
        mPick = TimePickerBuilder(this,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    mViewModel.setStartDate(date)
                    mAdapter.data[1].value = date.formatWith("yyyy-MM-dd")
                    mAdapter.notifyItemChanged(1)
                }
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // After build, the dialog content is stretched to full width with no side margins and
        // pinned to the bottom. The window then slides in and dims the screen behind at 0.3.
        val dialog: Dialog = mPick.dialog
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        mPick.dialogContainerLayout.layoutParams = params
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }

    private fun initOptionPick() {
        pvOptions = OptionsPickerBuilder(this,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    option2: Int,
                    options3: Int,
                    v: View?
                ) {
                    // options1 is zero-based while the list starts at "1". Picking the first entry
                    // gives 1 and the twelfth gives 12, shown in row 2 as "12周".
                    val index = options1 + 1
                    mViewModel.setRepeat(index)
                    mAdapter.data[2].value = "${index}周"
                    mAdapter.notifyItemChanged(2)
                }
            }
        ).setTitleText("重复次数")
            .setContentTextSize(20)
            .setDividerColor(Color.LTGRAY)
            .setSelectOptions(0, 1)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.BLACK)
            .setCancelColor(Color.BLUE)
            .setSubmitColor(Color.BLUE)
            .setTextColorCenter(Color.BLACK)
            .isRestoreItem(true)
            .isCenterLabel(false)
            .setLabels("周", "市", "区")
            .setOutSideColor(0)
            .build()

        // Single-level list of the values 1 to 12; setSelectOptions preselects the first entry.
        val list = (1..12).map { RepeatOptions("$it") }
        pvOptions.setPicker(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful category-select result that carries an Intent.
        if (requestCode == CATEGORY_SELECT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val categoryId = data.getLongExtra(CATEGORY_ID_KEY, 0L)
            val amount = data.getLongExtra(CATEGORY_AMOUNT_KEY, 0L)
            // Missing extras read as 0, so a result lacking either the id or the amount, or
            // carrying zero, is ignored and the view model is not updated.
            if (categoryId == 0L || amount == 0L) {
                return
            }
            mViewModel.setCategoryAndAmount(categoryId, amount)
        }
    }

}
