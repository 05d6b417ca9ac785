/*
 * Pairs a work's timestamp with its preview URL, both nullable.
 */
package com.bririvik.elcake.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyWorks(var timestamp: Long? = null, var previewUrl: String? = null) : Parcelable
