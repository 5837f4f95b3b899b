/*
 * Holds the application context and an optional server override, read once at startup from the
 * system property zenrevex.server. When it is set, onCreate points ApiConst.BASE_SERVER_URL at it
 * over http, and mapUrl rewrites URLs whose host is in NAMED_HOSTS to use it. When it is unset,
 * both leave addresses untouched.
 */
package com.zenrevex.b.app;

import android.app.Application;
import android.content.Context;

import com.zenrevex.b.contants.ApiConst;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyApp extends Application {
    private static Context context;
    /**
     * 系统属性 zenrevex.server 给出的服务器 host:port，未设置时为 null
     */
    private static String server;
    private static final List<String> NAMED_HOSTS = Arrays.asList("203.0.113.10", "wallet.example", "service.example");
    /**
     * Group 1 is the scheme with "://", group 2 the host and group 3 an optional ":port". A URL
     * without a scheme does not match.
     */
    private static final Pattern URL_HOST = Pattern.compile("^([A-Za-z][A-Za-z0-9+.-]*://)([^/:?#]+)(:\\d+)?");

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        server = System.getProperty("zenrevex.server");
        if (server != null) {
            ApiConst.BASE_SERVER_URL = "http://" + server + "/";
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 代码中写定的服务器地址换成 zenrevex.server 所给的 host:port，其他地址原样返回
     */
    public static String mapUrl(String url) {
        if (server == null) {
            return url;
        }
        Matcher matcher = URL_HOST.matcher(url);
        if (!matcher.find() || !NAMED_HOSTS.contains(matcher.group(2))) {
            return url;
        }
        // Keeps the scheme, replaces the host and any port, and keeps the rest: a listed host
        // followed by ":8443/img/a.png" becomes scheme + server + "/img/a.png". The host must
        // equal a list entry exactly, case included.
        return matcher.group(1) + server + url.substring(matcher.end());
    }
}
