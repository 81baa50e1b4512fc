/*
 * Shows the about screen: a text view with the app name and a fixed suffix, under a fixed title.
 */
package com.dradanex.android.dami.module.setting.ui

import android.os.Bundle
import android.widget.TextView
import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.base.activity.BaseActivity

class AboutActivity : BaseActivity() {

    private lateinit var mTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        onSubUI()
    }

    private fun onSubUI() {
        // Must run after setContentView, since the view is looked up in activity_about.
        mTextView = findViewById(R.id.about_text_view)
        mTextView.text =
            resources.getText(R.string.app_name).toString() + ":120"
        setTitle("关于")
    }
}
