// Stand-in for the Google Mobile Ads SDK's AdSize (the SDK is not served): a width and height in
// dp; anchoredAdaptive marks an anchored adaptive size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
