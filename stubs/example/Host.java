// Stand-in for the React Native host.
package example;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import it.evrenex.magicapp.inapp.InAppPackage;

import java.lang.reflect.Method;

/** Calls the @ReactMethod methods named in args as JavaScript would. */
public class Host {
    public static void main(String[] args) throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(new Application());
        for (Object module : new InAppPackage().createNativeModules(context)) {
            System.out.println(((ReactContextBaseJavaModule) module).getName());
            for (String name : args) {
                Method method = module.getClass().getMethod(name);
                if (!method.isAnnotationPresent(ReactMethod.class)) throw new IllegalArgumentException(name);
                method.invoke(module);
            }
        }
        context.onHostDestroy();
    }
}
