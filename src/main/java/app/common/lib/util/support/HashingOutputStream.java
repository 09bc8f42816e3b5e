/*
 * Bytes written go to the wrapped stream and also update the given MessageDigest, as
 * DigestOutputStream does.
 */
package app.common.lib.util.support;

import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;

public class HashingOutputStream extends DigestOutputStream {
    public HashingOutputStream(final OutputStream out, final MessageDigest digest) {
        super(out, digest);
    }
}
