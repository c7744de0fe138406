/*
 * Builds an OkHttp client builder whose TLS uses the platform's default X509 trust manager and
 * hostname verifier. getX509TrustManager takes the first X509 manager from a default
 * TrustManagerFactory. getSocketFactory wraps that manager in an SSLContext, and the builder is
 * given both.
 */
package org.jaltavia.sdk.utils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpsUtils {

    private static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private static X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        // If no X509 manager exists, an unchecked IllegalStateException is thrown, and no builder
        // is made.
        throw new IllegalStateException("No default X509TrustManager available");
    }

    private static SSLSocketFactory getSocketFactory(TrustManager tm) {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        // Both exceptions are reported only as printed stack traces, and the caller gets null.
        return null;
    }

    public static OkHttpClient.Builder getX509TrustHttpsClientBuilder() {
        X509TrustManager trustManager = getX509TrustManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The same trust manager that backs the socket factory is passed here too, as the
        // two-argument OkHttp form expects.
        builder.sslSocketFactory(getSocketFactory(trustManager), trustManager);
        builder.hostnameVerifier(getHostnameVerifier());
        return builder;
    }
}
