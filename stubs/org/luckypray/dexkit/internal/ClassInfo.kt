// Stand-in for what DexKit's native engine knows of a class: its methods and what each one uses.
package org.luckypray.dexkit.internal

internal class ClassInfo(val methods: List<MethodInfo>)

/** `descriptor` is the Dalvik form "Lcom/a/B;->name(I)V", `desc` the JVM method descriptor "(I)V". */
internal class MethodInfo(val descriptor: String, val name: String, val desc: String, val access: Int) {
    val strings = ArrayList<String>()
    val numbers = ArrayList<Number>()
    val invokes = LinkedHashSet<String>()

    val isConstructor get() = name == "<init>" || name == "<clinit>"
}
