// Stand-in for the host game: how a unit moves (same constant names as the module's MovementType).
package com.corrodinggames.rts.game.units;

public enum ci {
    NONE, LAND, HOVER, WATER, AIR
}
