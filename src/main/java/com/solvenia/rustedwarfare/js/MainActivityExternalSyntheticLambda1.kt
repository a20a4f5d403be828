package com.solvenia.rustedwarfare.js

import com.solvenia.rustedwarfare.js.api.event.Cons
import com.solvenia.rustedwarfare.js.api.event.player.PlayerChatEvent

/**
 * Holds no state; each chat event goes straight to MainActivity's handler.
 */
class MainActivityExternalSyntheticLambda1 : Cons<PlayerChatEvent> {
	override fun get(playerChatEvent: PlayerChatEvent) {
		MainActivity.`lambda$onCreate$1`(
			playerChatEvent
		)
	}
}
