// Stand-in for the host game: a waypoint's type (same constant names as the module's WaypointType).
// A class rather than an enum, so that the module's Kotlin call name() on it compiles.
package com.corrodinggames.rts.game.units;

public final class eo {

    public static final eo MOVE = new eo("MOVE");
    public static final eo ATTACK = new eo("ATTACK");
    public static final eo BUILD = new eo("BUILD");
    public static final eo REPAIR = new eo("REPAIR");
    public static final eo GUARD = new eo("GUARD");
    public static final eo PATROL = new eo("PATROL");
    public static final eo LOAD = new eo("LOAD");
    public static final eo UNLOAD = new eo("UNLOAD");

    private final String name;

    private eo(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
