/*
 * Data binding adapters that set ImageView images or View backgrounds from remote URLs, from
 * resource names looked up at runtime, or from a direct resource id. A null value leaves the view
 * untouched.
 */
@file:JvmName("BindingAdapterKt")

package com.dradanex.android.dami.common.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dradanex.android.dami.tool.load
import com.dradanex.android.dami.tool.loadNotClip

@BindingAdapter("remoteUrl")
public fun setSrc(view: ImageView, url: String?) {
    url ?: return

    view.load(view.context, url)
}

@BindingAdapter("remoteNotClipUrl")
public fun setRemoteSrcNotClip(view: ImageView, url: String?) {
    url ?: return

    view.loadNotClip(view.context, url)
}

@BindingAdapter("localName")
public fun setLocalSrc(view: ImageView, name: String?) {
    name ?: return



    // getIdentifier returns 0 when no drawable has that name, so an unknown name keeps the current
    // image.
    val resId = view.context.resources.getIdentifier(name, "drawable", view.context.applicationContext.packageName)
    if (resId != 0) {
        view.setImageResource(resId)
    }
}

@BindingAdapter("resName")
public fun setXrxResName(view: ImageView, name: String?) {
    name ?: return

    // This is the same lookup as localName, but it searches mipmap resources instead.
    val resId = view.context.resources.getIdentifier(name, "mipmap", view.context.applicationContext.packageName)
    if (resId != 0) {
        view.setImageResource(resId)
    }
}

@BindingAdapter("background")
public fun setBack(view: View, name: String?) {
    name ?: return

    // Resolves a drawable by name and applies it as the background of any View.
    val resId = view.context.resources.getIdentifier(name, "drawable", view.context.applicationContext.packageName)
    if (resId != 0) {
        view.background = ContextCompat.getDrawable(view.context, resId)
    }
}

@BindingAdapter("setResId")
public fun setResId(view: ImageView, id: Int) {

    view.setImageResource(id)
}
