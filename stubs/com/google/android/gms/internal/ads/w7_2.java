// Stand-in for Volley's disk cache as the app's code names it: real DiskBasedCache in the folder i6.i_2 supplies.
package com.google.android.gms.internal.ads;

import com.android.volley.toolbox.DiskBasedCache;

public final class w7_2 extends DiskBasedCache {
    public w7_2(i6.i_2 folder) {
        super(folder);
    }
}
