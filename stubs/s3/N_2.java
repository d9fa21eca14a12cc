// Stand-in for the React Native host.
package s3;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface N_2 {
    List createNativeModules(ReactApplicationContext reactContext);

    List createViewManagers(ReactApplicationContext reactContext);
}
