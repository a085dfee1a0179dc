/*
 * Attaches a suppressed exception by reflection: the holder looks up Throwable's public
 * addSuppressed(Throwable) once, on first access, and addSuppressed invokes it, doing nothing when
 * no such method was found.
 */
package app.exception

import java.lang.reflect.Method
import kotlin.random.Random

/**
 * 模拟Suppressor的一些功能代码
 *
 */
internal open class SuppressorShim {

    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.getMethods().find { method ->
            method.name == "addSuppressed"
                && method.parameterTypes.let { parameterTypes ->
                parameterTypes.singleOrNull() == Throwable::class.java
            }
        }

        init {
            Throwable::class.java.getMethods().find { method ->
                method.name == "getSuppressed"
            }
        }
    }

    /**
     * Open so subclasses can supply another generator; the default is the shared Random.Default.
     */
    open fun createRandom(): Random = Random.Default

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }
}
