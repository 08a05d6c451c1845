/*
 * Stand-in for the certificate transparency interceptor builder
 * (com.babylon.certificatetransparency:certificatetransparency), which is not served in this
 * registry. It records the settings, and its interceptor checks nothing: it hands the request on.
 */
package com.babylon.certificatetransparency;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class CTInterceptorBuilder {

    private boolean failOnError;
    private final List<String> hosts = new ArrayList<>();

    public CTInterceptorBuilder setFailOnError(boolean failOnError) {
        this.failOnError = failOnError;
        return this;
    }

    public CTInterceptorBuilder includeHost(String pattern) {
        hosts.add(pattern);
        return this;
    }

    public Interceptor build() {
        return chain -> chain.proceed(chain.request());
    }
}
