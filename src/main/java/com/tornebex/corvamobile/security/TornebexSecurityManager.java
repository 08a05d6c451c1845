/*
 * Supplies two OkHttp network safeguards: a certificate pinner that ties every host in DOMAINS to
 * every hash in PINS, and a certificate-transparency interceptor limited to two production hosts.
 * Both are static factories with no shared state.
 */
package com.tornebex.corvamobile.security;

import com.babylon.certificatetransparency.CTInterceptorBuilder;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

public class TornebexSecurityManager {

    public static final String[] DOMAINS = {"app.qa.acme.example", "api.qa.acme.example", "app.acme.example", "api.acme.example"};

    public static final String[] PINS = {
            "sha256/B55hUZ5JZWs56jBwGLaSKMo/taC+Q2Wc3/IYvhn2bUQ=",
            "sha256/DNNFSD7BQwyL5ZLQCNmjKjWljHIABTwaDo15ligSNYk=",
            "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=",
            "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
    };

    public static CertificatePinner provideCertificatePinner() {
        CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();

        for (String domain : DOMAINS) {
            for (String pin : PINS) {
                // Every domain gets all four pins, 16 entries in total; OkHttp accepts a host's
                // chain when any one of its pins matches.
                certificatePinnerBuilder.add(domain, pin);
            }
        }

        return certificatePinnerBuilder.build();
    }

    public static Interceptor provideCertificateTransparencyNetworkInterceptor() {
        CTInterceptorBuilder builder = new CTInterceptorBuilder()
                .setFailOnError(true);

        // Only these two hosts are checked for transparency; the other two DOMAINS entries are
        // pinned but not included here.
        builder.includeHost("api.acme.example");
        builder.includeHost("app.acme.example");

        return builder.build();
    }


}
