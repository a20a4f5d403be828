/*
 * Holds fixed directory paths.
 */
package com.solvenia.rustedwarfare.js

import java.io.File

object ConfigConstants {
	/**
	 * Evaluated once, on first access; if contextObject is still null, the path is the relative
	 * "rjs".
	 */
	val RJS_TEMP_DIR = File(RWApplication.contextObject?.filesDir, "rjs/").path

	val RJS_DIR = "/storage/emulated/0/rustedWarfare/js/"

}
