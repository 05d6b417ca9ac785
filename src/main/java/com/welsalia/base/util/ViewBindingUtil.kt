/*
 * Creates a ViewBinding by reflection: inflate gets the binding class from findBindingClass, then
 * looks up and calls that class's static inflate(LayoutInflater, ViewGroup, boolean).
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 通过泛型参数反射创建 ViewBinding
 */
object ViewBindingUtil {

    /**
     * Finds the first ViewBinding type argument in the class hierarchy of [owner] and calls its
     * static inflate(LayoutInflater, ViewGroup, boolean), so data-binding classes work too.
     */
    @JvmStatic
    fun inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val bindingClass = findBindingClass(owner.javaClass)
            ?: throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
        val method = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Passing false leaves the view unattached, so container only guides its layout params; a
        // null container is allowed.
        return method.invoke(null, inflater, container, false) as ViewBinding
    }

    private fun findBindingClass(start: Class<*>): Class<*>? {
        var clazz: Class<*>? = start
        // Walks up the superclasses, stopping before Object. The first ViewBinding argument of the
        // nearest parameterized superclass wins, and type arguments that are not plain classes are
        // skipped.
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) return arg
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
