// Stand-in for the host game: an orderable unit. Every unit of the game is in the static list bn().
package com.corrodinggames.rts.game.units;

import android.util.Log;

import com.corrodinggames.rts.game.p;
import com.corrodinggames.rts.gameFramework.k5;

import java.util.ArrayList;

public class ce extends bp {

    private static final ArrayList<ce> units = new ArrayList<>();
    private static long nextId = 1;

    /** Position. */
    public float eq;
    public float er;

    /** Hit points and maximum. */
    public float cw = 100f;
    public float cx = 100f;

    /** Shield maximum and shield. */
    public float cg;
    public float cz;

    /** Owner. */
    public p bZ;

    /** Selected (the interface engine's selection keeps it in step). */
    public boolean cI;

    /** Id. */
    public long ej;

    /** Waypoints. */
    public final ArrayList<en> waypoints = new ArrayList<>();

    private final el type;

    /** A new unit (with a new id); bn().add puts it in the game. */
    public ce(el type, p owner) {
        this.type = type;
        bZ = owner;
        ej = nextId++;
    }

    /** Type. */
    public el q() {
        return type;
    }

    /** How it moves. */
    public ci g() {
        return type.g();
    }

    /** Every unit in the game. */
    public static ArrayList<ce> bn() {
        return units;
    }

    /** The built-in unit type with this id. */
    public static el a(String name) {
        for (cj type : cj.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        throw new IllegalArgumentException("unit type ".concat(name).concat(" and missing place holder could not be found"));
    }

    /**
     * A unit spawned by this one takes over its waypoints, and joins the selection when this one is
     * selected.
     */
    public void a(bp spawnedUnit) {
        if (!(spawnedUnit instanceof ce)) {
            Log.w("ce", "copyWaypointsFrom: spawnedUnit!=OrderableUnit is:".concat(spawnedUnit.getClass().getName()));
            return;
        }
        ce unit = (ce) spawnedUnit;
        unit.waypoints.addAll(waypoints);
        if (cI) {
            k5.u().bP.a(unit);
        }
    }
}
