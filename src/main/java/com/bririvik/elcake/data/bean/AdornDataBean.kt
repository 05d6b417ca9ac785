/*
 * Holds the placement and options of one decoration drawn on a cake: center point, size, rotation,
 * bitmap scale and flip, plus blessing text styling, candle, age and motion flags. Most fields are
 * nullable and default to zero or false, and toString dumps every one for logging.
 */
package com.bririvik.elcake.data.bean

class AdornDataBean {
    var coordinateX: Float? = 0f//中心点位置
    var coordinateY: Float? = 0f
    var width: Float? = 0f//图片宽高
    var height: Float? = 0f
    var angle: Float? = 0f //旋转角
    var scale: Float? = 0f //bitmap缩放比例
    var blessingText: String?=null//祝福语
    var blessingState: Boolean?=false//是否绘制祝福语
    var blessingTextColor: String?=""//祝福语字体颜色
    var blessingTextSize: Float?=0f//祝福语字体大小
    var blessingTextIsBold: Boolean?=false//祝福语字体加粗
    var blessingTextIsItalic: Boolean?=false//是否斜体
    var picName: String?=null//图片名
    /**
     * Non-null, unlike most fields, so it can be read without a null check.
     */
    var flipHorizontalState: Boolean=false//是否水平翻转
    var candleState: Boolean?=false//是否点燃蜡烛
    var age: Int? = 0
    var motionState: Boolean=false

    override fun toString(): String {
        // The leading newline and tab put each entry on its own indented line when a list of these
        // is logged. Several labels (isFlipHorizontal, isBlessing, isCandle, isMotion) differ from
        // the property names.
        return "\n\tAdornData(" +
                "picName=$picName, " +
                "coordinateX=$coordinateX, " +
                "coordinateY=$coordinateY, " +
                "width=$width, " +
                "height=$height, " +
                "angle=$angle, " +
                "scale=$scale, " +
                "isFlipHorizontal=${flipHorizontalState}, " +
                "isBlessing=${blessingState}, " +
                "blessingText=${blessingText}, " +
                "blessingTextColor=${blessingTextColor}, " +
                "blessingTextSize=${blessingTextSize}, " +
                "blessingTextIsBold=${blessingTextIsBold}, " +
                "blessingTextIsItalic=${blessingTextIsItalic}, " +
                "isCandle=${candleState}, " +
                "age=${age}, " +
                "isMotion=${motionState})"
    }

}
