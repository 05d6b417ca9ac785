/*
 * Holds one cake design in memory: a template index, a music index and a recording string, plus
 * separate AdornDataBean lists for the cake, its decorations, texts, background and candles. Every
 * field starts as an empty string or empty mutable list, never null.
 */
package com.bririvik.elcake.data.bean

class CakeDataBean {
    var templateIndex: String = ""
    var cake: MutableList<AdornDataBean> = mutableListOf()

    /*
    * cake 装饰所有数据
    * */
    var cakeAdorn: MutableList<AdornDataBean> = mutableListOf()

    /*
    * 文本装饰所有数据
    * */
    var cakeText: MutableList<AdornDataBean> = mutableListOf()

    /*
    * 背景装饰所有数据
    * */
    var bgAdorn: MutableList<AdornDataBean> = mutableListOf()

    /*
    * 蜡烛装饰所有数据
    * */
    var candle: MutableList<AdornDataBean> = mutableListOf()

    /*
     * 录音所有数据
     * */
    var record: String = ""

    /*
     * 音乐选择指数
     * */
    var musicIndex: String = ""
    /**
     * Each list prints through its elements' own toString, so AdornDataBean decides how nested
     * items look, and newlines with tabs split the output for logging.
     */
    override fun toString(): String {
        return "CakeDataBean(templateIndex='$templateIndex', cake=$cake, \n" +
                "\tcakeAdorn=$cakeAdorn, \n" +
                "\tcakeText=$cakeText, \n" +
                "\tbgAdorn=$bgAdorn, " +
                "\n" +
                "\tcandle=$candle, record='$record', musicIndex='$musicIndex')"
    }
}
