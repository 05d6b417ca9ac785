package com.bririvik.elcake.data.net

/**
 * Answer of the backend to a saved cake: the id the cake is stored under (used in its share link).
 */
class HttpResult(val id: Long)
