/*
 * Turns a hex string into bytes, decrypts them with AES under the fixed key, and returns the
 * result as a String in the platform default charset. Exceptions are printed and not thrown. If
 * the main path fails on padding or block size, the result is an empty string.
 */
package app.network;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    /**
     * getBytes uses the platform default charset. AES accepts only 16-, 24- or 32-byte keys, so
     * the encoded length of this string decides whether init succeeds.
     */
    public static final byte[] key = "YOUR_16_BYTE_KEY".getBytes();

    public static String decrypt(String cryptotext){

        // Decode the hex digits into bytes.
        int len = cryptotext.length() / 2;
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // Integer.valueOf with radix 16 throws NumberFormatException on any character that is
            // not hex, and this method does not catch it.
            data[i] = Integer.valueOf(cryptotext.substring(pos, pos + 2), 16).byteValue();
        }
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = null;
        try {
            // A bare "AES" lets the provider choose mode and padding. Under standard JCE that is
            // ECB with PKCS5 padding, so the input must be a whole number of 16-byte blocks.
            cipher = Cipher.getInstance("AES");
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
            try {
                data = cipher.doFinal(data);
            } catch (BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
                data = new byte[]{};
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            } catch (InvalidKeyException e2) {
                e2.printStackTrace();
            }
            try {
                data = cipher.doFinal(data);
            } catch (BadPaddingException e3) {
                e3.printStackTrace();
            } catch (IllegalBlockSizeException e4) {
                e4.printStackTrace();
            }
        } catch (NoSuchPaddingException e5) {
            e5.printStackTrace();
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            } catch (InvalidKeyException e6) {
                e6.printStackTrace();
            }
            try {
                data = cipher.doFinal(data);
            } catch (BadPaddingException e7) {
                e7.printStackTrace();
            } catch (IllegalBlockSizeException e8) {
                e8.printStackTrace();
            }
        }
        return new String(data);
    }
}
