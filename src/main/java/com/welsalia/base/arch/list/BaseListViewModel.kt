/*
 * Holds list state for BaseListFragment. initData and refresh both run the same load: it marks
 * loading, runs the subclass's suspend loadList and publishes the result to listData.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 列表ViewModel基类：子类实现 loadList，结果放进 listData
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val listData: MutableLiveData<List<T>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    abstract suspend fun loadList(): List<T>

    /**
     * First load of the page.
     */
    fun initData() {
        load()
    }

    fun isLoading(): Boolean = loading.value == true

    /**
     * Loads the whole list again.
     */
    fun refresh() {
        load()
    }

    private fun load() {
        // Setting value directly requires the main thread.
        loading.value = true
        // viewModelScope runs on the main dispatcher. loadList must switch context itself for
        // blocking work.
        viewModelScope.launch {
            try {
                listData.value = loadList()
            } finally {
                loading.value = false
            }
        }
    }
}
