/*
 * Hosts a two-tab pager of AddContentFragment pages and serves as their completion callback. The
 * int extra under typeKey sets type, which each page reads when a category is tapped. In Category
 * mode the page returns a category id and amount to the caller. In AddBill mode the page saves a
 * bill itself. The attach listener links every attached AddContentFragment to this activity.
 */
package com.dradanex.android.dami.module.add.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.CATEGORY_AMOUNT_KEY
import com.dradanex.android.dami.common.CATEGORY_ID_KEY
import com.dradanex.android.dami.common.enum_.AddContentEnum
import com.dradanex.android.dami.module.add.model.XRXAddFragmentBean

class AddActivity : AppCompatActivity(), AddContentFragment.AddContentFragmentInterface {

    companion object {
        const val typeKey = "add_type_key"
    }

    var type: AddContentEnum = AddContentEnum.AddBill

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so fragments restored there get the callback too.
        supportFragmentManager.addFragmentOnAttachListener { _, f -> (f as? AddContentFragment)?.callback = this }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add)

        val type = intent.getIntExtra(
            typeKey,
            0
        )

        // An extra of 2 gives Category. Any other value, including the default 0 when the extra is
        // absent, gives AddBill.
        this.type = when (type) {
            2 -> {
                AddContentEnum.Category
            }
            else -> {
                AddContentEnum.AddBill
            }
        }

        // 支出 and 收入 tabs, each an AddContentFragment with its income flag.
        val tabs = listOf(XRXAddFragmentBean("支出", false), XRXAddFragmentBean("收入", true))
        val pager = findViewById<ViewPager2>(R.id.add_view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = AddContentFragment.createInstance(tabs[position].flag)
        }
        TabLayoutMediator(findViewById(R.id.add_tab_layout), pager) { tab, i -> tab.text = tabs[i].name }.attach()
    }

    /**
     * Category mode: returns the chosen id and signed amount with RESULT_OK, then closes.
     */
    override fun onComplete(categoryId: Long, money: Long) {
        setResult(RESULT_OK, Intent().putExtra(CATEGORY_ID_KEY, categoryId).putExtra(CATEGORY_AMOUNT_KEY, money))
        finish()
    }

    /**
     * AddBill mode: the bill has already gone to the view model, so this only closes.
     */
    override fun onComplete() = finish()
}
