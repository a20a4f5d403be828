// Stand-in for DexKit's MethodData: a found method, known by its Dalvik descriptor
// ("Lcom/a/B;->name(ILjava/lang/String;)V").
package org.luckypray.dexkit.result

import java.lang.reflect.Method
import org.luckypray.dexkit.DexKitBridge
import org.luckypray.dexkit.internal.ClassIndex
import org.objectweb.asm.Type

class MethodData internal constructor(val descriptor: String, private val bridge: DexKitBridge) {

    private val classDescriptor get() = descriptor.substringBefore("->")

    private val type get() = Type.getMethodType(descriptor.substring(descriptor.indexOf('(')))

    val methodName: String get() = descriptor.substringAfter("->").substringBefore("(")

    val paramTypes: ClassDataList get() = ClassDataList(type.argumentTypes.map { ClassData(it.descriptor, bridge) })

    /** The distinct methods this method calls (constructors left out), in first-call order. */
    val invokes: MethodDataList get() = bridge.invokesOf(descriptor)

    /** The declared method of that name and parameter types, of any visibility, from this class loader. */
    fun getMethodInstance(classLoader: ClassLoader): Method =
        ClassIndex.load(Type.getType(classDescriptor), classLoader).getDeclaredMethod(
            methodName, *type.argumentTypes.map { ClassIndex.load(it, classLoader) }.toTypedArray()
        )

    fun toDexMethod() = DexMethod(descriptor)

    override fun equals(other: Any?) = other is MethodData && other.descriptor == descriptor

    override fun hashCode() = descriptor.hashCode()

    override fun toString() = descriptor
}
