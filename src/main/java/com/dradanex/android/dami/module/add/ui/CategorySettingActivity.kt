/*
 * Opens the category settings screen and keeps the bundle sent under bundleKey in params.
 * AddContentFragment sends its own arguments, so the page's flag reaches this screen.
 */
package com.dradanex.android.dami.module.add.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanex.android.dami.R

class CategorySettingActivity : AppCompatActivity() {

    companion object {
        const val bundleKey = "bundle_key"
    }

    /**
     * Null when the intent carries no bundle under bundleKey.
     */
    var params : Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView, whose fragment reads it in its onCreate.
        params = intent.getBundleExtra(bundleKey)
        setContentView(R.layout.activity_category_setting)
    }
}
