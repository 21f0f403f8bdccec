package com.draviza.mall.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Image loading with Glide: server paths are completed by SPUtils.getImageUrl. */
object ImageUtils {
    @JvmStatic @JvmOverloads
    fun setImage(url: String?, imageView: ImageView, context: Context? = null, @DrawableRes placeholder: Int = 0) {
        val request = Glide.with(context ?: imageView.context).load(SPUtils.getImageUrl(url))
        (if (placeholder != 0) request.placeholder(placeholder).error(placeholder) else request).into(imageView)
    }

    /** An app drawable; a load still on its way to the view (a reused cell's avatar) is cancelled so it can't land over it. */
    @JvmStatic fun setLocalImage(@DrawableRes res: Int, imageView: ImageView) {
        Glide.with(imageView.context).clear(imageView)
        imageView.setImageResource(res)
    }

    /** The file path behind a content or file Uri. */
    @JvmStatic fun getImagePathFromImageUri(activity: Activity, uri: Uri): String? {
        if ("file" == uri.scheme) return uri.path
        activity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return uri.path
    }

    /** The image at [path], decoded down to about [width] x [height] (0 = no limit). */
    @JvmStatic fun getYaSuoBitmapFromImagePath(activity: Activity, path: String?, width: Int, height: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while ((width > 0 && bounds.outWidth / (sample * 2) >= width) || (height > 0 && bounds.outHeight / (sample * 2) >= height)) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
