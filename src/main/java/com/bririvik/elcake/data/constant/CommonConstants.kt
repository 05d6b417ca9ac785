/*
 * Two string prefixes: one for cake record storage keys, one for file URLs.
 */
package com.bririvik.elcake.data.constant

object CommonConstants {
    const val KEY_PREFIX = "product-matrix/birthday-cake/record/"
    const val FILE_URL_PREFIX = "http://cdn.files.example/"
}
