package com.solvenia.rustedwarfare.js.api.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listeners by event class. fire calls, in the order they were registered, the listeners of the event's
 * own class.
 */
public class Events {

    private static final Map<Class<?>, List<Cons<?>>> listeners = new HashMap<>();

    public static <T> void on(Class<T> type, Cons<T> listener) {
        listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
    }

    @SuppressWarnings("unchecked")
    public static <T> void fire(T event) {
        for (Cons<?> listener : new ArrayList<>(listeners.getOrDefault(event.getClass(), List.of()))) {
            ((Cons<T>) listener).get(event);
        }
    }
}
