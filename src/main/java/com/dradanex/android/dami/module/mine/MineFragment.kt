/*
 * Shows the "mine" grid with a user header. onCreateView inflates the binding, then onSubscribeUi
 * sets the adapter over mutableList, refills that list whenever viewModel.items emits, adds the
 * header and finally calls begin. Tapping an item opens the share dialog, starts the item's
 * activity, or shows a toast when it has no activity. The header shows the nickname and avatar of
 * the last user returned by fetchLiveUser.
 */
package com.dradanex.android.dami.module.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.FragmentMineBinding
import com.dradanex.android.dami.databinding.MineHeaderViewBinding
import com.dradanex.android.dami.module.base.fragment.BaseFragment
import com.dradanex.android.dami.module.mine.model.MineBean
import com.dradanex.android.dami.module.mine.model.MineHeaderBean
import com.dradanex.android.dami.module.mine.viewmodels.MineViewModel
import com.dradanex.android.dami.module.share.ui.ShareFragment
import com.dradanex.android.dami.module.userInfo.ui.UserInfoActivity
import kotlinx.coroutines.launch

class MineFragment : BaseFragment() {

    private lateinit var binding: FragmentMineBinding

    private val viewModel: MineViewModel by lazy {
        MineViewModel()
    }

    /**
     * This same list instance is the adapter's data, so the observer clears and refills it in
     * place instead of replacing it.
     */
    private val mutableList: MutableList<MineBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineBinding.inflate(inflater, container, false)
        // onSubscribeUi reads binding.mineList, so binding must be assigned first.
        onSubscribeUi()
        return binding.root
    }

    private fun onSubscribeUi() {
        val adapter = MineAdapter(mutableList)
        binding.mineList.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { list ->
            mutableList.clear()
            mutableList.addAll(list)
            adapter.notifyDataSetChanged()
        }
        // This must follow the adapter assignment, because configureMineHeaderView casts
        // binding.mineList.adapter to MineAdapter.
        configureMineHeaderView()
        adapter.setOnItemClickListener { _, _, position ->
            val item = mutableList[position]
            // Share items are handled first, so their activity field is never used.
            if (item.share) {
                ShareFragment().showNow(parentFragmentManager, "share")
                return@setOnItemClickListener
            }
            item.activity?.let { activity ->
                val intent = Intent(context, activity)
                startActivity(intent)
            } ?: run {
                showToast(requireContext(), "后续开放尽请期待")
            }
        }
        // The items observer is registered before begin runs.
        viewModel.begin(requireContext())
    }

    private fun configureMineHeaderView() {
        val adapter = binding.mineList.adapter as MineAdapter
        val bindingView = DataBindingUtil.inflate<MineHeaderViewBinding>(layoutInflater, R.layout.mine_header_view, null, false)
        val view = bindingView.root
        adapter.addHeaderView(view)
        bindingView.setOnDidClick {
            val intent = Intent(context, UserInfoActivity::class.java)
            startActivity(intent)
        }
        viewModel.viewModelScope.launch {
            // If fetchLiveUser returns null, nothing is observed and the header keeps its empty
            // binding.
            viewModel.fetchLiveUser()?.observe(viewLifecycleOwner) { userList ->
                val user = userList?.lastOrNull()
                if (user != null) {
                    val header = MineHeaderBean(user.nickname, user.convertHead())
                    bindingView.bean = header
                }
            }
        }
    }
}
