// Stand-in for the host game: a unit action (what a command does), by its id b; a map ping's id is
// "c_6_" followed by the ping type's name.
package com.corrodinggames.rts.game.units;

public class bo {

    /** Id. */
    public String b;

    public bo(String id) {
        b = id;
    }
}
