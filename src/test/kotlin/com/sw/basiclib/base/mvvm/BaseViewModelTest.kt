/*
 * Checks how BaseViewModel.launchOnlyResultBody routes a request's outcome to its success, error
 * and completion callbacks, and when it sets showLoading. Each case builds a fresh view model and
 * runs Robolectric's main looper until idle before reading results.
 */
package com.sw.basiclib.base.mvvm

import android.os.Looper
import com.google.gson.Gson
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private class TestViewModel : BaseViewModel()

    /**
     * The TypeToken keeps the String type of body, so Gson fills a BodyResult<String> from a JSON
     * literal.
     */
    private fun body(json: String): BodyResult<String> =
        Gson().fromJson(json, object : com.google.gson.reflect.TypeToken<BodyResult<String>>() {}.type)

    /**
     * Returns the value given to the success callback, the error given to the error callback, and
     * whether completion ran; the final false is the form the second test shows leaves showLoading
     * untouched.
     */
    private fun run(block: suspend () -> BodyResult<String>): Triple<String?, ResponseThrowable?, Boolean> {
        val vm = TestViewModel()
        var success: String? = null
        var error: ResponseThrowable? = null
        var completed = false
        vm.launchOnlyResultBody({ block() }, { success = it }, { error = it }, { completed = true }, false)
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(success, error, completed)
    }

    @Test
    fun codeOneReachesSuccessOtherCodesAndThrowsReachError() {
        val ok = run { body("""{"code":1,"message":"ok","body":"hello"}""") }
        assertEquals("hello", ok.first)
        assertNull(ok.second)
        assertEquals(true, ok.third)

        // A code other than 1, with no body, reaches the error callback carrying the server's code
        // and message.
        val refused = run { body("""{"code":-3,"message":"次数已用完"}""") }
        assertNull(refused.first)
        assertEquals(-3, refused.second!!.code)
        assertEquals("次数已用完", refused.second!!.errMsg)
        assertEquals(true, refused.third)

        // A thrown IOException also arrives as a ResponseThrowable, and completion runs in all
        // three cases.
        val failed = run { throw IOException("down") }
        assertNull(failed.first)
        assertEquals(true, failed.second is ResponseThrowable)
        assertEquals(true, failed.third)
    }

    @Test
    fun showLoadingIsTrueOnlyWhileADialogRequestRuns() {
        val vm = TestViewModel()
        val answer = CompletableDeferred<BodyResult<String>>()
        // The deferred is not yet completed, so the request is still suspended when showLoading is
        // read.
        vm.launchOnlyResultBody({ answer.await() }, {}, {}, {}, true)
        assertEquals(true, vm.showLoading.value)
        answer.complete(body("""{"code":1,"message":"ok","body":"x"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, vm.showLoading.value)

        val quiet = TestViewModel()
        quiet.launchOnlyResultBody({ body("""{"code":1,"message":"ok","body":"x"}""") }, {}, {}, {}, false)
        shadowOf(Looper.getMainLooper()).idle()
        // With false, showLoading is never written and stays null rather than false.
        assertNull(quiet.showLoading.value)
    }
}
