// Stand-in for DexKit's ClassMatcher: matches a class by the strings its methods use.
package org.luckypray.dexkit.query.matchers

import org.luckypray.dexkit.internal.ClassInfo

class ClassMatcher {
    private val strings = ArrayList<String>()

    /** Each string is contained in some String constant of the class (constructors included). */
    fun usingStrings(vararg strings: String) = apply { this.strings += strings }

    internal fun matches(info: ClassInfo) =
        strings.all { s -> info.methods.any { method -> method.strings.any { it.contains(s) } } }

    companion object {
        @JvmStatic
        fun create() = ClassMatcher()
    }
}
