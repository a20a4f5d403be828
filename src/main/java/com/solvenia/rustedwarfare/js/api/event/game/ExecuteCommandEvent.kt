package com.solvenia.rustedwarfare.js.api.event.game

import com.solvenia.rustedwarfare.js.api.command.GameCommand

/**
 * A command about to run; clearing execute stops it.
 */
class ExecuteCommandEvent(val command: GameCommand) {
	var execute = true
}
