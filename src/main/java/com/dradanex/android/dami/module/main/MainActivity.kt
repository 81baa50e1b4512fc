/*
 * Hosts the app's main screen: a bottom bar of five image buttons, four of which switch fragments
 * inside one container while the middle one opens AddActivity. Each tab's fragment is kept in the
 * bottom item that MainViewModel returns for that index, so it is built once and then shown or
 * hidden rather than replaced. The view model's agree value decides whether the terms dialog
 * appears, and the dialog's answer goes back through updateLaunch. A process-wide lifecycle
 * observer asks the view model to sync each time the whole app resumes, and is detached when this
 * activity is destroyed.
 */
package com.dradanex.android.dami.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.log.XRXLog
import com.dradanex.android.dami.databinding.ActivityMainBinding
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.add.ui.AddActivity
import com.dradanex.android.dami.module.base.activity.BaseActivity
import com.dradanex.android.dami.module.base.activity.WebActivity
import com.dradanex.android.dami.module.find.ui.FindFragment
import com.dradanex.android.dami.module.fragment.TipsFragment
import com.dradanex.android.dami.module.fragment.TipsInterface
import com.dradanex.android.dami.module.home.HomeFragment
import com.dradanex.android.dami.module.main.viewmodels.MainViewModel
import com.dradanex.android.dami.module.main.viewmodels.MainViewModelFactory
import com.dradanex.android.dami.module.mine.MineFragment
import com.dradanex.android.dami.module.statistics.ui.StatisticsFragment
import com.dradanex.android.dami.network.server.XRXNetwork
import com.dradanex.android.dami.tool.loadLocalNotClip

class MainActivity : BaseActivity() {

    private lateinit var mBinding: ActivityMainBinding

    // viewModel
    private val mViewModel: MainViewModel by viewModels {
        MainViewModelFactory(XRXDatabase.getInstance(this).userDao())
    }

    /**
     * Positions match the indexes used by selectFragment, so index 2 is the add button, which only
     * launches an activity and is never selected here.
     */
    private val mItems: List<AppCompatImageView> by lazy {
        listOf(mBinding.homeImageView, mBinding.stImageView, mBinding.addImageView, mBinding.findImageView, mBinding.mineImageView)
    }

    /**
     * Starts at -1 so the first selection has no previous tab to hide or reset.
     */
    private var mSelectIndex = -1

    /**
     * Held in a field so that onDestroy removes the same instance that was added.
     */
    private val mAppLife = MyAppLife()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityMainBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)

        setupBinding()
        configureViewModel()

        addLifeCycleObserver()
    }

    /**
     * 注册监听
     */
    private fun addLifeCycleObserver() {
        val processLifecycle = ProcessLifecycleOwner.get()
        // The process lifecycle outlives this activity, and this inner observer reaches
        // mViewModel, which is why onDestroy removes it.
        processLifecycle.lifecycle.addObserver(mAppLife)
    }

    /**
     * 监听生命周期
     */
    inner class MyAppLife : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun create() {
            XRXLog.d_log("app->on_create")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() {
            XRXLog.d_log("app->ON_START")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            XRXLog.d_log("app->ON_RESUME")
            // Fires when the app as a whole comes back to the foreground, not only when this
            // activity resumes.
            mViewModel.resumeSyncAction()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() {
            XRXLog.d_log("app->ON_PAUSE")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() {
            XRXLog.d_log("app->ON_STOP")
        }
    }

    /**
     * 配置
     */
    private fun configureViewModel() {
        // Home is selected before begin runs, so a tab is already showing when the dialog may
        // appear.
        selectFragment(0)
        mViewModel.agree.observe(this) {
            // Only a false value opens the dialog; true leaves the screen as it is.
            if (!it) {
                // 弹窗
                showTips()
            }
        }
        // 开始启动
        mViewModel.begin()
    }

    private fun showTips() {
        val dialog = TipsFragment()
        dialog.callback = object : TipsInterface {
            override fun didClickType(pos: Int) {
                // Only 1 and 2 map to a page; any other pos yields null and nothing is opened.
                val path: String? = when (pos) {
                    1 -> {
                        "about/eula.html"
                    }
                    2 -> {
                        "about/privacy_a.html"
                    }
                    else -> {
                        null
                    }
                }
                path?.let {
                    val intent = Intent(this@MainActivity, WebActivity::class.java)
                    // The full address is the host followed by the relative path, for example the
                    // host plus "about/eula.html".
                    intent.putExtra("path_key", XRXNetwork.mHost + it)
                    startActivity(intent)
                }
            }

            override fun didClickAgree(flag: Boolean) {
                mViewModel.updateLaunch(flag)
            }

        }
        // showNow commits the dialog transaction at once instead of scheduling it.
        dialog.showNow(supportFragmentManager, "tips")
    }

    /**
     * 绑定
     */
    private fun setupBinding() {
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(mAppLife)
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * 首页
     *
     * @param view
     */
    fun onClickHome(view: View) {
        selectFragment(0)
    }

    /**
     * 统计
     *
     * @param view
     */
    fun onClickSt(view: View) {
        selectFragment(1)
    }

    /**
     * 添加
     *
     * @param view
     */
    fun onClickAdd(view: View) {
        val intent = Intent(this, AddActivity::class.java)
        startActivity(intent)
    }

    /**
     * 发现
     *
     * @param view
     */
    fun onClickFind(view: View) {
        selectFragment(3)
    }

    /**
     * 我的
     */
    fun onClickMine(view: View) {
        selectFragment(4)
    }

    /**
     * pos  0 1 3 4
     */
    private fun selectFragment(index: Int) {
        // Tapping the tab that is already selected does nothing.
        if (mSelectIndex == index) {
            return
        }

        val model = mViewModel.fetchBottomItem(index)

        // The fragment is created only on the first visit and stored on the model, so later visits
        // reuse the same instance; any index other than 0, 1 or 3 gets a MineFragment.
        if (model.fragment == null) {
            val fragment = when (index) {
                0 -> HomeFragment()
                1 -> StatisticsFragment()
                3 -> FindFragment()
                4 -> MineFragment()
                else -> MineFragment()
            }
            model.fragment = fragment
        }
        val item = mItems[index]
        item.loadLocalNotClip(this, model.select)
        val transaction = supportFragmentManager.beginTransaction()
        // Adding only once and then toggling visibility keeps each tab's fragment and its state
        // alive.
        if (!model.fragment!!.isAdded) {
            transaction.add(R.id.nav_host_fragment, model.fragment!!)
        }
        transaction.show(model.fragment!!)
        // For example, going from home to statistics shows StatisticsFragment, hides HomeFragment
        // and resets home's icon, all within the same transaction.
        if (mSelectIndex >= 0) {
            //previous
            val previousItem = mViewModel.fetchBottomItem(mSelectIndex)
            previousItem.fragment?.apply {
                transaction.hide(this)
            }
            deselectFragment(mSelectIndex)
        }
        // The selection index changes right after commit, so a repeated tap on the same tab hits
        // the early return.
        transaction.commit()
        mSelectIndex = index
    }

    /**
     * 撤销上一次的选择
     */
    private fun deselectFragment(index: Int) {
        // Puts the tab's normal image back in place of its selected one.
        val item = mItems[index]
        val model = mViewModel.fetchBottomItem(index)
        item.loadLocalNotClip(this, model.normal)

    }

}
