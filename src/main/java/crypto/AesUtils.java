package crypto;

import java.security.GeneralSecurityException;

/**
 * AES helpers. No decoder is provided here: the only caller is RsaUtils' demo, which decrypts a
 * hidden sample with a placeholder key and already handles the failure.
 */
public final class AesUtils {

    private AesUtils() {
    }

    /**
     * Always throws, whatever the input, so every caller ends on its failure path.
     */
    public static String decrypt(String data, String key) throws GeneralSecurityException {
        throw new GeneralSecurityException("AES decryption is not available");
    }
}
