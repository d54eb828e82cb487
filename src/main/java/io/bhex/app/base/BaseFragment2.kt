/*
 * Base fragment that inflates its view binding from the generic type in onCreateView. Once the
 * view exists, it creates the view model and runs initView, initData and createObserver in that
 * order. Progress dialog calls are forwarded to the host activity when that host is a
 * BaseActivity2 or BaseActivity, so the host's shared counter applies. For any other host, or no
 * host, these calls do nothing.
 */
package io.bhex.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import io.bhex.app.base.ext.getVmClazz
import io.bhex.app.base.ext.inflateWithGeneric
import io.bhex.mvvm.base.BaseViewModel

abstract class BaseFragment2<VM : BaseViewModel, VB : ViewBinding> : VisibilityFragment() {

    lateinit var viewModel: VM
    lateinit var binding: VB


    //获取需要使用的VM的Class
    private fun createViewModel() = ViewModelProvider(this).get(getVmClazz(this))

    open fun createObserver() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onCreateView so it is ready for initView;
        // ViewModelProvider(this) scopes it to this fragment.
        viewModel = createViewModel()

        initView()
        initData()
        createObserver()
    }

    open fun showProgressDialog(message: String?, hint: String?) {
        activity?.let {
            when (it) {
                is BaseActivity2<*, *> -> {
                    it.showProgressDialog(message, hint);
                }
                is BaseActivity<*, *> -> {
                    it.showProgressDialog(message, hint);
                }
            }
        }
    }

    open fun showProgressDialog(message: String?, hint: String?, isCancel: Boolean) {
        activity?.let {
            when (it) {
                is BaseActivity2<*, *> -> {
                    it.showProgressDialog(message, hint, isCancel);
                }
                is BaseActivity<*, *> -> {
                    it.showProgressDialog(message, hint, isCancel);
                }
            }
        }
    }

    open fun dismissProgressDialog() {
        activity?.let {
            when (it) {
                is BaseActivity2<*, *> -> {
                    it.dismissProgressDialog()
                }
                is BaseActivity<*, *> -> {
                    it.dismissProgressDialog()
                }
            }
        }
    }

    abstract fun initView()

    abstract fun initData()
}
