package it.evrenex.magicapp.inapp;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import s3.N_2;

public class InAppPackage implements N_2 {

    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        // Each call returns a new list holding one new InAppModule bound to the given context.
        List modules = new ArrayList<>();

        modules.add(new InAppModule(reactContext));

        return modules;
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
