package com.draviza.mall.utils.viewBindingExpand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the ViewBinding class an adapter names among its superclass's type arguments. */
object ViewBindingUtil {
    @JvmStatic fun inflateWithGeneric(owner: Any, parent: ViewGroup): ViewBinding {
        var c: Class<*>? = owner.javaClass
        while (c != null) {
            val sup = c.genericSuperclass
            if (sup is ParameterizedType) {
                for (arg in sup.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        val inflate = arg.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        return inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
                    }
                }
            }
            c = c.superclass
        }
        throw IllegalArgumentException("no ViewBinding type argument in ${owner.javaClass}")
    }
}
