// Stand-in for the Android SDK's compile-only androidx.annotation.RecentlyNonNull (in the SDK's android.jar; not in androidx.annotation, play-services-basement or Robolectric's android-all): declared for VideoController, MediationAdLoadCallback, MediationNativeAdConfiguration.
package androidx.annotation;

public @interface RecentlyNonNull {}
