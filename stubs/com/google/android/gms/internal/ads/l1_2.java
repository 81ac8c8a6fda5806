// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for SwitchProvider; plain bodies.
package com.google.android.gms.internal.ads;

public class l1_2 {}
