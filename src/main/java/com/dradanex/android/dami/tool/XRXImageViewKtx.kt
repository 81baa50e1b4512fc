/*
 * ImageView extensions that load a URL or a drawable resource through Glide, with or without a
 * placeholder or XRXCircleTransformation, plus a Bitmap helper that encodes to PNG bytes.
 */
package com.dradanex.android.dami.tool

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.transformation.XRXCircleTransformation

import java.io.ByteArrayOutputStream

/**
 * The placeholder resource shows until the URL finishes loading, and it is also shown if the load
 * fails with no error drawable set.
 */
fun ImageView.load(context: Context,url:String) {
    Glide.with(context)
        .load(url)
        .fitCenter()
        .placeholder(R.mipmap.default_protrait)
        .into(this)
}

fun ImageView.loadNotClip(context: Context,url:String){
    Glide.with(context)
        .load(url)
        .fitCenter()
        .into(this)
}

fun ImageView.loadLocal(context: Context,id:Int){
    val drawable = ContextCompat.getDrawable(context,id)
    Glide.with(context)
        .load(drawable)
        .transform(XRXCircleTransformation())
        .into(this)

}

/**
 * Sets the resource directly without Glide, so no transformation or async load applies.
 */
fun ImageView.loadLocalNotClip(context: Context,id:Int){
    this.setImageResource(id)
}


fun Bitmap.bmpToByteArray(needRecycle:Boolean):ByteArray{
    val outputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect on the output.
    this.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    // Recycling happens after compression has already written the pixels; the bitmap cannot be
    // drawn afterwards.
    if(needRecycle){
        recycle()
    }
    val bytes = outputStream.toByteArray()
    try {
        outputStream.close()
    }catch (e:Exception){
        e.printStackTrace()
    }
    return bytes
}
