/*
 * Pairs a bitmap with an editInfo string that defaults to empty.
 */
package com.sellerel.photoeditor.model

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
data class ImageState(
    val bitmap: Bitmap,
    val editInfo: String = ""
)
