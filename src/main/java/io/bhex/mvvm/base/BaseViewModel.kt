package io.bhex.mvvm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: the screen shows or hides its loading dialog from
 * loadingLiveData and closes itself when finishPageLiveData turns true.
 */
open class BaseViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<ProgressDialogBean>()
    val finishPageLiveData = MutableLiveData<Boolean>()
}
