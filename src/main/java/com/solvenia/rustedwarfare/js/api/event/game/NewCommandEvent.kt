package com.solvenia.rustedwarfare.js.api.event.game

import com.solvenia.rustedwarfare.js.api.command.GameCommand

/**
 * A command about to be added; clearing execute drops it.
 */
class NewCommandEvent(val command: GameCommand?) {
	var execute = true
}
