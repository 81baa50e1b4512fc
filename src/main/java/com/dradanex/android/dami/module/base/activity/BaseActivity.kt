/*
 * Gives every subclass activity a custom action bar and wires its back, share and exit buttons to
 * overridable hooks (onBackPressed, onNavShare, onNavExit). The bar's built-in title is hidden, so
 * onTitleChanged copies each new title into the custom title view. The view fields are null until
 * onCreate finds them, so subclasses must call super.onCreate before touching them.
 */
package com.dradanex.android.dami.module.base.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import com.dradanex.android.dami.R
import com.dradanex.android.dami.module.share.ui.ShareFragment

abstract class BaseActivity : AppCompatActivity() {
    var customLeftBar : ImageButton? = null
    var customTitle   : TextView?    = null

    var widgetView : LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //自定义title
        val lp      = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        // The layout is inflated with no parent, so its size and centring come from lp when it is
        // set as the custom view.
        val view    = LayoutInflater.from(this).inflate(R.layout.action_bar_layout, null)
        val mActionBar = this.supportActionBar
        // supportActionBar is null when the theme has no action bar. In that case the view is
        // never shown, but the fields below still point into it.
        if (mActionBar != null) {
            mActionBar.setCustomView(view, lp)
            mActionBar.setDisplayShowCustomEnabled(true)
            mActionBar.setDisplayShowTitleEnabled(false)
            mActionBar.setDisplayHomeAsUpEnabled(false)
        }

        //左边按钮设置
        customLeftBar = view.findViewById<ImageButton>(R.id.mLeftImageButton)
        // Both lookups rely on ids in action_bar_layout and stay null if an id is absent.
        customTitle   = view.findViewById<TextView>(R.id.mActionBarTextView)
        widgetView    = view.findViewById(R.id.nav_widget)
        customLeftBar?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        view.findViewById<ImageButton>(R.id.nav_widget_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onNavShare()
            }
        })

        view.findViewById<ImageButton>(R.id.nav_widget_exit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onNavExit()
            }
        })
    }

    /**
     * Titles reach the custom title view through onTitleChanged because the bar's built-in title
     * is hidden above.
     */
    protected fun setTitle(text: String) {
        super.setTitle(text)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        customTitle?.setText(title)
    }

    open fun onNavShare() {
        showShare()
    }

    open fun onNavExit() {
        finish()
    }

    open fun showShare() {
        val fragment   = ShareFragment()
        // showNow commits at once under the tag "share". Each call builds a new ShareFragment, so
        // repeated taps can open several.
        fragment.showNow(supportFragmentManager, "share")
    }

    /**
     * status is a View visibility value such as View.GONE. If nav_widget was not found, nothing
     * happens.
     */
    open fun setNavActionView(status: Int) {
        widgetView?.let { it.visibility = status }
    }
}
