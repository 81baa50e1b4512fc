/*
 * Screen for editing the nickname: submit passes the field text to
 * NicknameViewModel.updateNickname. Its tips LiveData raises toasts and finished closes the
 * screen. On start, the current nickname is fetched in a coroutine and written into the field.
 */
package com.dradanex.android.dami.module.userInfo.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradanex.android.dami.common.toast.showToast
import com.dradanex.android.dami.databinding.ActivityNicknameBinding
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.userInfo.viewModel.NicknameViewModel
import kotlinx.coroutines.launch

class NicknameActivity : BaseActivity() {

    private lateinit var mBinding: ActivityNicknameBinding
    /**
     * Created lazily by direct constructor, so each activity instance owns its own view model.
     */
    private val mViewModel: NicknameViewModel by lazy { NicknameViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNicknameBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onUI()
        onData()
    }

    private fun onUI() {
        setTitle("更新昵称")
        mBinding.setOnClickSubmitBt(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val name = mBinding.userNameEditText.text.toString()
                mViewModel.updateNickname(name)
            }
        })


    }

    private fun onData() {
        mViewModel.tips.observe(this, Observer {
            if (it.isNotEmpty()) {
                showToast(this, it)
            }
        })
        mViewModel.finished.observe(this, Observer {
            if (it) finish()
        })
        // Runs in the view model's scope; the field is set once fetchNickname returns, replacing
        // anything typed meanwhile.
        mViewModel.viewModelScope.launch {
            val nickname = mViewModel.fetchNickname()
            mBinding.userNameEditText.setText(nickname)
        }

    }
}
