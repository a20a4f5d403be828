/*
 * Wraps a c8 and exposes its list field b as game commands: addCommand appends the e10 held by a
 * GameCommand, and allCommand copies b and wraps each entry in a new GameCommand.
 */
package com.solvenia.rustedwarfare.js.api.command

import com.corrodinggames.rts.gameFramework.c8

class CommandController(private val originalObject: c8) {
	
	fun getOriginalObject(): c8 {
		return originalObject
	}
	
	fun addCommand(command: GameCommand) {
		originalObject.b.add(command.originalObject)
	}
	
	val allCommand: ArrayList<GameCommand>
		get() {
			val allCommand: ArrayList<Any> = ArrayList<Any>(originalObject.b)
			val newList = ArrayList<GameCommand>()
			for (cmd in allCommand) {
				newList.add(GameCommand(cmd))
			}
			return newList
		}
}
