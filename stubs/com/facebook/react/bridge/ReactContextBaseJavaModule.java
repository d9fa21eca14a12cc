// Stand-in for the React Native host.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule {

    private final ReactApplicationContext context;

    public ReactContextBaseJavaModule(ReactApplicationContext context) {
        this.context = context;
    }

    /**
     * Public here, unlike React Native, where this method is protected and final.
     */
    public ReactApplicationContext getReactApplicationContext() {
        return context;
    }

    public abstract String getName();
}
