package com.solvenia.rustedwarfare.js

import com.solvenia.rustedwarfare.js.api.event.Events
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.tools.ForwardingJavaFileManager
import javax.tools.JavaFileObject
import javax.tools.SimpleJavaFileObject
import javax.tools.ToolProvider

/** What several tests share: the plugin folder, plugin archives, and a clean set of listeners. */
object TestSupport {

	/** The plugin folder the module reads (the code names it); the game makes it on a device. */
	fun pluginFolder(): File = File(ConfigConstants.RJS_DIR).apply { mkdirs() }

	/** Drops the listeners that earlier tests (and their scripts) registered in this sandbox. */
	fun clearListeners() {
		val field = Events::class.java.getDeclaredField("listeners")
		field.isAccessible = true
		(field.get(null) as MutableMap<*, *>).clear()
	}

	/** A plugin archive in the plugin folder holding these entries (text or bytes). */
	fun archive(name: String, entries: Map<String, Any>): File {
		val file = File(pluginFolder(), name)
		ZipOutputStream(file.outputStream()).use { zip ->
			for ((path, content) in entries) {
				zip.putNextEntry(ZipEntry(path))
				zip.write(if (content is ByteArray) content else content.toString().toByteArray())
				zip.closeEntry()
			}
		}
		return file
	}

	fun modJson(name: String, extra: String = "") =
		"""{"name":"$name","author":"tester","version":"1.0","description":"$name plugin","displayName":"$name Display"$extra}"""

	/** Compiles Java source of one class against the test class path into class-file entries. */
	fun compile(className: String, source: String): Map<String, ByteArray> {
		val compiler = ToolProvider.getSystemJavaCompiler()
		val outputs = LinkedHashMap<String, ByteArrayOutputStream>()
		val files = object : ForwardingJavaFileManager<javax.tools.StandardJavaFileManager>(compiler.getStandardFileManager(null, null, null)) {
			override fun getJavaFileForOutput(location: javax.tools.JavaFileManager.Location, name: String, kind: JavaFileObject.Kind, sibling: javax.tools.FileObject?): JavaFileObject =
				object : SimpleJavaFileObject(URI.create("mem:///$name.class"), kind) {
					override fun openOutputStream() = ByteArrayOutputStream().also { outputs[name.replace('.', '/') + ".class"] = it }
				}
		}
		val unit = object : SimpleJavaFileObject(URI.create("string:///${className.replace('.', '/')}.java"), JavaFileObject.Kind.SOURCE) {
			override fun getCharContent(ignoreEncodingErrors: Boolean) = source
		}
		val options = listOf("-classpath", System.getProperty("java.class.path"), "-proc:none")
		check(compiler.getTask(null, files, null, options, null, listOf(unit)).call())
		return outputs.mapValues { it.value.toByteArray() }
	}
}
