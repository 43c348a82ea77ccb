/*
 * Loads RSA keys from Base64, generates key pairs, and encrypts or decrypts data in either key
 * direction, with Base64 text at the string boundary. Every encrypt and decrypt method funnels
 * into doCipher, which builds a Cipher from the shared static transformation, while the key
 * loaders and Base64 calls all read the shared base64Flags. configure changes both fields for the
 * whole process, so it must run before any call that should use the new values. Checked security
 * exceptions are caught, printed and turned into null or an empty string rather than thrown.
 */
package crypto;

import android.util.Base64;

import com.apple.net.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {
    /**
     * Read by doCipher on every call; with PKCS1Padding one doFinal handles a single RSA block, so
     * a 2048-bit key (256 bytes) accepts at most 256 minus 11, that is 245 bytes of plaintext.
     */
    private static String transformation = "RSA/NONE/PKCS1Padding";
    /**
     * Starts at 0, which equals Base64.DEFAULT on Android, and is used both to decode input and to
     * encode output, so both ends of an exchange need the same flags.
     */
    private static int base64Flags;
    /**
     * Read by runDemo through loadPublicKey, which expects Base64 of an X.509 encoded key.
     */
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsMSkwxuf65OS5XweB70cgM8HMWe5lDMQiIGeGCNIixMmQ5AS0QjriOeoAFinZwoUbh6gTlxLOHkhhrUpe/Gjb2URQ6tQDvDmzpWY/AUGoAYE8kYtk+yQOU8aDsp/gth73cBk3/dZWrlJJD2WgJjFUIZwRtQ1Qh2lxykDLrxEa7ZyZMnKdqHOJCVoFIpV6X0N+u8M6CCXK4NC+eKbqzj1YVu8wR8aL+5OarBupCo8grdetH36GCsyvb6ayuosiXJSSVkcHPLRlWIMWbYpM6WgGGeNIpO7dJYB3GUalAmu7ZaeX0a0vOSiKP48ogDO6yqDqB2Tm9zGPT51s7/8qsFk8wIDAQAB";
    /**
     * Passed by runDemo to loadPrivateKey, which expects Base64 of a PKCS#8 encoded key.
     */
    public static final String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";
    /**
     * Base64 ciphertext that runDemo decrypts with the key parsed from PRIVATE_KEY.
     */
    public static final String SAMPLE_CIPHERTEXT = "TI3b7oglaExMRLZ+2XZrNBW+ExMmbPk+Js9SAKt4xuf1UfGrYIYInQkMUPIt1D4QnOyvnblUfle54B9/IAMNefban5IRBmh4dPKd/c7yqVIGPzWeVujfWJZjFw8owNX0gwNcixb7fbIDk16ZRpZHoqtHLsCzMLljCMYHqHhkwY4=";

    /**
     * Base64.decode runs outside doCipher's try block, so malformed Base64 throws
     * IllegalArgumentException to the caller instead of giving null.
     */
    public static byte[] decryptBytesWithPrivateKey(String base64data, PrivateKey privateKey) {
        return doCipher(Base64.decode(base64data, base64Flags), privateKey, Cipher.DECRYPT_MODE);
    }

    /**
     * Inverts encryptWithPrivateKey, as the second round trip in runDemo shows.
     */
    public static byte[] decryptBytesWithPublicKey(String base64data, PublicKey publicKey) {
        return doCipher(Base64.decode(base64data, base64Flags), publicKey, Cipher.DECRYPT_MODE);
    }

    public static String decryptWithPrivateKey(String base64data, PrivateKey privateKey) {
        // Uses the platform default charset. A failed decryption returns null.
        byte[] plain = decryptBytesWithPrivateKey(base64data, privateKey);
        return plain == null ? null : new String(plain);
    }

    public static String decryptWithPrivateKeyCharset(String base64data, PrivateKey privateKey, String charsetName) {
        try {
            // Returns null for an unknown charset name or a failed decryption.
            byte[] plain = decryptBytesWithPrivateKey(base64data, privateKey);
            return plain == null ? null : new String(plain, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The default charset must match the one that produced the plaintext bytes, or the text comes
     * back garbled without any error.
     */
    public static String decryptWithPublicKey(String base64data, PublicKey publicKey) {
        byte[] plain = decryptBytesWithPublicKey(base64data, publicKey);
        return plain == null ? null : new String(plain);
    }

    public static String decryptWithPublicKeyCharset(String base64data, PublicKey publicKey, String charsetName) {
        try {
            byte[] plain = decryptBytesWithPublicKey(base64data, publicKey);
            return plain == null ? null : new String(plain, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The result is Base64 so it can go straight into the decrypt methods, which decode it with
     * the same base64Flags.
     */
    public static String encryptWithPrivateKey(byte[] srcData, PrivateKey privateKey) {
        byte[] cipher = doCipher(srcData, privateKey, Cipher.ENCRYPT_MODE);
        // An empty string here means encryption failed, as in encryptWithPublicKey.
        return cipher != null && cipher.length > 0 ? Base64.encodeToString(cipher, base64Flags) : "";
    }

    public static String encryptWithPublicKey(byte[] srcData, PublicKey publicKey) {
        byte[] cipher = doCipher(srcData, publicKey, Cipher.ENCRYPT_MODE);
        // An empty string here means encryption failed.
        return cipher != null && cipher.length > 0 ? Base64.encodeToString(cipher, base64Flags) : "";
    }

    /**
     * Returns null when the provider has no RSA generator; keysize goes unchecked to initialize,
     * and it also sets how many bytes one encrypt call accepts.
     */
    public static KeyPair generateKeyPair(int keysize) {
        KeyPair keyPair = null;

        try {
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
            keyPairGen.initialize(keysize);
            keyPair = keyPairGen.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return keyPair;
    }

    /**
     * Writes process-wide static state with no locking, so keys or ciphertext made under the old
     * flags may no longer decode after this call.
     */
    public static void configure(String transformation, int base64Flags) {
        RsaUtils.transformation = transformation;
        RsaUtils.base64Flags = base64Flags;
    }

    /**
     * An unparsable spec yields null here, which later makes cipher.init fail inside doCipher
     * rather than failing at load time.
     */
    public static PrivateKey loadPrivateKey(String privateKeyPEM) {
        byte[] keyBytes = Base64.decode(privateKeyPEM, base64Flags);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);

        PrivateKey privateKey = null;
        try {
            KeyFactory fact = KeyFactory.getInstance("RSA");

            privateKey = fact.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return privateKey;
    }

    /**
     * Same flow as loadPrivateKey, but with an X.509 spec and generatePublic.
     */
    public static PublicKey loadPublicKey(String publicKeyPEM) {
        byte[] keyBytes = Base64.decode(publicKeyPEM, base64Flags);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);

        PublicKey publicKey = null;
        try {
            KeyFactory fact = KeyFactory.getInstance("RSA");
            publicKey = fact.generatePublic(spec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return publicKey;
    }

    /**
     * Runs four steps in order: decrypt the sample ciphertext, round-trip "123" from public to
     * private key, round-trip "456" from private to public key, then an AES decryption.
     */
    public static void runDemo(String[] args) {
        // If PRIVATE_KEY does not parse, loadPrivateKey returns null. doCipher then fails on init
        // and returns null, and null is logged here.
        LogUtil.i("RSA解密：", decryptWithPrivateKey(SAMPLE_CIPHERTEXT, loadPrivateKey(PRIVATE_KEY)));
        // Both keys are loaded once and reused for the two round trips below.
        PublicKey publicKey = loadPublicKey(PUBLIC_KEY);
        PrivateKey privateKey = loadPrivateKey(PRIVATE_KEY);
        byte[] data = "123".getBytes();
        String encryptByte = encryptWithPublicKey(data, publicKey);
        String decryptByte = decryptWithPrivateKey(encryptByte, privateKey);
        LogUtil.e("公钥加密，私钥解密测试：\n原文:" + "\n" + "123" + "\n" + "公钥加密结果:\n" + encryptByte + "\n" + "私钥解密结果:\n" + decryptByte);
        byte[] data2 = "456".getBytes();
        String edata = encryptWithPrivateKey(data2, privateKey);
        String de = decryptWithPublicKey(edata, publicKey);
        LogUtil.e("私钥加密，公钥解密测试：\n原文：\n456\n私钥加密结果:\n" + edata + "\n公钥解密结果:\n" + de);

        // Only the AES step sits in a catch-all, so a runtime error in the RSA steps above, such
        // as bad Base64, ends runDemo.
        try {
            String aesCipherText = "jpgg/hUUtntX3D6VAnA7LWw9eGkdfp1WIjtBKnOWOjY=";
            String aesKey = "YOUR_AES_KEY";
            String aesPlainText = AesUtils.decrypt(aesCipherText, aesKey);
            LogUtil.i("AES-解密：", aesPlainText);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // mode is Cipher.ENCRYPT_MODE (1) or Cipher.DECRYPT_MODE (2); returns null on any cipher
    // failure, which every caller here turns into its own failure result
    private static byte[] doCipher(byte[] srcData, Key key, int mode) {
        try {
            // A new Cipher per call means no stateful instance is shared between threads, and any
            // transformation set by configure takes effect at once.
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, key);
            // The whole input goes to one doFinal, so data longer than one RSA block fails here
            // instead of being split into chunks.
            return cipher.doFinal(srcData);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                 BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
