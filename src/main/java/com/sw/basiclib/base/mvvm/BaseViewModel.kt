/*
 * Wraps suspend network calls so a ViewModel can run them in viewModelScope with a shared loading
 * flag, error reporting and a final callback. When isShowDialog is true, each launch helper sets
 * showLoading to true before it starts. It then runs the block and treats a result code of 1 as
 * success, handing the body, data, message or nothing to success. Any other code, and any
 * Throwable except cancellation, goes through ExceptionHandle.handleException to become a
 * ResponseThrowable for error. A finally step clears showLoading and calls complete, and the UI
 * observes showLoading and showMsg.
 */
package com.sw.basiclib.base.mvvm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.silas.log.KLog
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.DataResult
import com.sw.basiclib.http.ExceptionHandle
import com.sw.basiclib.http.NoBodyResult
import com.sw.basiclib.http.NoDataResult
import com.sw.basiclib.http.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Open so feature ViewModels can extend it and call the launch helpers from their own methods;
 * every coroutine goes in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
open class BaseViewModel : ViewModel() {

    /**
     * The first write happens before launch on the caller's thread through value, so the helpers
     * must be called on the main thread; the later writes run inside viewModelScope, which uses
     * the main dispatcher.
     */
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 展示吐强
     */
    val showMsg: MutableLiveData<String> = MutableLiveData()

    /**
     * 请求返回内容可能为变种
     *
     * @param block 执行请求
     * @param success 成功条件
     * @param error 失败逻辑
     * @param complete 不管成功失败最终处理
     * @param isShowDialog 是否展示Loading
     */
    fun <T> launchOnlyResultBody(
        block: suspend CoroutineScope.() -> BodyResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showLoading.value = false
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ): Job {
        // Set before launch so the loading state shows at once; with isShowDialog false, neither
        // this write nor the reset in finally touches showLoading.
        if (isShowDialog) {
            showLoading.value = isShowDialog
        }
        // Only this helper returns the Job, so a caller can cancel the request; the finally block
        // still runs after cancellation.
        return viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=${Thread.currentThread().name}++${Thread.currentThread().id}")
                // block runs as an extension of the launched scope, so it can start child
                // coroutines there.
                val result = block()
                // Code 1 is the only success code. For example, a result with code 0 and message
                // "fail" is thrown as ResponseThrowable(0, "fail") and caught just below, so it
                // reaches error the same way a thrown failure does.
                if (result.code == 1) {
                    success(result.body)
                } else {
                    throw ResponseThrowable(result.code, result.message)
                }
            } catch (e: Throwable) {
                // Rethrown so that a cancelled request, for example one stopped when the ViewModel
                // is cleared, is not passed to error or shown as a message.
                if (e is CancellationException) throw e
                // An exception thrown inside success is also caught here, so a failing success
                // handler ends up in error too.
                val apiException = ExceptionHandle.handleException(e)
                error(apiException)
            } finally {
                // Runs after success, error or cancellation; the default error has already cleared
                // the flag, so this write covers custom error lambdas that do not.
                if (isShowDialog) {
                    showLoading.value = false
                }
                // complete always runs last, after success or error and after the loading flag is
                // cleared.
                complete()
            }
        }
    }

    /**
     * Same flow as launchOnlyResultBody for a NoBodyResult, but success receives no value and no
     * Job is returned, so only the scope can cancel the request.
     */
    fun launchNoResultBody(
        block: suspend CoroutineScope.() -> NoBodyResult,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showLoading.value = false
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) {
            showLoading.value = isShowDialog
        }
        viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=${Thread.currentThread().name}++${Thread.currentThread().id}")
                val result = block()
                if (result.code == 1) {
                    success()
                } else {
                    throw ResponseThrowable(result.code, result.message)
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val apiException = ExceptionHandle.handleException(e)
                error(apiException)
            } finally {
                if (isShowDialog) {
                    showLoading.value = false
                }
                complete()
            }
        }
    }

    /**
     * 请求返回内容可能为变种
     *
     * @param block 执行请求
     * @param success 成功条件
     * @param error 失败逻辑
     * @param complete 不管成功失败最终处理
     * @param isShowDialog 是否展示Loading
     */
    fun <T> launchOnlyData(
        block: suspend CoroutineScope.() -> DataResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showLoading.value = false
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) {
            showLoading.value = isShowDialog
        }
        // Same try/catch/finally flow for a DataResult; on code 1 its data goes to success.
        viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=${Thread.currentThread().name}++${Thread.currentThread().id}")
                val result = block()
                if (result.code == 1) {
                    success(result.data)
                } else {
                    throw ResponseThrowable(result.code, result.message)
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val apiException = ExceptionHandle.handleException(e)
                error(apiException)
            } finally {
                if (isShowDialog) {
                    showLoading.value = false
                }
                complete()
            }
        }
    }

    /**
     * This follows the same flow as launchNoResultBody, with NoDataResult. On success only the fact of
     * success reaches the caller.
     */
    fun launchNoData(
        block: suspend CoroutineScope.() -> NoDataResult,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showLoading.value = false
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) {
            showLoading.value = isShowDialog
        }
        viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=${Thread.currentThread().name}++${Thread.currentThread().id}")
                val result = block()
                if (result.code == 1) {
                    success()
                } else {
                    throw ResponseThrowable(result.code, result.message)
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val apiException = ExceptionHandle.handleException(e)
                error(apiException)
            } finally {
                if (isShowDialog) {
                    showLoading.value = false
                }
                complete()
            }
        }
    }

    /**
     * 成功时返回消息内容
     */
    fun launchReturnMessage(
        block: suspend CoroutineScope.() -> NoDataResult,
        success: (message: String) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        // Unlike the other helpers, the default error here does not touch showLoading; the finally
        // block still clears it when isShowDialog is true.
        if (isShowDialog) {
            showLoading.value = isShowDialog
        }
        viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=${Thread.currentThread().name}++${Thread.currentThread().id}")
                val result = block()
                if (result.code == 1) {
                    // On code 1 the result's message is passed to success, while on any other code
                    // the same message becomes the error text.
                    success(result.message)
                } else {
                    throw ResponseThrowable(result.code, result.message)
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val apiException = ExceptionHandle.handleException(e)
                error(apiException)
            } finally {
                if (isShowDialog) {
                    showLoading.value = false
                }
                complete()
            }
        }
    }

    /**
     * There is no result wrapper and no code check: whatever block returns goes to success, so
     * only thrown exceptions reach error.
     */
    fun <T> launchOnlyBean(
        block: suspend CoroutineScope.() -> T,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showLoading.value = false
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) {
            showLoading.value = isShowDialog
        }
        viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=${Thread.currentThread().name}++${Thread.currentThread().id}")
                success(block())
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val apiException = ExceptionHandle.handleException(e)
                error(apiException)
            } finally {
                if (isShowDialog) {
                    showLoading.value = false
                }
                complete()
            }
        }
    }

}
