// Stand-in for DexKit's DexKitBridge: searches the bytecode of the installed classes (read with ASM)
// instead of the app's dex files.
package org.luckypray.dexkit

import org.luckypray.dexkit.internal.ClassIndex
import org.luckypray.dexkit.query.FindClass
import org.luckypray.dexkit.query.FindMethod
import org.luckypray.dexkit.result.ClassData
import org.luckypray.dexkit.result.ClassDataList
import org.luckypray.dexkit.result.MethodData
import org.luckypray.dexkit.result.MethodDataList

class DexKitBridge private constructor() {

    private val index = ClassIndex(DexKitBridge::class.java.classLoader)

    fun findClass(query: FindClass): ClassDataList = ClassDataList(
        index.classesIn(query.packages)
            .filter { query.matcher.matches(index.classInfo(it)!!) }
            .map { ClassData(it, this) }
    )

    fun findMethod(query: FindMethod): MethodDataList {
        val classes = query.classes?.let { given ->
            given.map { it.descriptor }
                .filter { query.packages.isEmpty() || ClassIndex.inPackages(it, query.packages) }
                .sortedBy { ClassIndex.className(it) }
        } ?: index.classesIn(query.packages)
        return MethodDataList(
            classes.flatMap { index.classInfo(it)?.methods.orEmpty() }
                .filter { !it.isConstructor && query.matcher.matches(it) }
                .map { MethodData(it.descriptor, this) }
        )
    }

    /** The Kotlin form: `bridge.findMethod { matcher { ... }; searchInClass(...) }`. */
    fun findMethod(init: FindMethod.() -> Unit): MethodDataList = findMethod(FindMethod().apply(init))

    fun getClassData(clazz: Class<*>): ClassData? = getClassData(clazz.name)

    /** Takes a class name or a saved ClassData serialize() string; null when there is no such class. */
    fun getClassData(serializedOrName: String): ClassData? {
        val descriptor = if (serializedOrName.endsWith(";")) serializedOrName
            else "L" + serializedOrName.replace('.', '/') + ";"
        return index.classInfo(descriptor)?.let { ClassData(descriptor, this) }
    }

    /** Takes a saved MethodData serialize() string; null when the class has no such method. */
    fun getMethodData(serialized: String): MethodData? = methodInfo(serialized)?.let { MethodData(serialized, this) }

    /** Drops the bytecode read so far. */
    fun close() = index.clear()

    internal fun methodsOf(classDescriptor: String): MethodDataList = MethodDataList(
        index.classInfo(classDescriptor)?.methods.orEmpty()
            .filter { !it.isConstructor }
            .map { MethodData(it.descriptor, this) }
    )

    internal fun invokesOf(methodDescriptor: String): MethodDataList =
        MethodDataList(methodInfo(methodDescriptor)?.invokes.orEmpty().map { MethodData(it, this) })

    private fun methodInfo(descriptor: String) =
        index.classInfo(descriptor.substringBefore("->"))?.methods?.firstOrNull { it.descriptor == descriptor }

    companion object {
        /**
         * On Android `path` is the app's code (getPackageCodePath()). Here the game's code is the
         * installed classes on the class path and that path is only a resource APK (or null under
         * Robolectric without one), so it is not read.
         */
        @JvmStatic
        fun create(@Suppress("UNUSED_PARAMETER") path: String?): DexKitBridge = DexKitBridge()
    }
}
