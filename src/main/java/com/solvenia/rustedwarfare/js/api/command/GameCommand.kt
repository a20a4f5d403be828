/*
 * Wraps an e10 command so its fields can be read and set as typed properties, each delegated to
 * MappedProperty by field name with a default. pingType and actionId are read once from k.b at
 * construction and do not follow later changes. The build-order list x and the controlled-unit
 * list w are reached by reflection. The add and remove methods change the list in place and then
 * store it back into its field. removeCommand takes the wrapped object out of list b of the
 * engine's command controller, the list that CommandController.addCommand appends to.
 */
package com.solvenia.rustedwarfare.js.api.command

import android.graphics.PointF
import com.corrodinggames.rts.game.units.ce
import com.corrodinggames.rts.gameFramework.d9
import com.corrodinggames.rts.gameFramework.e10
import com.corrodinggames.rts.gameFramework.utility.p
import com.solvenia.rustedwarfare.js.api.GameEngine
import com.solvenia.rustedwarfare.js.api.game.PingType
import com.solvenia.rustedwarfare.js.api.game.Player
import com.solvenia.rustedwarfare.js.api.game.unit.Unit
import com.solvenia.rustedwarfare.js.utils.MappedProperty

class GameCommand(val originalObject: e10) {

    /**
     * Lets callers with an untyped element, such as CommandController.allCommand, wrap it; a value
     * that is not an e10 fails the cast with ClassCastException.
     */
    constructor(originalObject: Any) : this(originalObject as e10)

    var timestamp: Int? by MappedProperty(originalObject, "d", defaultValue = 0)
    var targetPlayer: Player? by MappedProperty(originalObject, "i", Player::class.java, defaultValue = null)
    var targetPoint: PointF? by MappedProperty<PointF?>(originalObject, "l", defaultValue = null)
    var targetConstruction: PointF? by MappedProperty<PointF?>(originalObject, "o", defaultValue = null)
    var controllingPlayer: Player? by MappedProperty(originalObject, "q", Player::class.java, defaultValue = null)
    var targetTeamMask: Short? by MappedProperty(originalObject, "r", defaultValue = 0.toShort())
    var isSystemAction: Boolean? by MappedProperty(originalObject, "s", defaultValue = false)
    var systemActionFloat: Float? by MappedProperty(originalObject, "t", defaultValue = 0f)
    var systemActionFloat2: Float? by MappedProperty(originalObject, "u", defaultValue = 0f)
    var systemActionType: Int? by MappedProperty(originalObject, "v", defaultValue = 0)
    var commandController: CommandController? by MappedProperty(originalObject, "z", CommandController::class.java, defaultValue = null)
    var targetPosition: Waypoint? by MappedProperty(originalObject, "j", Waypoint::class.java, defaultValue = null)

    /**
     * replace removes every occurrence of "c_6_", not only a leading one, so an id "c_6_move" is
     * looked up as "move".
     */
    var pingType: PingType? = PingType.safeValueOf(originalObject.k.b.replace("c_6_", ""))
    var actionId: String? = originalObject.k.b

    // Build orders are kept in the private field "x" of the wrapped command
    private val rawBuildOrders: p
        get() {
            // getDeclaredField only sees fields declared on the runtime class itself, so a field
            // inherited from a superclass would throw NoSuchFieldException.
            val field = originalObject.javaClass.getDeclaredField("x")
            field.isAccessible = true
            return field[originalObject] as p
        }

    // Controlled units are kept in the private field "w" of the wrapped command
    private val rawControlUnits: p
        get() {
            val field = originalObject.javaClass.getDeclaredField("w")
            field.isAccessible = true
            return field[originalObject] as p
        }

    fun addControlUnits(unit: Unit) {
        val units: p = rawControlUnits
        units.add(unit.originalObject)
        val field = originalObject.javaClass.getDeclaredField("w")
        field.isAccessible = true
        // The list was already changed in place, so this stores the same reference back into w.
        field[originalObject] = units
    }

    /**
     * Builds new wrappers on each call; changing the returned list does not change x, so use
     * removeBuildOrders for that.
     */
    val allBuildOrders: ArrayList<PathFinder>
        get() {
            val newList = ArrayList<PathFinder>()
            for (pf in rawBuildOrders) {
                // Each entry must be a d9, otherwise the cast throws.
                newList.add(PathFinder(pf as d9))
            }
            return newList
        }

    val allControlUnits: ArrayList<Unit>
        get() {
            val newList = ArrayList<Unit>()
            for (unit in rawControlUnits) {
                // Each entry must be a ce, otherwise the cast throws.
                newList.add(Unit(unit as ce))
            }
            return newList
        }

    fun removeBuildOrders(pathFinder: PathFinder) {
        val buildOrders: p = rawBuildOrders
        buildOrders.remove(pathFinder.originalObject)
        val field = originalObject.javaClass.getDeclaredField("x")
        field.isAccessible = true
        field[originalObject] = buildOrders
    }

    fun removeCommand() {
        // Safe calls make this do nothing when the engine has no command controller; it always
        // uses the engine's current controller, whichever list this command was read from.
        GameEngine.getInstance().commandController?.getOriginalObject()?.b?.remove(originalObject)
    }

    fun removeControlUnits(unit: Unit) {
        val units: p = rawControlUnits
        units.remove(unit.originalObject)
        val field = originalObject.javaClass.getDeclaredField("w")
        field.isAccessible = true
        field[originalObject] = units
    }

    /**
     * Every property except pingType and actionId is read through its delegate at call time;
     * timestamp and commandController are left out.
     */
    override fun toString(): String {
        return "GameCommand(targetPlayer=" + this.targetPlayer +
            ", targetPoint=" + this.targetPoint +
            ", targetConstruction=" + this.targetConstruction +
            ", controllingPlayer=" + this.controllingPlayer +
            ", targetTeamMask=" + this.targetTeamMask +
            ", isSystemAction=" + this.isSystemAction +
            ", systemActionFloat=" + this.systemActionFloat +
            ", systemActionFloat2=" + this.systemActionFloat2 +
            ", systemActionType=" + this.systemActionType +
            ", targetPosition=" + this.targetPosition +
            ", pingType=" + this.pingType +
            ", actionId=" + this.actionId + ")"
    }
}
