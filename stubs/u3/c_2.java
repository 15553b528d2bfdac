// Stand-in for the HTTP stack the app's code names u3.c_2: real Volley HurlStack; the system property adserver.url, when set, replaces the app's ad-server address https://ads.example.
package u3;

import com.android.volley.toolbox.HurlStack;

public final class c_2 extends HurlStack {
    public static final String AD_SERVER = "https://ads.example";

    public c_2(int kind) {
        super(url -> {
            String replacement = System.getProperty("adserver.url");
            return replacement != null && url.startsWith(AD_SERVER) ? replacement + url.substring(AD_SERVER.length()) : url;
        });
    }
}
