/*
 * Encrypts and decrypts strings with AES using a key derived from a password, then carries the
 * ciphertext as Base64 text. The key is 16 characters taken from the middle of the password's
 * hexadecimal MD5 digest. The cipher runs in ECB mode with PKCS5 padding. The String overloads
 * convert between text and bytes and delegate to the byte-array versions, and both directions
 * derive the key the same way, so a value encrypted with one password decrypts only with that same
 * password.
 */
package io.bhex.utils;

import android.util.Base64;

import com.google.common.base.Charsets;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */
public class SignUtils {

    private static final String AES_ALGORITHM = "AES";
    private static final String AES_CIPHER_MODE = "AES/ECB/PKCS5Padding";

    public static String decryptDataWithAES(String password, String encryptedData) throws Exception {
        // Decodes the Base64 text first, then runs the byte-array decrypt.
        return decryptDataWithAES(password, Base64.decode(encryptedData, Base64.DEFAULT));
    }

    public static String encryptDataWithAES(String password, String plainText) throws Exception {
        return encryptDataWithAES(password, plainText.getBytes(Charsets.UTF_8));
    }

    public static String decryptDataWithAES(String password, byte[] encodedData) throws Exception {

        HashFunction hashFunction = Hashing.md5();
        // The hex digest has 32 characters; substring(8, 24) keeps 16 of them, and getBytes turns
        // those into 16 bytes, which gives a 128-bit AES key.
        byte[] decodeData = hashFunction.hashString(password, Charsets.UTF_8).toString().substring(8, 24).getBytes();

        SecretKeySpec key = new SecretKeySpec(decodeData, AES_ALGORITHM);
        Cipher cipher = Cipher.getInstance(AES_CIPHER_MODE);
        cipher.init(Cipher.DECRYPT_MODE, key);

        // doFinal throws if the input length is not a multiple of the 16-byte block or the padding
        // does not check out, as typically happens with the wrong password.
        byte[] decryptedData = cipher.doFinal(encodedData);
        return new String(decryptedData, Charsets.UTF_8);

    }

    public static String encryptDataWithAES(String password, byte[] plainText) throws Exception {

        HashFunction hashFunction = Hashing.md5();
        // Must match the key derivation in decryptDataWithAES exactly, or ciphertext from one
        // cannot be read by the other.
        byte[] enCodeData = hashFunction.hashString(password, Charsets.UTF_8).toString().substring(8, 24).getBytes();

        SecretKeySpec key = new SecretKeySpec(enCodeData, AES_ALGORITHM);
        Cipher cipher = Cipher.getInstance(AES_CIPHER_MODE);
        cipher.init(Cipher.ENCRYPT_MODE, key);

        byte[] encryptedData = cipher.doFinal(plainText);
        // Encodes with commons-codec Base64, while decryption decodes with android.util.Base64;
        // both use the standard Base64 alphabet.
        return org.apache.commons.codec.binary.Base64.encodeBase64String(encryptedData);
    }
}
