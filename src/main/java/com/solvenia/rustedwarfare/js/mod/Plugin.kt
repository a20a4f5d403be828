/*
 * Loads one mod archive: it unpacks the file into a temp directory named after the file's MD5,
 * then reads metadata from mod.json and the enabled flag from config.json there. Because the
 * directory name comes from the content hash, an unchanged file is unpacked once and reused, while
 * a changed file gets a new directory. A missing JSON file throws FileNotFoundException, and bad
 * content throws IllegalArgumentException, so a Plugin exists only if both files parsed.
 */
package com.solvenia.rustedwarfare.js.mod

import com.solvenia.rustedwarfare.js.ConfigConstants
import com.solvenia.rustedwarfare.js.utils.FileUtils

import java.io.File
import java.io.FileNotFoundException

import kotlin.properties.Delegates

class Plugin(
    val rjsFile: File
) {
    lateinit var name: String
    lateinit var author: String
    lateinit var version: String
    lateinit var description: String
    var displayName: String = ""
    var lastUpdated: String = ""
    var minGameVersion: String = ""
    var java: Boolean = false
    var mainClass: String = ""
    /**
     * Declared before the init block, so the hash is ready when tempDir is built from it.
     */
    val md5: String = FileUtils.getFileMD5(rjsFile).toString()
    var dependencies: List<String> = emptyList()
    /**
     * Holds no value until readModConfig runs; reading it earlier throws IllegalStateException.
     */
    var enabled by Delegates.notNull<Boolean>()
    var config: Config
    var mainMod: Mod? = null
    val tempDir: File
    init {
        tempDir = File(ConfigConstants.RJS_TEMP_DIR, md5)
        // An existing directory is reused as is, without unpacking again.
        if (!tempDir.exists()) {
            tempDir.mkdirs()
            FileUtils.unzipFile(rjsFile.absolutePath, tempDir.absolutePath)
        }
        val modJsonFile = File(tempDir, "mod.json")
        if (!modJsonFile.exists()) {
            throw FileNotFoundException("mod.json not found in $tempDir")
        }
        val configJsonFile = File(tempDir, "config.json")
        if (!configJsonFile.exists()) {
            throw FileNotFoundException("config.json not found in $tempDir")
        }
        config = Config(configJsonFile)
        readModInfo(modJsonFile)
        readModConfig(configJsonFile)
    }
    private fun readModConfig(configJsonFile: File) {
        val json = FileUtils.readJSON(configJsonFile.absolutePath)
        try {
            // A missing or non-boolean value yields false instead of throwing.
            enabled = json.optBoolean("enabled", false)
        } catch (e: Exception) {
            throw IllegalArgumentException("Invalid config.json file", e)
        }
    }
    private fun readModInfo(modJsonFile: File) {
        val json = FileUtils.readJSON(modJsonFile.absolutePath)
        try {
            // name, author, version, description and displayName are required; getString throws on
            // a missing key, which becomes IllegalArgumentException below.
            name = json.getString("name")
            author = json.getString("author")
            version = json.getString("version")
            description = json.getString("description")
            displayName = json.getString("displayName")
            lastUpdated = json.optString("lastUpdated", "")
            minGameVersion = json.optString("minGameVersion", "")
            java = json.optBoolean("java", false)
            mainClass = json.optString("main", "")
            // A missing array gives an empty list; ["a","b"] becomes listOf("a", "b").
            dependencies = json.optJSONArray("dependencies")?.let { array -> List(array.length()) { array.getString(it) } } ?: emptyList()
        } catch (e: Exception) {
            throw IllegalArgumentException("Invalid mod.json file", e)
        }
    }

    override fun toString(): String {
        return "Plugin(name='$name', author='$author', version='$version', description='$description', lastUpdated='$lastUpdated', minGameVersion='$minGameVersion', md5='$md5', tempDir=$tempDir)"
    }


}
