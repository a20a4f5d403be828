// Stand-in for DexKit's FindClass query: the packages to search and the class matcher.
package org.luckypray.dexkit.query

import org.luckypray.dexkit.query.matchers.ClassMatcher

class FindClass {
    internal var packages: List<String> = emptyList()
    internal var matcher = ClassMatcher()

    /** Keeps classes whose package is one of these or lies below one of them. */
    fun searchPackages(vararg packages: String) = apply { this.packages = packages.toList() }

    fun matcher(matcher: ClassMatcher) = apply { this.matcher = matcher }

    companion object {
        @JvmStatic
        fun create() = FindClass()
    }
}
