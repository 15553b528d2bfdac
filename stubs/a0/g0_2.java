// Stand-in for a Firebase SDK runnable (not served here): kind 10 gets the messaging token into a task source.
package a0;

import com.google.firebase.messaging.FirebaseMessaging;

import u6.h;

public final class g0_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final h source;

    public g0_2(int kind, FirebaseMessaging messaging, h source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(messaging.blockingGetToken());
    }
}
