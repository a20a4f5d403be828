/*
 * The kinds of waypoint a command's target position reports, such as ATTACK.
 */
package com.solvenia.rustedwarfare.js.api.command

enum class WaypointType {
	MOVE, ATTACK, BUILD, REPAIR, GUARD, PATROL, LOAD, UNLOAD
}
