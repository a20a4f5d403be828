// Stand-in for the host game: a custom (modded) unit type, named M.
package com.corrodinggames.rts.game.units.custom;

import com.corrodinggames.rts.game.units.ci;
import com.corrodinggames.rts.game.units.el;

public class l implements el {

    /** Name. */
    public String M;

    /** How its units move. */
    public ci N;

    public l(String name, ci movement) {
        M = name;
        N = movement;
    }

    @Override
    public String name() {
        return M;
    }

    @Override
    public String i() {
        return M;
    }

    @Override
    public ci g() {
        return N;
    }
}
