/*
 * Lazy singleton: the nested holder class is initialised on the first getInstance call, so
 * INSTANCE is built once, and class-initialisation locking covers concurrent first calls.
 */
package com.garratix.service;

public class ObservableManager {
    private static class SingletonHolder {
        static final ObservableManager INSTANCE = new ObservableManager();
    }

    public static ObservableManager getInstance() {
        return ObservableManager.SingletonHolder.INSTANCE;
    }

}
