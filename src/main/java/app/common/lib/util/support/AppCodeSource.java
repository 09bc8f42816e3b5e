/*
 * CodeSource subclass with two constructors, one taking code signers and one taking certificates,
 * each handing the URL and array straight to CodeSource.
 */
package app.common.lib.util.support;

import java.net.URL;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.cert.Certificate;

public class AppCodeSource extends CodeSource
{
    public AppCodeSource(final URL url, final CodeSigner[] signers) {
        super(url, signers);
    }

    public AppCodeSource(final URL url, final Certificate[] certs) {
        super(url, certs);
    }
}
