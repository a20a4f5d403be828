// Stand-in for DexKit's FindMethod query: where to search (packages or classes) and the method matcher.
package org.luckypray.dexkit.query

import org.luckypray.dexkit.query.matchers.MethodMatcher
import org.luckypray.dexkit.result.ClassData

class FindMethod {
    internal var packages: List<String> = emptyList()
    internal var classes: List<ClassData>? = null
    internal var matcher = MethodMatcher()

    /** Keeps classes whose package is one of these or lies below one of them. */
    fun searchPackages(vararg packages: String) = apply { this.packages = packages.toList() }

    /** Keeps only these classes. */
    fun searchInClass(classes: List<ClassData>) = apply { this.classes = classes }

    fun matcher(matcher: MethodMatcher) = apply { this.matcher = matcher }

    /** The Kotlin form: `matcher { paramTypes(...); paramCount(1) }`. */
    fun matcher(init: MethodMatcher.() -> Unit) = apply { matcher = MethodMatcher().apply(init) }

    companion object {
        @JvmStatic
        fun create() = FindMethod()
    }
}
