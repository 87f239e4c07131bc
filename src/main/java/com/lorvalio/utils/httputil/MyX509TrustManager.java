/*
 * Checks a server's certificate chain against one certificate bundled as an app asset rather than
 * against the system trust store. checkServerTrusted walks the presented chain from its first
 * entry and checks each certificate's dates. It accepts as soon as an entry equals the bundled
 * certificate or verifies with its public key. The walk goes on only while each entry is signed by
 * the next one in the array, and the bundled certificate is reloaded from assets on every check.
 */
package com.lorvalio.utils.httputil;

import android.content.res.AssetManager;

import com.lorvalio.app.BaseApplication;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class MyX509TrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        // Null or empty chains throw IllegalArgumentException rather than CertificateException.
        if (x509Certificates == null) {
            throw new IllegalArgumentException("Check Server x509Certificates is null");
        }

        if (x509Certificates.length == 0) {
            throw new IllegalArgumentException("Check Server x509Certificates is empty");
        }

        // Any asset read failure surfaces as a CertificateException, so the check fails instead of
        // returning.
        X509Certificate caFile = loadServerCertificate();
        for (int i = 0; i < x509Certificates.length; i++) {
            X509Certificate ca = x509Certificates[i];
            ca.checkValidity();
            if (ca.equals(caFile) || isSignedBy(ca, caFile)) {
                return;
            }
            // Example: for the chain [leaf, intermediate] where the intermediate is signed by the
            // bundled certificate, at i=0 the leaf passes neither test but verifies with the
            // intermediate's key. The loop then runs i=1, and the intermediate returns.
            if (i + 1 >= x509Certificates.length || !isSignedBy(ca, x509Certificates[i + 1])) {
                break;
            }
        }
        throw new CertificateException("Server certificate is not issued by the expected certificate");
    }

    private static X509Certificate loadServerCertificate() throws CertificateException {
        AssetManager manager = BaseApplication.getInstance().getAssets();
        try (BufferedInputStream inFile = new BufferedInputStream(manager.open("_dadicinema_com.cer"))) {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            return (X509Certificate) cf.generateCertificate(inFile);
        } catch (IOException e) {
            throw new CertificateException(e);
        }
    }

    private static boolean isSignedBy(X509Certificate cert, X509Certificate issuer) {
        try {
            cert.verify(issuer.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
