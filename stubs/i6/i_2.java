// Stand-in for two helpers the app's code names i6.i_2: Volley's cache folder (kind 29) and the consent SDK's debug settings builder (kind 24).
package i6;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;
import com.google.android.gms.internal.ads.f1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class i_2 implements DiskBasedCache.FileSupplier {
    public final Context context;
    public final int kind;
    /** kind 24: the test device ids. */
    public final List<String> z = new ArrayList<>();

    public i_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File get() {
        return new File(this.context.getCacheDir(), "volley");
    }

    public f1_2 i() {
        return new f1_2(this.context, this.z);
    }
}
