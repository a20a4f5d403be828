package com.solvenia.rustedwarfare.js.hook.dexkit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Works like List.of on older Android levels.
 */
public final class ListBackport {
    /**
     * Gives an unmodifiable copy; a null element throws NullPointerException, and an empty array
     * gives an empty list.
     */
    public static List of(Object[] data) {
        final ArrayList<Object> list = new ArrayList<>(data.length);
        for (Object object : data) {
            list.add(Objects.requireNonNull(object));
        }
        return Collections.unmodifiableList(list);
    }
}
