package net.elvotro.dictionary.firebase;

import com.google.android.gms.internal.measurement.g4;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        g4.i("token is: "+token);
    }
}
