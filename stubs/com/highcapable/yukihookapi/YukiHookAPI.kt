// Stand-in for YukiHookAPI (method hooks on Android): the DSL that Hook.kt uses, with the interception
// handed on to Byte Buddy by HookDispatcher.
package com.highcapable.yukihookapi

import android.content.Context
import com.highcapable.yukihookapi.hook.HookDispatcher
import com.highcapable.yukihookapi.hook.core.api.priority.YukiHookPriority
import java.lang.reflect.Member
import java.lang.reflect.Method

object YukiHookAPI {
    /** Runs [initiate], in which the hooks are made. */
    fun encase(context: Context, initiate: HookScope.() -> Unit) {
        HookScope().initiate()
    }
}

class HookScope {
    /** The priority and the flag are accepted as the module passes them; one hook per method here. */
    fun Member.hook(priority: YukiHookPriority, force: Boolean): MemberHook = MemberHook(this as Method)
}

/** A hooked method. Hooking it again replaces the earlier block of the same kind. */
class MemberHook(private val method: Method) {
    /** [block] runs instead of the method; its value is the call's result (dropped for a void method). */
    fun replaceAny(block: HookCall.() -> Any?) {
        HookDispatcher.replace(method, block)
    }

    /** [block] runs after the method has returned. */
    fun after(block: HookCall.() -> Unit) {
        HookDispatcher.after(method, block)
    }
}

/** One call of a hooked method, as its hook blocks see it. */
class HookCall(private val method: Method, private val self: Any?, val args: Array<Any?>) {
    /** The object the method was called on. */
    val instance: Any
        get() = self!!

    /** Runs the method's own body on [instance] with [args] (with none given: the call's own arguments). */
    fun invokeOriginal(vararg args: Any?): Any? =
        HookDispatcher.invokeOriginal(method, self, if (args.isEmpty()) this.args else args)
}
