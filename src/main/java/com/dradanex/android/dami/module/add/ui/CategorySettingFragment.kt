/*
 * Shows one side of the categories (income or non-income) in a list where each can be removed or
 * restored, and opens custom-category creation for logged-in users. A view-model query fills mData
 * with all categories. configureData keeps those whose isIncome equals mFlag and passes them to
 * the view model. The items observer then refills both bean lists and redraws the adapter, and the
 * segment view flips mFlag and reruns the filter.
 */
package com.dradanex.android.dami.module.add.ui

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.common.view.XRXSegmentView
import com.dradanex.android.dami.databinding.FragmentCategorySettingBinding
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.module.add.data.XRXCategorySettingBean
import com.dradanex.android.dami.module.add.viewmodel.XRXCategorySettingViewModel
import com.dradanex.android.dami.module.login.activity.LoginActivity

import kotlinx.coroutines.launch

class CategorySettingFragment : Fragment() {
  private lateinit var binding: FragmentCategorySettingBinding
  /**
   * True selects income categories (segment 1) and false the others (segment 0). It is set from
   * the host's params and by segment clicks, and is passed on to custom-category creation.
   */
  private var mFlag = false
  /**
   * Rows shown by the adapter; originBeans gets the same items in the same order, so a click or
   * swipe position indexes both alike.
   */
  private val beans = arrayListOf<XRXCategorySettingBean>()
  private val originBeans = arrayListOf<XRXCategorySettingBean>()
  /**
   * All categories from the latest query emission; it is null until the first one, so
   * configureData does nothing before then.
   */
  private var mData: List<XRXCategory>? = null
  private val mViewModel by lazy {
    XRXCategorySettingViewModel()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val act = activity
    // Only a CategorySettingActivity host supplies params; any other host leaves mFlag false.
    if (act is CategorySettingActivity) {
      val bundle = act.params

      mFlag = bundle?.getBoolean(AddContentFragment.flagKey, false) == true
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment returns the root and the framework adds it to the
    // container.
    binding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_category_setting, container, false)
    // Order matters: onSubscribeData reads the adapter that onSubscribeUi sets, and without it the
    // list would never be redrawn.
    onSubscribeUi()
    onSubscribeData()

    return binding.root
  }

  private fun onSubscribeUi() {
    val adapter = XRXCategorySettingAdapter(beans)
    val recyclerView = binding.categorySettingRecyclerView
    recyclerView.adapter = adapter

    adapter.draggableModule.isSwipeEnabled = false
    // Allow swiping toward both the start and the end edge.
    adapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
    adapter.draggableModule.setOnItemSwipeListener(object : OnItemSwipeListener {
      override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val bean = originBeans[pos]
        mViewModel.deleteBean(bean)
      }

      override fun onItemSwipeMoving(
        canvas: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
      ) {
        context?.let {
          // While a row is swiped, the whole canvas behind it is filled with the main color.
          canvas?.drawColor(ContextCompat.getColor(it, R.color.xrx_main))
        }
      }

      override fun clearView(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
      }

      override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
      }
    })

    adapter.addChildClickViewIds(R.id.category_setting_item_view_action_image_view)
    adapter.setOnItemChildClickListener { _, _, position ->
      val bean = originBeans[position]
      bean.category?.let {
        // The action image toggles: a soft-deleted category is restored by clearing the flag and
        // saving it, and any other is deleted. A bean with no category is ignored.
        if (it.isSoftDelete) {
          it.isSoftDelete = false
          mViewModel.update(it)
        } else {
          mViewModel.deleteBean(bean)
        }
      }
    }

    binding.setOnClickMoreBt(object : View.OnClickListener {
      override fun onClick(view: View?) {
        // fetchLogin suspends, so the check runs in the view's scope, which leaving cancels. A
        // logged-out user is sent to login instead of custom categories.
        viewLifecycleOwner.lifecycleScope.launch {
          val user = mViewModel.fetchLogin()
          if (user == null) {
            val intent = Intent(requireContext(), LoginActivity::class.java)
            startActivity(intent)
            context?.showToast("请登录")
          } else {
            val bundle = Bundle()
            bundle.putBoolean(AddContentFragment.flagKey, mFlag)
            val intent = Intent(requireContext(), CustomCategoryActivity::class.java)
            intent.putExtra(CustomCategoryActivity.bundleKey, bundle)
            startActivity(intent)
          }
        }
      }
    })

    binding.setOnClickBackBt(object : View.OnClickListener {
      override fun onClick(view: View?) {
        // In a CategorySettingActivity host this closes the activity; otherwise it pops the
        // navigation back stack.
        activity?.let {
          if (it is CategorySettingActivity) {
            it.finish()
          } else {
            findNavController().popBackStack()
          }
        }
      }
    })
  }

  private fun onSubscribeData() {
    val adapter = binding.categorySettingRecyclerView.adapter
    // Empty tips are skipped so no blank toast appears.
    mViewModel.tips.observe(viewLifecycleOwner) {
      if (it.isNotEmpty()) {
        requireContext().showToast(it)
      }
    }

    mViewModel.items.observe(viewLifecycleOwner) {
      // Both lists are cleared even for an empty result, so a side with no categories shows an
      // empty list instead of stale rows.
      beans.clear()
      originBeans.clear()
      if (it.isNotEmpty()) {
        beans.addAll(it)
        originBeans.addAll(it)
      }

      adapter?.notifyDataSetChanged()
    }

    queryData()

    // segment view
    binding.categorySettingSegmentView.setSelect(if (mFlag) 1 else 0)
    binding.categorySettingSegmentView.setSegmentText("支出", 0)
    binding.categorySettingSegmentView.setSegmentText("收入", 1)
    binding.categorySettingSegmentView.setOnSegmentViewClickListener(
      object : XRXSegmentView.OnSegmentViewClickListener {
        override fun onSegmentViewClick(v: View?, position: Int) {
          // Position 1 means income; configureData refilters the cached mData without querying
          // again.
          mFlag = position == 1
          configureData()
        }
      }
    )
  }

  private fun queryData() {
    viewLifecycleOwner.lifecycleScope.launch {
      val liveData = mViewModel.queryAllLiveData()
      // Each emission replaces mData and refilters; if the LiveData is null, no observer is added
      // and the list stays empty.
      liveData?.observe(viewLifecycleOwner, Observer<List<XRXCategory>> { data ->
        mData = data
        configureData()
      })
    }
  }

  private fun configureData() {
    val items = mData ?: return

    val list = arrayListOf<XRXCategory>()
    for (category in items) {
      if (category.isIncome == mFlag) {
        list.add(category)
      }
    }

    mViewModel.configureBeans(list)
  }
}
