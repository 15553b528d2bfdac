// Stand-in for the Google Mobile Ads SDK's background start-up task (not served here).
package v4;

import android.content.Context;

public final class z1_2 implements Runnable {
    public final a2_2 sdk;
    public final Context context;

    public z1_2(a2_2 sdk, Context context, int kind) {
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public void run() {
        sdk.b(context);
    }
}
