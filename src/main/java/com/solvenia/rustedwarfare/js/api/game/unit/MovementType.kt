/*
 * Unit movement kinds that the API reports for the game's own values, e.g. HOVER.
 */
package com.solvenia.rustedwarfare.js.api.game.unit

enum class MovementType {
	NONE, LAND, HOVER, WATER, AIR
}
