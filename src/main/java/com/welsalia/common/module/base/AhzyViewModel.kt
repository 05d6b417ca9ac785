package com.welsalia.common.module.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel基类：提供 Application 上下文和协程执行助手 execute{}.onSuccess{}.onError{}
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app) {

    val context: Context
        get() = getApplication<Application>()

    /**
     * Runs the block in viewModelScope on the main thread; the outcome goes to the callbacks
     * registered with onSuccess/onError, even when they are registered after it has finished.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Execution<T> {
        val execution = Execution<T>()
        viewModelScope.launch {
            val result = try {
                Result.success(block())
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Result.failure(e)
            }
            execution.complete(result)
        }
        return execution
    }

    /**
     * One running execute call: holds its result and the callbacks waiting for it.
     */
    class Execution<T> {
        private var result: Result<T>? = null
        private var successBlock: ((T) -> Unit)? = null
        private var errorBlock: ((Throwable) -> Unit)? = null

        fun onSuccess(block: (T) -> Unit): Execution<T> {
            successBlock = block
            result?.onSuccess(block)
            return this
        }

        fun onError(block: (Throwable) -> Unit): Execution<T> {
            errorBlock = block
            result?.onFailure(block)
            return this
        }

        internal fun complete(outcome: Result<T>) {
            result = outcome
            outcome.onSuccess { successBlock?.invoke(it) }
            outcome.onFailure { errorBlock?.invoke(it) }
        }
    }
}
