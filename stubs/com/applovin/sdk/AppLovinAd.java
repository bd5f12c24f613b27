// Stand-in for the AppLovin ad SDK (com.applovin.sdk): a loaded ad (none is ever loaded here).
package com.applovin.sdk;

public interface AppLovinAd {
}
