/*
 * Finds the ViewModel class for a screen by reading the second type argument that the object's
 * class, or its nearest ancestor, passes to its generic superclass.
 */
package com.dalvotor.lib.base.mvvm.ext

import java.lang.reflect.ParameterizedType

/**
 * 取出类声明中第二个泛型参数（ViewModel 的类）：BaseMvvmActivity<V, VM> / BaseMvvmFragment<V, VM>。
 * 子类没有写泛型时沿父类向上找。
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        // Only a concrete Class counts, so a type variable or parameterized type in second place
        // makes the search move one level up.
        if (type is ParameterizedType && type.actualTypeArguments.size > 1 && type.actualTypeArguments[1] is Class<*>) {
            return type.actualTypeArguments[1] as VM
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("no ViewModel type argument on " + obj.javaClass.name)
}
