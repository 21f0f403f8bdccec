package com.draviza.mall.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds a class named by a type argument of a generic superclass, so the base screens can create
 * their ViewModel and ViewBinding (`BaseActivity<VM, VB>`: Pathfinder(0, 0) = VM, (0, 1) = VB).
 */
object GenericParadigmUtil {
    /** [depth]: how many parameterized superclasses to pass over; [index]: which type argument. */
    class Pathfinder(val depth: Int, val index: Int)

    fun parseGenericParadigm(clazz: Class<*>, paths: List<Pathfinder?>): Class<*> = find(clazz, paths)

    @JvmName("parseTyped")
    fun <T> parseGenericParadigm(clazz: Class<*>, paths: List<Pathfinder?>): Class<T> {
        @Suppress("UNCHECKED_CAST")
        return find(clazz, paths) as Class<T>
    }

    /** The first path step starts at [clazz]'s superclasses; each next one in the type found. */
    private fun find(clazz: Class<*>, paths: List<Pathfinder?>): Class<*> {
        var type: Type? = null
        for (path in paths.filterNotNull()) {
            type = if (type == null) superArgument(clazz, path) else (type as ParameterizedType).actualTypeArguments[path.index]
        }
        return raw(type ?: throw IllegalArgumentException("no type argument in $clazz"))
    }

    private fun superArgument(clazz: Class<*>, path: Pathfinder): Type {
        var c: Class<*>? = clazz
        var skip = path.depth
        while (c != null) {
            val sup = c.genericSuperclass
            if (sup is ParameterizedType && skip-- == 0) return sup.actualTypeArguments[path.index]
            c = c.superclass
        }
        throw IllegalArgumentException("no generic superclass in $clazz")
    }

    private fun raw(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> raw(type.rawType)
        else -> throw IllegalArgumentException("not a class: $type")
    }
}
