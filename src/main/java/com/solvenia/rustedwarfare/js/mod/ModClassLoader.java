/*
 * A class loader that, once its parent fails, asks each registered child loader in order and
 * returns the first class found. A per-thread flag stops a child that delegates back to this
 * loader from looping forever.
 */
package com.solvenia.rustedwarfare.js.mod;

import java.util.ArrayList;

public class ModClassLoader extends ClassLoader {
    private ArrayList<ClassLoader> children = new ArrayList<>();
    /**
     * This is true only while this thread is inside a child's loadClass call.
     */
    private ThreadLocal<Boolean> inChild = new ThreadLocal<Boolean>() {
        protected Boolean initialValue() {
            return false;
        }
    };

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    public void addChild(ClassLoader child) {
        this.children.add(child);
    }

    protected Class<?> findClass(String className) throws ClassNotFoundException {
        // If we are re-entered from a child, it means that child delegated back here, so we fail
        // fast instead of asking the children again.
        if (!this.inChild.get()) {
            ClassNotFoundException exception = null;
            int i = 0;

            for(int n = this.children.size(); i < n; ++i) {
                try {
                    this.inChild.set(true);
                    return this.children.get(i).loadClass(className);
                } catch (ClassNotFoundException notFound) {
                    exception = notFound;
                } finally {
                    this.inChild.set(false);
                }
            }

            // With no children registered, exception stays null, so a fresh ClassNotFoundException
            // is thrown.
            throw exception == null ? new ClassNotFoundException(className) : exception;
        } else {
            this.inChild.set(false);
            throw new ClassNotFoundException(className);
        }
    }
}
