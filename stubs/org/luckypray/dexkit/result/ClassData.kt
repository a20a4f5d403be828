// Stand-in for DexKit's ClassData: a found class, known by its Dalvik descriptor ("Lcom/a/B;").
package org.luckypray.dexkit.result

import org.luckypray.dexkit.DexKitBridge
import org.luckypray.dexkit.internal.ClassIndex
import org.objectweb.asm.Type

class ClassData internal constructor(val descriptor: String, private val bridge: DexKitBridge) {

    /** The Java name, e.g. "com.a.B" or "int". */
    val name: String get() = Type.getType(descriptor).className

    /** The declared methods, without constructors and static initialiser, in class-file order. */
    val methods: MethodDataList get() = bridge.methodsOf(descriptor)

    @Throws(ClassNotFoundException::class)
    fun getInstance(classLoader: ClassLoader): Class<*> = ClassIndex.load(Type.getType(descriptor), classLoader)

    fun toDexType() = DexType(descriptor)

    override fun equals(other: Any?) = other is ClassData && other.descriptor == descriptor

    override fun hashCode() = descriptor.hashCode()

    override fun toString() = descriptor
}
