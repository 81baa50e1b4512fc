/*
 * Crops bitmaps to a circle for Glide requests, and makes every instance interchangeable in
 * Glide's caches. Equality is by type alone, and both the hash and the disk cache key are built
 * from the one constant ID string.
 */
package com.dradanex.android.dami.common.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆形裁剪
 */
class XRXCircleTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    /**
     * The key comes from ID alone, so editing ID or the crop without changing ID decides whether
     * entries already on disk are reused.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(ID.toByteArray())

    override fun equals(other: Any?) = other is XRXCircleTransformation

    override fun hashCode() = ID.hashCode()

    companion object {
        private const val ID = "com.dradanex.android.dami.common.transformation.XRXCircleTransformation"
    }
}
