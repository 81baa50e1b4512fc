/*
 * Loads an image URI into an ImageView with Glide, showing the login logo while it loads.
 */
package com.dradanex.android.dami.common

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradanex.android.dami.R

class XRXPickImageLoader {
    fun displayImage(activity: Activity?, uri: Uri?, imageView: ImageView?, width: Int, height: Int) {
        // With a null activity the chain yields null and nothing loads; otherwise a null imageView
        // throws.
        activity?.let {
            Glide.with(it)
                .load(uri)
                .placeholder(R.mipmap.login_logo)
        }?.into(imageView!!)
    }

    fun clearMemoryCache() {}
}
