// Stand-in for YukiHookAPI's hook engine: keeps the hook blocks per method and redefines the hooked
// methods' classes with Byte Buddy advice (HookAdvice) that calls enter/exit here.
package com.highcapable.yukihookapi.hook

import com.highcapable.yukihookapi.HookCall
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import net.bytebuddy.ByteBuddy
import net.bytebuddy.agent.ByteBuddyAgent
import net.bytebuddy.asm.Advice
import net.bytebuddy.dynamic.ClassFileLocator
import net.bytebuddy.dynamic.loading.ClassReloadingStrategy
import net.bytebuddy.matcher.ElementMatchers

/** What enter gives when a replacement ran: the method's body is skipped and [value] is returned. */
class Replaced(val value: Any?)

object HookDispatcher {
    private class Blocks {
        var replace: (HookCall.() -> Any?)? = null
        var after: (HookCall.() -> Unit)? = null
    }

    private val hooks = ConcurrentHashMap<Method, Blocks>()

    /** The method that invokeOriginal is about to call on this thread: its next entry runs the body. */
    private val original = ThreadLocal<Method>()

    /** What enter gives for a call made by invokeOriginal: the body runs and no block does. */
    private val bypass = Any()

    private val instrumentation by lazy { ByteBuddyAgent.install() }

    fun replace(method: Method, block: HookCall.() -> Any?) {
        blocksOf(method).replace = block
    }

    fun after(method: Method, block: HookCall.() -> Unit) {
        blocksOf(method).after = block
    }

    private fun blocksOf(method: Method): Blocks {
        hooks[method]?.let { return it }
        val blocks = Blocks()
        hooks[method] = blocks
        redefine(method.declaringClass)
        return blocks
    }

    /**
     * Redefines [type] from its class file with the advice on all of its hooked methods (a redefinition
     * starts from the class file, so the earlier hooks of the class are put in again).
     */
    private fun redefine(type: Class<*>) {
        val methods = hooks.keys.filter { it.declaringClass == type }
        ByteBuddy()
            .redefine(type, ClassFileLocator.ForClassLoader.of(type.classLoader))
            .visit(Advice.to(HookAdvice::class.java).on(ElementMatchers.anyOf(*methods.toTypedArray())))
            .make()
            .load(type.classLoader, ClassReloadingStrategy.of(instrumentation))
    }

    /** Called on entry of a hooked method; a [Replaced] result skips the method's body. */
    @JvmStatic
    fun enter(method: Method, self: Any?, args: Array<Any?>): Any? {
        if (original.get() == method) {
            original.remove()
            return bypass
        }
        val replace = hooks[method]?.replace ?: return null
        return Replaced(HookCall(method, self, args).replace())
    }

    /** Called when a hooked method returns; gives the value that the method returns. */
    @JvmStatic
    fun exit(method: Method, self: Any?, args: Array<Any?>, entered: Any?, value: Any?): Any? {
        if (entered is Replaced) return returnValue(method.returnType, entered.value)
        if (entered == null) hooks[method]?.after?.invoke(HookCall(method, self, args))
        return value
    }

    /** A replacement's value as the method returns it: nothing (or Unit) is null, or zero for a primitive. */
    private fun returnValue(type: Class<*>, value: Any?): Any? {
        if (type == Void.TYPE) return null
        if (value != null && value != Unit) return value
        return if (type.isPrimitive) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0) else null
    }

    fun invokeOriginal(method: Method, self: Any?, args: Array<out Any?>): Any? {
        method.isAccessible = true
        original.set(method)
        try {
            return method.invoke(self, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        } finally {
            original.remove()
        }
    }
}
