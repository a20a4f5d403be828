// Stand-in for the host game: the base class of every unit (ce, the orderable unit, extends it).
package com.corrodinggames.rts.game.units;

public class bp {
}
