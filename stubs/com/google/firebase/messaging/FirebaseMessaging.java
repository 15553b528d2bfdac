// Stand-in for Firebase Cloud Messaging's entry point (no push service here): a ready init task and a local token.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import u6.m_2;

public final class FirebaseMessaging {
    public static FirebaseMessaging instance;
    /** The init (topic subscriber) task: nothing to wait for here, so it is complete at once. */
    public final m_2 h = new m_2();
    /** Runs token work off the main thread. */
    public final Executor f_2 = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });
    public String token;

    private FirebaseMessaging() {
        h.setResult(this);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Returns this install's token, made locally the first time. */
    public synchronized String blockingGetToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
