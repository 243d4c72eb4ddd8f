// Stand-in for the proxy stack that the VolleyPlus wrapper names: a HurlStack that connects through a java.net.Proxy.
package com.android.volley.proxy;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public class JK_Proxy extends HurlStack {
    private final Proxy mProxy;

    public JK_Proxy(Proxy proxy) {
        mProxy = proxy;
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection(mProxy);
    }
}
