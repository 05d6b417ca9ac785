/*
 * Mutable options for one picture selection request. As documented on each field, the crop flags
 * only matter when selectMaxNum is 1, and PictureRequest() asks for one picture with every flag
 * false.
 */
package com.rainy.mvvm.launcher.bean

data class PictureRequest(
        /** 是否剪裁，只有在最大选择几个为1的时候生效*/
        var isCrop:Boolean = false,
        /** 用户可以选择最大图片的个数，默认1*/
        var selectMaxNum:Int = 1,
        /** 是否圆形剪裁，默认false，只有在[isCrop]=true和[selectMaxNum]=1的时候生效*/
        var isCircleCrop:Boolean = false,
        /** 是否显示裁剪九宫格，默认false*/
        var isShowCropGrid:Boolean = false,
        /** 是否可以移动图片，默认false*/
        var isMoveCrop:Boolean = false,
        /** 是否要隐藏底部标题栏，默认false*/
        var isHideBottomControls:Boolean = false
)
