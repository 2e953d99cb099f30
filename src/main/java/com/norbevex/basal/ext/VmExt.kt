package com.norbevex.basal.ext

import java.lang.reflect.ParameterizedType

/**
 * The view-model class that obj's generic superclass names first (BaseVmDbActivity<VM, DB>).
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
