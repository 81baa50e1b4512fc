/*
 * Hosts CustomCategoryFragment and keeps the bundle passed under bundleKey in params.
 */
package com.dradanex.android.dami.module.add.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dradanex.android.dami.R

class CustomCategoryActivity : AppCompatActivity() {
  var params: Bundle? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_custom_category)

    params = intent.getBundleExtra(bundleKey)

    // After recreation the fragment manager restores the fragment itself, so it is added only on
    // first creation.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(R.id.custom_category_content_view, CustomCategoryFragment())
        .commitNow()
    }
  }

  companion object {
    const val bundleKey = "bundle_key"
  }
}
