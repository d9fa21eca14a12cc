// Stand-in for the React Native host.
package example;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import it.evrenex.magicapp.inapp.InAppPackage;

/** Calls the module methods named in args as JavaScript would. */
public class Host {
    public static void main(String[] args) throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(new Application());
        for (Object module : new InAppPackage().createNativeModules(context)) {
            System.out.println(((ReactContextBaseJavaModule) module).getName());
            for (String name : args) {
                module.getClass().getMethod(name).invoke(module);
            }
        }
        context.onHostDestroy();
    }
}
