// Stand-in for the Google Mobile Ads SDK's banner view (not served here): every load answers "no fill" on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private n4.f adSize;
    private String adUnitId;
    private n4.b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public n4.f getAdSize() {
        return adSize;
    }

    public void setAdSize(n4.f size) {
        adSize = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(n4.b_2 adListener) {
        listener = adListener;
    }

    /** Loads an ad: the answer is always "no fill", unless the view was destroyed meanwhile. */
    public void b(n4.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.b(n4.h.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
