// Stand-in for the mobile ads SDK's AdError: no ad service can be had here.
package com.google.android.gms.ads;

public class AdError {
}
