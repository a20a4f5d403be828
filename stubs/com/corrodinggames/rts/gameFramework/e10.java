// Stand-in for the host game: a command given to units.
package com.corrodinggames.rts.gameFramework;

import android.graphics.PointF;
import android.util.Log;

import com.corrodinggames.rts.game.units.bo;
import com.corrodinggames.rts.game.units.ce;
import com.corrodinggames.rts.game.units.en;
import com.corrodinggames.rts.gameFramework.utility.p;

public class e10 {

    /** Timestamp. */
    public int d;

    /** Target player. */
    public com.corrodinggames.rts.game.p i;

    /** Target point. */
    public PointF l;

    /** Target construction point. */
    public PointF o;

    /** Player giving the command. */
    public com.corrodinggames.rts.game.p q;

    /** Target team mask. */
    public short r;

    /** System action, of type v with values t and u. */
    public boolean s;
    public float t;
    public float u;
    public int v;

    /** The controller it was queued in. */
    public c8 z;

    /** Target waypoint. */
    public en j;

    /** Action. */
    public bo k = new bo("move");

    /** Controlled units. */
    private p w = new p();

    /** Build orders (d9). */
    private p x = new p();

    /** Whether it was executed. */
    public boolean executed;

    /**
     * Executes it: the controlled units of the player giving it move to the target point. The
     * stand-in knows no system action, so a system action is only logged.
     */
    public void a() {
        if (s) {
            Log.w("e10", "issueCommand: unknown system action:".concat(String.valueOf(v)));
        } else {
            for (Object element : w) {
                ce unit = (ce) element;
                if (unit.bZ != q) {
                    Log.w("e10", "gave an order to unit with canNotBeGivenOrdersByPlayer:".concat(String.valueOf(unit.ej)));
                } else if (l != null) {
                    unit.eq = l.x;
                    unit.er = l.y;
                }
            }
        }
        executed = true;
    }
}
