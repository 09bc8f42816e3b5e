/*
 * SealedObject subclass: one constructor seals a serializable object with a cipher, the other
 * copies an existing sealed object.
 */
package app.common.lib.util.support;

import java.io.IOException;
import java.io.Serializable;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SealedObject;

public class EncryptedPayload extends SealedObject
{
    protected EncryptedPayload(final SealedObject sealedObject) {
        super(sealedObject);
    }

    /**
     * The cipher must already be initialised, because sealing serializes the object and encrypts
     * those bytes; failures surface as IOException or IllegalBlockSizeException.
     */
    public EncryptedPayload(final Serializable serializable, final Cipher cipher) throws IOException, IllegalBlockSizeException {
        super(serializable, cipher);
    }
}
