// Stand-in for DexKit's MethodMatcher: every condition given must hold for a method.
package org.luckypray.dexkit.query.matchers

import org.luckypray.dexkit.internal.MethodInfo
import org.objectweb.asm.Type

class MethodMatcher {
    private val strings = ArrayList<String>()
    private val numbers = ArrayList<Number>()
    private val invokes = ArrayList<String>()
    private var returnType: String? = null
    private var paramTypes: List<String>? = null
    private var paramCount: Int? = null
    private var modifiers: Int? = null

    /** Each string is contained in some String constant of the method. */
    fun usingStrings(vararg strings: String) = apply { this.strings += strings }

    fun usingStrings(strings: List<String>) = apply { this.strings += strings }

    /** Each number is a constant of the method: Integer/Long among int/long constants, Float/Double among float/double ones. */
    fun usingNumbers(vararg numbers: Number) = apply { this.numbers += numbers }

    /** A Java type name: "void", "int", "java.util.ArrayList", ... */
    fun returnType(typeName: String) = apply { returnType = typeName }

    /** Exactly these parameter types, in this order. */
    fun paramTypes(vararg typeNames: String) = apply { paramTypes = typeNames.toList() }

    fun paramCount(count: Int) = apply { paramCount = count }

    /** The method has all these java.lang.reflect.Modifier bits. */
    fun modifiers(modifiers: Int) = apply { this.modifiers = modifiers }

    /** The method calls the method with this descriptor ("Lcom/a/B;->name(I)V"). */
    fun addInvoke(descriptor: String) = apply { invokes += descriptor }

    internal fun matches(method: MethodInfo): Boolean {
        val type = Type.getMethodType(method.desc)
        val params = type.argumentTypes.map { it.className }
        return strings.all { s -> method.strings.any { it.contains(s) } }
            && numbers.all { n -> method.numbers.any { sameNumber(it, n) } }
            && (returnType == null || type.returnType.className == returnType)
            && (paramTypes == null || params == paramTypes)
            && (paramCount == null || params.size == paramCount)
            && (modifiers == null || method.access and modifiers!! == modifiers)
            && method.invokes.containsAll(invokes)
    }

    private fun isFloating(n: Number) = n is Float || n is Double

    private fun sameNumber(constant: Number, wanted: Number) = when {
        isFloating(constant) != isFloating(wanted) -> false
        constant is Float || wanted is Float -> constant.toFloat() == wanted.toFloat()
        isFloating(wanted) -> constant.toDouble() == wanted.toDouble()
        else -> constant.toLong() == wanted.toLong()
    }

    companion object {
        @JvmStatic
        fun create() = MethodMatcher()
    }
}
