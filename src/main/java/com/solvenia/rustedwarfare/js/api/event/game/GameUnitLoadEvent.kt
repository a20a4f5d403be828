/*
 * A data-less event; Events.fire reaches only listeners registered for exactly this class.
 */
package com.solvenia.rustedwarfare.js.api.event.game

class GameUnitLoadEvent
