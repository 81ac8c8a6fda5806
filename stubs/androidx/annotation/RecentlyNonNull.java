// Stand-in for the Android SDK's compile-only androidx.annotation.RecentlyNonNull (in the SDK's android.jar; not in androidx.annotation, play-services-basement or Robolectric's android-all): declared for VideoController, mediation.b_2, mediation.c_2.
package androidx.annotation;

public @interface RecentlyNonNull {}
