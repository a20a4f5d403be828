/*
 * Wraps a d9, the element type of a command's build-order list, and exposes its start and target
 * coordinates and timestamp through MappedProperty delegates. The delegates are bound to the
 * object given at construction, so reassigning originalObject later does not move them.
 */
package com.solvenia.rustedwarfare.js.api.command

import com.corrodinggames.rts.gameFramework.d9
import com.solvenia.rustedwarfare.js.api.game.unit.MovementType
import com.solvenia.rustedwarfare.js.utils.MappedProperty

class PathFinder(var originalObject: d9) {

    var startX: Float? by MappedProperty(originalObject, "c", defaultValue = 0f)
    var startY: Float? by MappedProperty(originalObject, "d", defaultValue = 0f)
    var targetX: Float? by MappedProperty(originalObject, "e", defaultValue = 0f)
    var targetY: Float? by MappedProperty(originalObject, "f", defaultValue = 0f)
    var timestamp: Int? by MappedProperty(originalObject, "g", defaultValue = 0)
    /**
     * Read once at construction: the name of the d9's h enum must match a MovementType constant,
     * or valueOf throws IllegalArgumentException.
     */
    var movementType: MovementType = MovementType.valueOf(originalObject.h.name)

    override fun toString(): String {
        return ("PathFinder(targetX=" + this.targetX
            + ", targetY=" + this.targetY
            + ", startX=" + this.startX
            + ", startY=" + this.startY
            + ",- timestamp=" + this.timestamp
            + ", movementType=" + this.movementType + ")")
    }
}
