package net.elvotro.dictionary.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import support.AppLog;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        AppLog.i("token is: "+token);
    }
}
