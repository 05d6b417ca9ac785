/*
 * Every read of mainApi calls genRetrofitClient and creates a new MainApi proxy from the result.
 */
package com.bririvik.elcake.data.net

import netservice.BaseServiceProvider

class RetrofitServiceProvider:BaseServiceProvider() {

    val mainApi:MainApi
    get() {
        return genRetrofitClient().create(MainApi::class.java)
    }
}
