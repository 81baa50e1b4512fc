/*
 * Builds the find screen from three parts fed by one FindViewModel: a banner carousel, a grid of
 * function entries and a scrolling notice strip. onCreateView inflates the binding, wires adapters
 * and LiveData observers through onSubscribeUi, and only then calls begin on the view model.
 * Banner and notice data are copied into lists the fragment owns and has handed to their adapters.
 * A user-mode observer may swap one grid entry for a web entry.
 */
package com.dradanex.android.dami.module.find.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.FragmentFindBinding
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.find.bean.FindBean
import com.dradanex.android.dami.module.find.bean.XRXNoticeItem
import com.dradanex.android.dami.module.find.bean.XRXQueryBanner
import com.dradanex.android.dami.module.find.viewModel.FindViewModel
import com.youth.banner.transformer.AlphaPageTransformer

class FindFragment : Fragment() {

    private lateinit var binding: FragmentFindBinding
    private val mViewModel: FindViewModel by lazy { FindViewModel() }
    /**
     * This is the same list instance passed to FindBannerAdapter, and the banner observer clears
     * and refills it in place rather than replacing it.
     */
    private val bannerList: MutableList<XRXQueryBanner> = mutableListOf()
    private val notices: MutableList<XRXNoticeItem> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // It is inflated first because onSubscribeUi and every observer it registers reach the
        // views through binding.
        binding = FragmentFindBinding.inflate(inflater, container, false)
        onSubscribeUi()
        mViewModel.begin()
        return binding.root
    }


    private fun onSubscribeUi() {

        val bannerAdapter = FindBannerAdapter(bannerList)
        binding.findBanner.setAdapter(bannerAdapter)
        binding.findBanner.setBannerGalleryEffect(30, 10)
        binding.findBanner.addPageTransformer(AlphaPageTransformer())
        bannerAdapter.setOnBannerListener { data, position ->
            XRXLog.d_log("banner 点击事件->$data  位置->$position")
        }
        mViewModel.banners.observe(viewLifecycleOwner, { data ->
            bannerList.clear()
            // Null or empty data hides both the banner and its background view, and since the list
            // was already cleared the adapter is notified with zero items.
            if (data == null || data.isEmpty()) {
                binding.findBanner.visibility = View.GONE
                binding.findBannerBgView.visibility = View.GONE
            } else {
                bannerList.addAll(data)
                binding.findBanner.visibility = View.VISIBLE
                binding.findBannerBgView.visibility = View.VISIBLE
            }
            bannerAdapter.notifyDataSetChanged()
        })


        val adapter = FindFuncAdapter(mViewModel.fetchFuncList().toMutableList())
        binding.findFuncListView.adapter = adapter
        adapter.callback = object : FindFuncAdapter.FindFuncInterface {
            override fun onClickItem(bean: FindBean) {
                // An activity target wins over a fragment id, so a bean with both starts the
                // activity. A fragment value of 0 or less counts as no destination, and a bean
                // with neither shows a coming-soon toast.
                if (bean.activity != null) {
                    val intent = Intent(requireContext(), bean.activity)
                    if (bean.url != null) {
                        intent.putExtra("path_key", bean.url)
                    }
                    startActivity(intent)
                } else if (bean.fragment > 0) {
                    findNavController().navigate(bean.fragment)
                } else {
                    requireContext().showToast("后续开放,尽请期待")
                }
            }
        }

        noticeArea()
        // This is called after the grid adapter is set above, because its observer casts
        // findFuncListView.adapter to FindFuncAdapter.
        userModeObserve()
    }


    private fun noticeArea() {

        val noticeAdapter = FindNoticeAdapter(notices)
        binding.findNoticeListView.setAdapter(noticeAdapter)

        mViewModel.notices.observe(viewLifecycleOwner, { data ->
            notices.clear()
            if (data == null || data.isEmpty()) {
                binding.findNoticeListView.visibility = View.GONE
            } else {
                notices.addAll(data)
                binding.findNoticeListView.visibility = View.VISIBLE
            }
            noticeAdapter.notifyDataSetChanged()
        })
    }


    private fun userModeObserve() {
        //观察用户模式变化
        mViewModel.userMode.observe(viewLifecycleOwner, { data ->
            if (data.fetchStatus()) {
                // For example, with 10 grid items and a true status, item 7 becomes a WebActivity
                // entry with fragment 0 and url funUrl, so a click starts WebActivity with funUrl
                // under path_key. A false status leaves the grid unchanged.
                val adapter = binding.findFuncListView.adapter as FindFuncAdapter
                val bean=FindBean(
                    "金融服务",
                    WebActivity::class.java,
                    R.mipmap.find_func_img10,
                    0,
                    data.funUrl
                )
                //替换第8个功能项
                if (adapter.list.size>7){
                    adapter.list[7]=bean
                    adapter.notifyItemChanged(7)
                }
            }
        })

    }
}
