package com.solvenia.rustedwarfare.js.api.event;

/**
 * An event listener; a JavaScript function passed where a Cons is expected becomes one.
 */
public interface Cons<T> {
    void get(T t);
}
