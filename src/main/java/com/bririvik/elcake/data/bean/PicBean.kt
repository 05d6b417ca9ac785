package com.bririvik.elcake.data.bean

import androidx.annotation.DrawableRes

/**
 * A picker tile: its icon, the name of what it adds (drawable or Lottie asset) and whether it is
 * a paid (VIP) item.
 */
data class PicBean(@DrawableRes var pic: Int, var picName: String, var isVip: Boolean)
