/*
 * Keeps one saved cake as a LitePal database row, with each decoration group held in a single
 * String column beside a timestamp, member flag, local recording and two picture URLs.
 */
package com.bririvik.elcake.data.bean

import org.litepal.crud.LitePalSupport

/**
 * Every constructor parameter is required and non-null, so each column must be supplied at
 * creation.
 */
class CakeLitePalDataBean(
    var timestamp: Long,
    var templateIndex: String,
    var cake: String,
    var cakeAdornList: String,
    var cakeTextList: String,
    var bgAdornList: String,
    var candleList: String,
    var recordLocal: String,
    var isMember: Boolean,
    var musicIndex: String,
    var sharePicUrl: String,
    var listPicUrl: String
) :
    LitePalSupport() {

    /**
     * The leading newline and tab put each row on its own indented line.
     */
    override fun toString(): String {
        return "\n" +
                "\tCakeLitePalDataBean(" +
                "timestamp=$timestamp, " +
                "templateIndex='$templateIndex', " +
                "cake='$cake', " +
                "cakeAdornList='$cakeAdornList', " +
                "cakeTextList='$cakeTextList', " +
                "bgAdornList='$bgAdornList', " +
                "candleList='$candleList', " +
                "recordLocal='$recordLocal', " +
                "isMember=$isMember, " +
                "musicIndex='$musicIndex', " +
                "sharePicUrl='$sharePicUrl', " +
                "listPicUrl='$listPicUrl')"
    }
}
