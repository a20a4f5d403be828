// Stand-in for the host game's player. Players sit in the static slot array a, at their index l;
// their credits are the private field p of the superclass n.
package com.corrodinggames.rts.game;

import android.util.Log;

import java.util.ArrayList;

public class p extends n {

    /** The player slots, by index. */
    public static final p[] a = new p[10];

    /** The highest team id. */
    public static int b;

    /** Name. */
    public String w;

    /** Team. */
    public int s;

    /** Wiped out. */
    public boolean I;

    /** Defeated. */
    public boolean J;

    /** Index (slot). */
    public int l;

    /** Game id. */
    public String R;

    /** Kept beside the credits for anyone who edits them in memory. */
    private String creditsNote = "Note to modifiers: Changing credits will not allow you to cheat in multiplayer games, but it will only break sync";

    /** A player in slot index; it takes that slot. */
    public p(int index, String name, int team) {
        l = index;
        w = name;
        s = team;
        R = String.valueOf(index);
        a[index] = this;
    }

    /** The player in slot index (null when the slot is free). */
    public static p c(int index) {
        if (index >= a.length) {
            throw new IllegalArgumentException("team index too high: ".concat(String.valueOf(index)));
        }
        return a[index];
    }

    /** Every player, in slot order. */
    public static ArrayList<p> d() {
        ArrayList<p> players = new ArrayList<>();
        for (int index = 0; index < a.length; index++) {
            if (a[index] != null) {
                players.add(a[index]);
            }
        }
        return players;
    }

    /** Sets the highest team id; report logs it. */
    public static void a(int maxTeam, boolean report) {
        b = maxTeam;
        if (report) {
            Log.i("p", "setMaxTeamId:".concat(String.valueOf(maxTeam)));
        }
    }
}
