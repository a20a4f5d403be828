package com.solvenia.rustedwarfare.js.api.event.player

import com.solvenia.rustedwarfare.js.api.game.Player

/**
 * A chat message; a listener may rewrite message, or clear execute so that it is not sent.
 */
class PlayerChatEvent(val player: Player?, var message: String) {
	var execute = true
}
