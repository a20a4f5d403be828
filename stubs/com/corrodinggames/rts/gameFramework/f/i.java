// Stand-in for the host game's interface engine: the unit selection, map pings and the message shown.
package com.corrodinggames.rts.gameFramework.f;

import android.graphics.PointF;

import com.corrodinggames.rts.game.p;
import com.corrodinggames.rts.game.units.ce;
import com.corrodinggames.rts.gameFramework.k5;

import java.util.ArrayList;

public class i {

    /** The selected units (each with cI set). */
    public final ArrayList<ce> selection = new ArrayList<>();

    /** Map pings on the battlefield and on the minimap. */
    public boolean battlefieldPings = true;
    public boolean minimapPings = true;

    /** The pings shown. */
    public final ArrayList<PointF> pings = new ArrayList<>();

    /** The message shown to the player. */
    public String message;

    /** Adds a unit to the selection. */
    public void a(ce unit) {
        if (!unit.cI) {
            selection.add(unit);
            unit.cI = true;
        }
    }

    /** Selects only this unit. */
    public void b(ce unit) {
        for (ce selected : selection) {
            selected.cI = false;
        }
        selection.clear();
        a(unit);
    }

    /** Removes a unit from the selection. */
    public void c(ce unit) {
        selection.remove(unit);
        unit.cI = false;
    }

    /** Whether a unit is selected. */
    public static boolean d(ce unit) {
        return unit.cI;
    }

    /** After a reconnect: shows the reconnect message; only the own player's units stay selected. */
    public void e() {
        message = "menus.ingame.multiplayerReconnect.message";
        p own = k5.u().bU.A;
        for (ce unit : ce.bn()) {
            if (d(unit) && unit.bZ != own) {
                c(unit);
            }
        }
    }

    /** Sends a map ping at (x, y). */
    public void a(float x, float y) {
        if (!battlefieldPings && !minimapPings) {
            message = "Cannot send map ping, you have disabled both battlefield and minimap pings in your settings";
            return;
        }
        pings.add(new PointF(x, y));
    }

    /** Shows a map ping that another player sent. */
    public void b(float x, float y) {
        if (!battlefieldPings && !minimapPings) {
            message = "[WARNING: A player send a map ping, but you have disabled both battlefield and minimap pings in your settings]";
            return;
        }
        pings.add(new PointF(x, y));
    }
}
