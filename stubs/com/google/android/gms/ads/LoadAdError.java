// Stand-in for the mobile ads SDK's LoadAdError: no ad service can be had here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
