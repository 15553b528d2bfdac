// Stand-in for three helpers the app's code names i6.i_2: Volley's network (real BasicNetwork), Volley's cache folder, and the consent SDK's debug settings builder (kind 24).
package i6;

import android.content.Context;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.google.android.gms.internal.ads.f1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class i_2 implements Network, DiskBasedCache.FileSupplier {
    public final Context context;
    public final int kind;
    public final Network network;
    /** kind 24: the test device ids. */
    public final Object z = new ArrayList<String>();

    public i_2(u3.c_2 stack) {
        this.context = null;
        this.kind = 0;
        this.network = new BasicNetwork(stack);
    }

    public i_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.network = null;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        return this.network.performRequest(request);
    }

    @Override
    public File get() {
        return new File(this.context.getCacheDir(), "volley");
    }

    public f1_2 i() {
        return new f1_2(this.context, (List) this.z);
    }
}
