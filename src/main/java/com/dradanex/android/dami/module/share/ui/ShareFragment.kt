/*
 * A bottom-sheet dialog that lists share targets and sends the chosen link either to the clipboard
 * or to WeChat. createShare packs the URL, title and description into arguments. onCreate reads
 * them back and creates the WeChat API handle, and onCreateView binds the grid and starts the view
 * model, whose beans are appended to the adapter.
 */
package com.dradanex.android.dami.module.share.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.FragmentShareBinding
import com.dradanex.android.dami.module.share.model.ShareBean
import com.dradanex.android.dami.module.share.model.ShareType
import com.dradanex.android.dami.module.share.viewModel.ShareViewModel
import com.dradanex.android.dami.tool.bmpToByteArray

class ShareFragment : BottomSheetDialogFragment() {
    private lateinit var mBinding: FragmentShareBinding

    /**
     * This is created in onCreate, so sendWx relies on onCreate having run first.
     */
    private lateinit var mApi: IWXAPI
    private val viewModel by lazy {
        ShareViewModel()
    }

    private val mAdapter by lazy {
        ShareAdapter()
    }
    /**
     * All three are read from arguments; each stays null when the fragment is built without
     * createShare or the key is absent.
     */
    private var mUrl: String? = null
    private var mName: String? = null
    private var mDesc: String? = null

    /**
     * Edge length in pixels of the square WeChat thumbnail.
     */
    private val THUMB_SIZE = 150
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        mApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", false)
        arguments?.run {
            mUrl = getString(urlKey)
            mName = getString(nameKey)
            mDesc = getString(descKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentShareBinding.inflate(inflater, container, false)
        onUI()
        onData()
        return mBinding.root
    }

    private fun onUI() {
        initAdapter()
    }

    private fun onData() {
        // Each emission is appended rather than replacing the list, so repeated emissions add more
        // items to the grid.
        viewModel.beans.observe(this) {
            mAdapter.addData(it)
        }
        viewModel.fetchData(mUrl)
    }


    private fun initAdapter() {
        mBinding.shareRecyclerView.run {
            adapter = mAdapter
        }

        // Looks up the tapped bean by its adapter position, shares it, then dismisses the sheet.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            share(bean)
            dismiss()
        }
    }

    private fun share(bean: ShareBean) {

        // Link copies the bean's URL as plain text with no label and confirms with a toast; Chat
        // and TimeLine both go to WeChat.
        when (bean.type) {
            ShareType.Link -> {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, bean.url))
                requireContext().showToast("复制成功")
            }
            else -> sendWx(bean.type, bean.url)
        }
    }

    private fun sendWx(type: ShareType, url: String?) {
        val web = WXWebpageObject()
        web.webpageUrl = url
        val msg = WXMediaMessage(web)
        // Title and description fall back to fixed app texts when the arguments left them null.
        msg.title = mName ?: "大米记账"
        msg.description = mDesc?:"好用的记账app"

        // The logo is decoded at full size, scaled to a THUMB_SIZE square, and the original is
        // released before the thumbnail becomes bytes.
        var bmp = BitmapFactory.decodeResource(requireContext().resources, R.mipmap.logo_icon)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        bmp.recycle()
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // Chat goes to the one-to-one chat scene; the only other type that reaches here, TimeLine,
        // goes to the timeline.
        req.scene =
            if (type == ShareType.Chat) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        mApi.sendReq(req)
    }

    /**
     * Appends the current time in milliseconds to the type, giving "webpage" followed by the clock
     * digits; a null type gives the bare timestamp.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    companion object {
        private const val urlKey = "url_key"
        private const val nameKey = "name_key"
        private const val descKey = "desc_key"
        /**
         * The URL is required, while the name and description may be null.
         */
        fun createShare(url: String, name: String?, desc: String?): ShareFragment {
            return ShareFragment().apply {
                arguments = Bundle().apply {
                    putString(urlKey, url)
                    putString(nameKey, name)
                    putString(descKey, desc)
                }
            }
        }
    }
}
