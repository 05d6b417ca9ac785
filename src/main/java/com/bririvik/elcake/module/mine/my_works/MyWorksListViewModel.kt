/*
 * Turns every stored cake record into a MyWorks item of timestamp and list image, newest first.
 */
package com.bririvik.elcake.module.mine.my_works

import android.app.Application
import com.bririvik.elcake.data.bean.CakeLitePalDataBean
import com.bririvik.elcake.data.bean.MyWorks
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.module.base.MYBaseListViewModel
import org.litepal.LitePal

class MyWorksListViewModel(
    private val app: Application,
    private val mainApi: MainApi
) : MYBaseListViewModel<MyWorks>(app) {
    /**
     * sortedBy followed by reversed gives descending timestamp order. For example, timestamps 5, 9
     * and 7 come out as 9, 7, 5.
     */
    override suspend fun loadList(): List<MyWorks> {
        return LitePal.findAll(CakeLitePalDataBean::class.java).map {
            MyWorks(it.timestamp, it.listPicUrl)
        }.sortedBy {
            it.timestamp
        }.reversed()
    }

}
