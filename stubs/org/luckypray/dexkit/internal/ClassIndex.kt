// Stand-in for DexKit's native dex reader: lists the classes of a package through a class loader and
// reads their bytecode with ASM.
package org.luckypray.dexkit.internal

import java.io.File
import java.net.JarURLConnection
import java.util.TreeMap
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.Handle
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.Type

/** Classes are known by their Dalvik descriptor "Lcom/a/B;". */
internal class ClassIndex(private val loader: ClassLoader) {

    private val cache = HashMap<String, ClassInfo?>()

    /** The classes in these packages and below, ordered by class name. */
    fun classesIn(packages: List<String>): List<String> {
        val byName = TreeMap<String, String>()
        for (pkg in packages) {
            val dir = pkg.replace('.', '/')
            for (url in loader.getResources(dir)) {
                val paths = when (url.protocol) {
                    "file" -> File(url.toURI()).let { root ->
                        root.walk().filter { it.isFile }.map { dir + "/" + it.relativeTo(root).invariantSeparatorsPath }.toList()
                    }
                    "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                        .map { it.name }.filter { it.startsWith("$dir/") }
                    else -> emptyList()
                }
                for (path in paths.filter { it.endsWith(".class") }) {
                    val descriptor = "L" + path.removeSuffix(".class") + ";"
                    byName[className(descriptor)] = descriptor
                }
            }
        }
        return byName.values.toList()
    }

    /** Null when the class loader has no such class file. */
    fun classInfo(descriptor: String): ClassInfo? = cache.getOrPut(descriptor) { read(descriptor) }

    fun clear() = cache.clear()

    private fun read(descriptor: String): ClassInfo? {
        val internalName = descriptor.substring(1, descriptor.length - 1)
        val bytes = loader.getResourceAsStream("$internalName.class")?.use { it.readBytes() } ?: return null
        val methods = ArrayList<MethodInfo>()
        ClassReader(bytes).accept(object : ClassVisitor(Opcodes.ASM9) {
            override fun visitMethod(
                access: Int, name: String, desc: String, signature: String?, exceptions: Array<out String>?
            ): MethodVisitor {
                val method = MethodInfo("$descriptor->$name$desc", name, desc, access)
                methods += method
                return MethodScanner(method)
            }
        }, ClassReader.SKIP_DEBUG or ClassReader.SKIP_FRAMES)
        return ClassInfo(methods)
    }

    /** Collects the String and number constants and the called methods of one method. */
    private class MethodScanner(private val method: MethodInfo) : MethodVisitor(Opcodes.ASM9) {

        override fun visitInsn(opcode: Int) {
            when (opcode) {
                in Opcodes.ICONST_M1..Opcodes.ICONST_5 -> method.numbers += opcode - Opcodes.ICONST_0
                Opcodes.LCONST_0, Opcodes.LCONST_1 -> method.numbers += (opcode - Opcodes.LCONST_0).toLong()
                in Opcodes.FCONST_0..Opcodes.FCONST_2 -> method.numbers += (opcode - Opcodes.FCONST_0).toFloat()
                Opcodes.DCONST_0, Opcodes.DCONST_1 -> method.numbers += (opcode - Opcodes.DCONST_0).toDouble()
            }
        }

        override fun visitIntInsn(opcode: Int, operand: Int) {
            if (opcode == Opcodes.BIPUSH || opcode == Opcodes.SIPUSH) method.numbers += operand
        }

        override fun visitLdcInsn(value: Any) {
            when (value) {
                is String -> method.strings += value
                is Number -> method.numbers += value
            }
        }

        override fun visitMethodInsn(opcode: Int, owner: String, name: String, desc: String, isInterface: Boolean) {
            if (name != "<init>") method.invokes += typeDescriptor(owner) + "->" + name + desc
        }

        /**
         * javac and kotlinc join strings with an invokedynamic whose recipe holds the literal parts; the dex
         * compiler turns those parts into string constants, so they count as the method's strings here.
         */
        override fun visitInvokeDynamicInsn(name: String, desc: String, bsm: Handle, vararg bsmArgs: Any) {
            if (bsm.owner != "java/lang/invoke/StringConcatFactory") return
            for (arg in bsmArgs.filterIsInstance<String>()) {
                method.strings += arg.split('\u0001', '\u0002').filter { it.isNotEmpty() }
            }
        }

        private fun typeDescriptor(owner: String) = if (owner.startsWith("[")) owner else "L$owner;"
    }

    companion object {
        private val primitives = mapOf(
            Type.VOID_TYPE to Void.TYPE, Type.BOOLEAN_TYPE to java.lang.Boolean.TYPE,
            Type.BYTE_TYPE to java.lang.Byte.TYPE, Type.CHAR_TYPE to Character.TYPE,
            Type.SHORT_TYPE to java.lang.Short.TYPE, Type.INT_TYPE to Integer.TYPE,
            Type.LONG_TYPE to java.lang.Long.TYPE, Type.FLOAT_TYPE to java.lang.Float.TYPE,
            Type.DOUBLE_TYPE to java.lang.Double.TYPE,
        )

        fun className(descriptor: String): String = Type.getType(descriptor).className

        /** The class is in one of these packages or below one of them. */
        fun inPackages(descriptor: String, packages: List<String>) =
            packages.any { className(descriptor).startsWith("$it.") }

        /** The Class of a type through this class loader, without initialising it. */
        fun load(type: Type, loader: ClassLoader): Class<*> = primitives[type]
            ?: Class.forName(if (type.sort == Type.ARRAY) type.descriptor.replace('/', '.') else type.className, false, loader)
    }
}
