// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final Object a = new Object();
    public final List<i_2> c = new ArrayList<>();

    public void b(i_2 content) {
        c.add(content);
    }
}
