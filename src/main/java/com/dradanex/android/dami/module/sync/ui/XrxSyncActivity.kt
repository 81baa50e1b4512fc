/*
 * Shows a loading view while the view model runs a sync, then opens MainActivity and closes itself
 * once finishFlag turns true. onCreate inflates the binding and sets it as content before onData
 * runs, because the observer writes to mBinding. onData subscribes to finishFlag before calling
 * beginSync, so the observer is registered before the sync is started.
 */
package com.dradanex.android.dami.module.sync.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dradanex.android.dami.databinding.ActivityXrxSyncBinding
import com.dradanex.android.dami.module.main.MainActivity
import com.dradanex.android.dami.module.sync.viewModels.XRXSyncViewModel

class XrxSyncActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityXrxSyncBinding
    /**
     * Built by calling the constructor directly on first access, so each new instance of this
     * activity gets its own view model and starts its own sync.
     */
    private val mViewModel: XRXSyncViewModel by lazy { XRXSyncViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityXrxSyncBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onSubUI()
        onData()
    }

    private fun onSubUI() {
        initRefreshLayout()
    }

    private fun onData() {
        // On true, MainActivity is started and this activity finishes, and the loading view
        // becomes INVISIBLE, which keeps its layout space. On false, it stays visible.
        mViewModel.finishFlag.observe(this) {
            if (it) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
            mBinding.syncLoadingView.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
        mViewModel.beginSync()
    }

    private fun initRefreshLayout() {

    }
}
