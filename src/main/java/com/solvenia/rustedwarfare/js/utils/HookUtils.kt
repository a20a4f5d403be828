/*
 * Turns DexKit class and method results into reflection objects loaded through a Context's class
 * loader, and invokes a found method on a given receiver. invokeMethod reads the application's
 * stored context. It returns null when no context is set, and also returns null after logging any
 * failure, which callers cannot tell apart from a method that itself returned null.
 */
package com.solvenia.rustedwarfare.js.utils

import android.content.Context
import android.util.Log
import com.solvenia.rustedwarfare.js.RWApplication
import java.lang.reflect.Method
import org.luckypray.dexkit.result.ClassData
import org.luckypray.dexkit.result.MethodData

object HookUtils {
    fun ClassData.toClass(context: Context): Class<*> = getInstance(context.classLoader)
    fun toMethod(methodData: MethodData, context: Context): Method = methodData.getMethodInstance(context.classLoader)

    fun invokeMethod(methodData: MethodData, obj: Any?, vararg arguments: Any?): Any? {
        return try {
            val context = RWApplication.contextObject
            val classLoader = context?.classLoader ?: return null
            val method = methodData.getMethodInstance(classLoader)
            // Making the method accessible lets non-public methods be invoked; obj may be null for
            // static ones.
            method.isAccessible = true
            method.invoke(obj, *arguments)
        } catch (e: Exception) {
            Log.e("HookUtils", "Failed to invoke method", e)
            null
        }
    }
}
