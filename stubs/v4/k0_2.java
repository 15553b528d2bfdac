// Stand-in for the Google Mobile Ads SDK's interstitial peer (not served here): keeps the full-screen callback.
package v4;

import android.os.RemoteException;

public final class k0_2 {
    public s_2 callback;

    public void r1(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
