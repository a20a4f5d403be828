// Stand-in for the host game: the built-in unit types.
package com.corrodinggames.rts.game.units;

public enum cj implements el {
    builder("Builder", ci.LAND),
    tank("Tank", ci.LAND),
    hovercraft("Hovercraft", ci.HOVER),
    gunBoat("Gun Boat", ci.WATER),
    helicopter("Helicopter", ci.AIR);

    private final String displayName;
    private final ci movement;

    cj(String displayName, ci movement) {
        this.displayName = displayName;
        this.movement = movement;
    }

    @Override
    public String i() {
        return displayName;
    }

    @Override
    public ci g() {
        return movement;
    }
}
