/*
 * Wraps a game waypoint object of type en and exposes its fields as Kotlin properties delegated to
 * MappedProperty by field name, each with a fallback default. x, y, targetId, target and
 * linkedWaypoint go through their delegates on every access. waypointType and build are computed
 * once in the constructor, so they keep their first values even if the wrapped object changes.
 */
package com.solvenia.rustedwarfare.js.api.command

import com.corrodinggames.rts.game.units.cj
import com.corrodinggames.rts.game.units.custom.l
import com.corrodinggames.rts.game.units.en
import com.solvenia.rustedwarfare.js.api.game.unit.Unit
import com.solvenia.rustedwarfare.js.utils.MappedProperty

class Waypoint( val originalObject: en){
    /**
     * The cast throws ClassCastException when the argument is not an en.
     */
    constructor(originalObject: Any) : this(originalObject as en)

    var x: Float? by MappedProperty(
        originalObject,
        "e",
        defaultValue = 0f
    )
    var y: Float? by MappedProperty(
        originalObject,
        "f",
        defaultValue = 0f
    )
    var targetId: Long? by MappedProperty(
        originalObject,
        fieldname = "g",
        defaultValue = 0L
    )
    var target: Unit? by MappedProperty(
        originalObject,
        fieldname = "h",
        className = Unit::class.java,
        defaultValue = null
    )
    var linkedWaypoint:Waypoint? by MappedProperty(
        originalObject,
        fieldname = "i",
        className = Waypoint::class.java,
        defaultValue = null
    )
    /**
     * valueOf throws IllegalArgumentException if the game's enum name has no WaypointType constant
     * of the same name.
     */
    var waypointType = WaypointType.valueOf(originalObject.a.name())
    // Custom units expose their name through M, built-in unit types through name()
    var build = originalObject.b?.let { b ->
        if(b is l) {
            b.M
        } else if (b is cj) {
            // Any other type of b, and a null b, gives build an empty string.
            b.name()
        } else {
            ""
        }
    } ?: ""
    override fun toString():String{
        return "Waypoint(x=$x, y=$y, targetId=$targetId, target=$target, linkedWaypoint=$linkedWaypoint, waypointType=$waypointType, build=$build)"
    }
}
