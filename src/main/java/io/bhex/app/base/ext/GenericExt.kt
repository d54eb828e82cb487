package io.bhex.app.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.base.BaseFragment2
import io.bhex.mvvm.base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The first class among the type arguments of obj's generic superclasses (nearest first) that is
 * a subtype of bound: how the base screens find their view model and binding classes.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> genericClass(obj: Any, bound: Class<*>): Class<T> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            val raw = (it as? ParameterizedType)?.rawType ?: it
            if (raw is Class<*> && bound.isAssignableFrom(raw)) return raw as Class<T>
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} names no ${bound.simpleName} type")
}

fun <VM : BaseViewModel> getVmClazz(activity: BaseActivity2<VM, *>): Class<VM> = genericClass(activity, BaseViewModel::class.java)

fun <VM : BaseViewModel> getVmClazz(fragment: BaseFragment2<VM, *>): Class<VM> = genericClass(fragment, BaseViewModel::class.java)

fun <VM : BaseViewModel> getVmClazz(dialog: BaseDialogFragment<VM, *>): Class<VM> = genericClass(dialog, BaseViewModel::class.java)

/** Inflates the ViewBinding type that obj's class names, through the binding's static inflate. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(obj: Any, inflater: LayoutInflater): VB =
    genericClass<VB>(obj, ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(obj: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
    genericClass<VB>(obj, ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent) as VB
