/*
 * Serves as the picture selector's image engine and hands every load to Glide, using one shared
 * instance that createGlideEngine returns. Plain, folder and grid loads go straight into the given
 * ImageView, and folder and grid loads are center-cropped first. The callback variant decodes the
 * image to a Bitmap and signals loading around the request. It picks the target view only when the
 * bitmap arrives.
 */
package com.dradanex.android.dami.common

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎 (Glide)
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * A long image goes into longImageView when the selector shows it instead of imageView.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
        // Loading is signalled before the request starts, and setResource below hides it again.
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                // The visibility test runs when the resource arrives, not when the load is
                // requested. A null resource, a null long view or a long view that is not VISIBLE
                // all fall through to imageView, and a null resource there clears its bitmap.
                if (resource != null && longImageView?.visibility == View.VISIBLE) longImageView.setImage(ImageSource.cachedBitmap(resource))
                else imageView.setImageBitmap(resource)
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * By default, lazy initialises under synchronization, so concurrent first calls to
         * createGlideEngine still get the same single engine.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine() = instance
    }
}
