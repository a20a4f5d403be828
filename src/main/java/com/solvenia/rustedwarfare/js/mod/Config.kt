package com.solvenia.rustedwarfare.js.mod

import com.solvenia.rustedwarfare.js.utils.FileUtils
import java.io.File

/**
 * A plugin's config.json: values as JSON gives them (Boolean, Int, Double, String, JSONArray), changed
 * in memory by set and written back by save.
 */
class Config(val file: File) {
	private var json = FileUtils.readJSON(file.absolutePath)

	val keys: List<String>
		get() = json.keys().asSequence().toList()

	operator fun get(key: String): Any? = json.opt(key)

	/** Sets the value on what the file holds now, which another Config of the same file may have saved. */
	operator fun set(key: String, value: Any) {
		json = FileUtils.readJSON(file.absolutePath).put(key, value)
	}

	fun save() {
		FileUtils.writeJSON(file.absolutePath, json)
	}
}
