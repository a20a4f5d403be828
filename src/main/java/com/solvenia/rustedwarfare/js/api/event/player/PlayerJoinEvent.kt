/*
 * Carries a nullable Player and, unlike the chat event, no execute flag.
 */
package com.solvenia.rustedwarfare.js.api.event.player

import com.solvenia.rustedwarfare.js.api.game.Player

class PlayerJoinEvent(val player: Player?)
