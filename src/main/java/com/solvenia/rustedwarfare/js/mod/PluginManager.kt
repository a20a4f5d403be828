/*
 * Scans the RJS directory once, at construction, and registers each archive that passes its checks
 * in a map keyed by the plugin's MD5 fingerprint. Each archive is unpacked to its temp directory
 * and checked for dependencies and the minimum game version before it is registered. A Java plugin
 * is then copied, loaded through a child-first DexClassLoader under the shared ModClassLoader, and
 * its main class is created as a Mod and initialised. After the scan, temp entries that match no
 * registered key are deleted.
 */
package com.solvenia.rustedwarfare.js.mod

import android.util.Log

import com.solvenia.rustedwarfare.js.ConfigConstants
import com.solvenia.rustedwarfare.js.RWApplication
import com.solvenia.rustedwarfare.js.utils.FileUtils

import dalvik.system.DexClassLoader

import java.io.File
import java.io.FileNotFoundException

class PluginManager {
    /**
     * 所有加载的插件
     * KEY 插件文件MD5指纹
     */
    private val allPlugins: MutableMap<String, Plugin> = hashMapOf()

    /**
     * This is the parent of every plugin jar loader, and loadPlugin registers each of those
     * loaders with it through addChild.
     */
    private val mainLoader = ModClassLoader(this.javaClass.classLoader)

    init {
        loadPlugin()
    }

    private fun checkDependencies(plugin: Plugin) {
        plugin.dependencies.forEach {
            // Dependencies are matched against the MD5 keys of plugins already registered. A
            // dependency passes only if its archive was accepted earlier in the same scan, and
            // File.listFiles does not guarantee an order.
            if (allPlugins.containsKey(it).not()) {
                throw IllegalStateException("Dependency not found: $it for plugin ${plugin.name}")
            }
        }
    }

    private fun checkGameVersion(plugin: Plugin) {
        val gameVersion = RWApplication.version

        // Equal versions pass; a minimum above the running version is rejected.
        if (plugin.minGameVersion <= gameVersion) {
            return
        }

        throw IllegalStateException("Plugin ${plugin.name} requires game version ${plugin.minGameVersion} or higher")
    }

    private fun checkTempDir(plugin: Plugin) {
        // An existing temp directory is reused as it is, so the archive is only unzipped when the
        // directory is missing.
        if (plugin.tempDir.exists()) {
            return
        }

        FileUtils.unzipFile(plugin.rjsFile.absolutePath, plugin.tempDir.absolutePath)
        if (plugin.tempDir.exists()) {
            return
        }
        throw FileNotFoundException("Plugin ${plugin.name} not found in temp directory")
    }

    private fun checkTempDirExist() {
        File(ConfigConstants.RJS_TEMP_DIR).list()?.forEach {
            // Names are compared with the MD5 keys, so any file or folder here whose name is not a
            // registered fingerprint is deleted recursively.
            if (allPlugins.containsKey(it).not()) {
                File(ConfigConstants.RJS_TEMP_DIR, it).deleteRecursively()
            }
        }
    }

    fun disablePlugin(plugin: Plugin) {
        if (allPlugins.containsKey(plugin.md5).not()) {
            throw IllegalArgumentException("Plugin not loaded: ${plugin.name}")
        }
        plugin.enabled = false
        // Besides the in-memory field, the flag is written into the plugin's config under
        // "enabled" and saved.
        plugin.config["enabled"] = false
        plugin.config.save()
    }

    fun enablePlugin(plugin: Plugin) {
        if (allPlugins.containsKey(plugin.md5).not()) {
            throw IllegalArgumentException("Plugin not loaded: ${plugin.name}")
        }
        plugin.enabled = true
        plugin.config["enabled"] = true
        plugin.config.save()
    }

    fun getAllPlugins() = allPlugins.values.toList()
    /**
     * This returns the live mutable map rather than a copy, unlike the snapshot list from
     * getAllPlugins.
     */
    fun getPluginMap() = allPlugins

    fun getEnabledPlugins() = allPlugins.values.filter { it.enabled }

    fun getMainLoader() = mainLoader

    fun getPlugin(md5: String) = allPlugins[md5]

