package io.bhex.mvvm.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: the screen shows or hides its loading dialog from
 * loadingLiveData and closes itself when finishPageLiveData turns true.
 */
open class BaseViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<ProgressDialogBean>()
    val finishPageLiveData = MutableLiveData<Boolean>()

    fun showLoading() {
        loadingLiveData.emit(ProgressDialogBean(true))
    }

    fun dismissLoading() {
        loadingLiveData.emit(ProgressDialogBean(false))
    }

    fun finishPage() {
        finishPageLiveData.emit(true)
    }

    /** Set at once on the main thread (so show/dismiss pairs are not merged), posted from others. */
    private fun <T> MutableLiveData<T>.emit(v: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = v else postValue(v)
    }
}
