/*
 * Stand-in for vivo's ad SDK, which no registry serves: just what this project calls, so that
 * its code runs. It shows no real ads.
 */
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
