package com.solvenia.rustedwarfare.js.mod

import com.solvenia.rustedwarfare.js.utils.FileUtils
import java.io.File

/**
 * A plugin's config.json: values as JSON gives them (Boolean, Int, Double, String, JSONArray), changed
 * in memory by set and written back by save.
 */
class Config(val file: File) {
	private val json = FileUtils.readJSON(file.absolutePath)

	val keys: List<String>
		get() = json.keys().asSequence().toList()

	operator fun get(key: String): Any? = json.opt(key)

	operator fun set(key: String, value: Any) {
		json.put(key, value)
	}

	fun save() {
		FileUtils.writeJSON(file.absolutePath, json)
	}
}
