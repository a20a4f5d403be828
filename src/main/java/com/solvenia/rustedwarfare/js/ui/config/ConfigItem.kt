package com.solvenia.rustedwarfare.js.ui.config

/**
 * One key of a plugin's config.json with its value (Boolean, Number, String or JSONArray).
 */
class ConfigItem(val key: String, val value: Any)
