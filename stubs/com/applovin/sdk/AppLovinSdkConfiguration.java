// Stand-in for the AppLovin MAX SDK's init result (com.applovin.sdk.AppLovinSdkConfiguration);
// the callers read nothing from it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
