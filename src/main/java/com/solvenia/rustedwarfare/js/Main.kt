/*
 * Singleton holding the shared script engine and plugin manager, created when first accessed.
 */
package com.solvenia.rustedwarfare.js

import com.solvenia.rustedwarfare.js.mod.PluginManager
import com.solvenia.rustedwarfare.js.mod.engine.RJSEngine

object Main {
	var jsEngine = RJSEngine()
	val pluginManager = PluginManager()


}
