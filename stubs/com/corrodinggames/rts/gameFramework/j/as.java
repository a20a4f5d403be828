// Stand-in for the host game's game rules.
package com.corrodinggames.rts.gameFramework.j;

public class as {

    /** No nukes. */
    public boolean i;

    /** Income. */
    public float h = 1f;
}
