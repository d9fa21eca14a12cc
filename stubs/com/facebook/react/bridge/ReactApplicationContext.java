// Stand-in for the React Native host.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {

    private final List<LifecycleEventListener> listeners = new ArrayList<>();

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        listeners.add(listener);
    }

    public void onHostDestroy() {
        for (LifecycleEventListener listener : listeners) {
            listener.onHostDestroy();
        }
    }

    /**
     * Prints each event to standard output, whereas React Native sends it to JavaScript.
     */
    public <T> T getJSModule(Class<T> type) {
        return type.cast((DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) ->
                System.out.println(name + " " + data));
    }
}
