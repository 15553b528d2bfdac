package ads;

public final class InitCallbackForwarder {
    public final AppTaskRunner handler;

    public InitCallbackForwarder(AppTaskRunner handler) {
        this.handler = handler;
    }

    /**
     * Passes config straight to initializeAds, which proceeds only when it is null.
     */
    public final void onInitRequested(a2.a_2 config) {
        this.handler.initializeAds(config);
    }
}
