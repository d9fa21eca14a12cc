// Stand-in for the React Native host.
package com.facebook.react.bridge;

public @interface ReactMethod {
}
