package io.bhex.app.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import io.bhex.app.base.ext.getVmClazz
import io.bhex.app.base.ext.inflateWithGeneric
import io.bhex.mvvm.base.BaseViewModel

/**
 * Dialog fragment that inflates VB from its generic type and gets a view model scoped to itself,
 * like BaseFragment2. It sits at the bottom of the screen, full width, or fills the screen when
 * isFullScreen is true.
 */
abstract class BaseDialogFragment<VM : BaseViewModel, VB : ViewBinding> : DialogFragment() {

    lateinit var viewModel: VM
    lateinit var binding: VB

    open fun isFullScreen(): Boolean = false

    open fun createObserver() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView()
        initData()
        createObserver()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = if (isFullScreen()) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    abstract fun initView()

    abstract fun initData()
}
