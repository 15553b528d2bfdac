// Stand-in for the app's HTTP stack: real Volley HurlStack; the system property adserver.url, when set, replaces the app's ad-server address https://ads.example.
package volley;

import com.android.volley.toolbox.HurlStack;

public final class AdServerHurlStack extends HurlStack {
    public static final String AD_SERVER = "https://ads.example";

    public AdServerHurlStack(int kind) {
        super(url -> {
            String replacement = System.getProperty("adserver.url");
            return replacement != null && url.startsWith(AD_SERVER) ? replacement + url.substring(AD_SERVER.length()) : url;
        });
    }
}
