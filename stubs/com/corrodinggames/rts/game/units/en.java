// Stand-in for the host game: a waypoint of a unit or command.
package com.corrodinggames.rts.game.units;

public class en {

    /** Type. */
    public eo a = eo.MOVE;

    /** What to build (a cj or a custom.l), or null. */
    public el b;

    /** Position. */
    public float e;
    public float f;

    /** Target unit id. */
    public long g;

    /** Target unit. */
    public ce h;

    /** Linked waypoint. */
    public en i;
}
