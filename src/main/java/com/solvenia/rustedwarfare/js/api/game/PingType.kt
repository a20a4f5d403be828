package com.solvenia.rustedwarfare.js.api.game

/**
 * The kinds of map ping; a ping command's action id is "c_6_" followed by the name.
 */
enum class PingType {
	ATTACK, DEFEND, MOVE, HELP, WARNING;

	companion object {
		fun safeValueOf(name: String): PingType? = entries.firstOrNull { it.name == name }
	}
}