    fun isPluginEnabled(plugin: Plugin): Boolean {
        // An unregistered plugin counts as disabled instead of throwing.
        return allPlugins[plugin.md5]?.enabled ?: false
    }

    fun isPluginLoaded(plugin: Plugin): Boolean {
        return allPlugins.containsKey(plugin.md5)
    }

    @Throws(Exception::class)
    fun loadJar(jar: File, parent: ClassLoader): ClassLoader {
        // The file is made read-only before the loader opens it, because recent Android versions
        // refuse writable dex files.
        jar.setReadOnly()
        return object : DexClassLoader(
            jar.path,
            RWApplication.contextObject?.filesDir?.path,
            null,
            parent
        ) {

            // 优先从插件自身加载类，找不到时交给父加载器
            override fun loadClass(name: String, resolve: Boolean): Class<*>? {
                var clazz = findLoadedClass(name)
                if (clazz == null) {
                    try {
                        // The plugin's own dex is searched before the parent, so a class bundled
                        // in the jar shadows the same name in the parent.
                        clazz = findClass(name)
                    } catch (e: ClassNotFoundException) {
                        // The parent lookup is never resolved, and a ClassNotFoundException from
                        // the parent propagates.
                        return parent.loadClass(name)
                    } catch (e: NoClassDefFoundError) {
                        return parent.loadClass(name)
                    }
                }
                if (resolve) {
                    resolveClass(clazz)
                }
                return clazz
            }

        }
    }

    /**
     * RJS_DIR must exist as a directory, or listFiles returns null and the !! throws out of the
     * constructor, outside the per-file try.
     */
    fun loadPlugin() {


        // 遍历 RJS 目录下的所有文件
        File(ConfigConstants.RJS_DIR).listFiles()!!.forEach { file ->
            // 检查文件是否为 RJS 或 JAR 文件
            if (file.isFile && (file.name.endsWith(".rjs") || file.name.endsWith(".jar"))) {
                // A plugin that fails to load is left out and logged; the others still load.
                try {
                    Plugin(file).also { plugin ->
                        checkTempDir(plugin)

                        checkDependencies(plugin)
                        checkGameVersion(plugin)

                        // The plugin is registered before its Java code runs, so a later failure
                        // is caught below and the entry is removed again.
                        allPlugins[plugin.md5] = plugin

                        // 检查插件是否为 Java 插件
                        if (plugin.java) {
                            // 复制文件到临时目录
                            FileUtils.copyFileToDirectory(
                                plugin.rjsFile.absolutePath,
                                ConfigConstants.RJS_TEMP_DIR
                            )

                            // 加载并运行主类
                            File(ConfigConstants.RJS_TEMP_DIR + "/" + plugin.rjsFile.name).apply {
                                // The copy in the temp directory is what gets loaded, not the
                                // archive in RJS_DIR.
                                setReadOnly()
                            }.let { tempFile ->
                                val loader = loadJar(tempFile, parent = mainLoader)
                                mainLoader.addChild(loader)

                                Log.d("PluginManager", "Loaded plugin ${plugin.name} from ${plugin.rjsFile.absolutePath}")
                                Log.d("PluginManager", "Main class: ${plugin.mainClass}")

                                // 使用指定的类加载器加载插件的主类
                                val loadedClass = Class.forName(
                                    plugin.mainClass,
                                    true,
                                    loader
                                )
                                // 实例化主类
                                loadedClass.getDeclaredConstructor().newInstance().apply {
                                    // The main class needs a no-arg constructor and must implement
                                    // Mod, or the plugin is skipped by the catch below.
                                    val mod = this as Mod
                                    plugin.mainMod = mod
                                    mod.init(plugin)

                                    Log.e("PluginManager", "Plugin ${plugin.name} initialized")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Removing through the values view drops the map entry. For example, if
                    // mod.init throws for a.jar, the entry added at registration is removed and
                    // the scan moves on to the next file.
                    allPlugins.values.removeIf { it.rjsFile == file }
                    Log.e("PluginManager", "Failed to load plugin ${file.name}", e)
                }
            }
        }
        // Unpacked folders of archives that are no longer loaded, once every plugin has loaded.
        checkTempDirExist()
    }


    fun mainLoader(): ClassLoader {
        return mainLoader
    }
}
