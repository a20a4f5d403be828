// Stand-in for the host game: a path-finding order (a build order of a command).
package com.corrodinggames.rts.gameFramework;

import com.corrodinggames.rts.game.units.ci;

public class d9 {

    /** Start. */
    public float c;
    public float d;

    /** Target. */
    public float e;
    public float f;

    /** Timestamp. */
    public int g;

    /** Movement type. */
    public ci h = ci.LAND;
}
