package app.common.lib.util.support;

import java.net.URL;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

/**
 * This interface can be implemented to verify X.509 certificates and
 * host names for SSL/TLS connections.
 */
public interface CertificateVerifier
{
    /**
     * Verifies the X509 certificate used for SSL/TLS communication.
     *
     *  @param cert
     *      The X509 certificate
     *  @param url
     *      The URL used to connect to the server
     *	@return
     *		true if trusted, false if untrusted
     * 
     */
    public boolean verifyCertificate(X509Certificate cert, URL url);

    
    /**
     * Verifies the specified hostname against the given session.
     *
     *  @param host
     *      Hostname to verify.
     *	@param session
     *      Session object to validate against
     * 
     *  @return
     *      true if trusted, false if untrusted
     */
	public boolean verifyHostname(String host, SSLSession session);
}
