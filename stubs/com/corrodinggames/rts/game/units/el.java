// Stand-in for the host game: a unit type, built in (cj) or custom (custom.l). It declares name(),
// so that Kotlin code can call name() on a value of this type (on an enum type it cannot).
package com.corrodinggames.rts.game.units;

public interface el {

    /** The type's id. */
    String name();

    /** The type's display name. */
    String i();

    /** How units of this type move. */
    ci g();
}
