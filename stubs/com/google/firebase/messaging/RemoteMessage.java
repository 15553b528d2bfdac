// Stand-in for Firebase Cloud Messaging's message (no push service here): the data map the sender made.
package com.google.firebase.messaging;

import java.util.Map;

import maps.PayloadMap;

public final class RemoteMessage {
    private final PayloadMap data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new PayloadMap(data);
    }

    public PayloadMap getData() {
        return data;
    }
}
