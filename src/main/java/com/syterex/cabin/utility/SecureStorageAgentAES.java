package com.syterex.cabin.utility;

import android.util.Base64;

import com.syterex.cabin.R;
import com.syterex.cabin.data.persistence.SDCabinSPPersistence;
import com.syterex.cabin.view.activity.MainActivity;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts strings with AES/CBC. The key is a 32-character string, and only its RSA-wrapped form
 * is kept in shared preferences.
 */
public class SecureStorageAgentAES {

    // AES agent for encryption/decryption
    private static volatile SecureStorageAgentAES secureStorageAgentAES;
    private final String transformation = "AES/CBC/PKCS5Padding"; // Algorithm/mode/padding
    private final String algorithm = "AES"; // AES Symmetric Algorithm
    private final String charset = "UTF-8";
    /**
     * Each allowed character is ASCII and so takes one UTF-8 byte: 32 characters give 32 key
     * bytes, which is 256 bits.
     */
    private final int keyLength = 32; // AES 256 key uses 32 x 8bits and AES 128 uses 16 x 8bits

    private final String ALLOWED_CHARACTERS = "Mq1wNeBr2tVyCuXi3oZpAlSk4jDhFaGs5dHfJgKzLx6cPvObIn7mUY8TRE9WQ0";
    private final String LOG_TAG = SecureStorageAgentAES.class.getSimpleName();
    private final ApplicationDebugLogger appDebugLogger = MainActivity.Companion.getDebugLogger();
    private String key;
    private SecureStorageAgentRSA SecureRSAObject;
    private SDCabinSPPersistence sdCabinSPPersistence = SDCabinSPPersistence.INSTANCE;


    private SecureStorageAgentAES() throws Exception {
        // RSA agent for encryption/decryption
        SecureRSAObject = SecureStorageAgentRSA.getInstance(
                MainActivity.Companion.getSDContext(),
                MainActivity.Companion.getSDContext().getString(R.string.app_name));


        // generate Key for AES
        /*
        1. Generate AES key using alphanumerical of size keyLength.
        2. encrypt key using RSA
        3. store encrypted key as string in shared preference
        4. Any call should retrieve encrypted key from shared preference and decrypt using RSA
        5. these decrypted string key used to take byte array and generate actual encryption key
         */

        if (!sdCabinSPPersistence.getPersistenceKey().isEmpty()) {
            appDebugLogger.printLog(LOG_TAG + " " + "AES Key already exists.");

            // The stored value is the RSA agent's output. Unwrapping it restores the same key
            // string, so data encrypted before a restart stays readable.
            key = SecureRSAObject.decryptData(sdCabinSPPersistence.getPersistenceKey().getBytes(Charset.forName("UTF-8")));

        }
        // An empty unwrap is the RSA agent's failure (the key pair was lost or made anew): that
        // key is gone, so a new one is made and stored as if none existed.
        if (key == null || key.isEmpty()) {
            appDebugLogger.printLog(LOG_TAG + " " + "AES Key does not exist.");
            String generatedAESKey = getAlphaNumericString(keyLength);
            key = generatedAESKey;
            // Only the RSA-wrapped key is persisted. The plain key is held in the key field in
            // memory.
            String cipherKey = SecureRSAObject.encryptData(generatedAESKey.getBytes(Charset.forName("UTF-8")));
            appDebugLogger.printLog(LOG_TAG + " " + "Encrypting generated AES key by RSA key...");
            sdCabinSPPersistence.setPersistenceKey(cipherKey);
            appDebugLogger.printLog(LOG_TAG + " " + "Stored AES key to Shared Preference.");
        }
    }

    public static SecureStorageAgentAES getInstance() throws Exception {

        if (secureStorageAgentAES == null)
            secureStorageAgentAES = new SecureStorageAgentAES();

        return secureStorageAgentAES;
    }

    // combine IV and encrypted message to a byte array
    private static byte[] getCombinedArray(byte[] one, byte[] two) {
        // Example: a 16-byte IV plus a 32-byte ciphertext gives a 48-byte array with the IV first.
        byte[] combined = new byte[one.length + two.length];

        for (int i = 0; i < combined.length; ++i) {
            combined[i] = i < one.length ? one[i] : two[i - one.length];
        }
        return combined;
    }

    // encrypt a string using AES
    public String encryptData(String plainMsg) {
        try {
            // A fresh random IV on each call makes equal plaintexts encrypt differently.
            // decryptData reads the IV back from the first 16 bytes.
            byte[] iv = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);

            Cipher encCipher = Cipher.getInstance(transformation); // Get object Cipher
            SecretKey encSecretKey = new SecretKeySpec(key.getBytes(charset), algorithm); // Create Secret (Symmetric) Key
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            encCipher.init(Cipher.ENCRYPT_MODE, encSecretKey, ivParameterSpec); // Start encryption process
            // PKCS5 pads up to the next 16-byte block: 5 bytes become 16, and exactly 16 bytes
            // become 32.
            byte[] cipherText = encCipher.doFinal(plainMsg.getBytes("UTF-8")); // Finish multi-part transformation

            byte[] combined = getCombinedArray(iv, cipherText);
            appDebugLogger.printLog(LOG_TAG + " " + "AES Encryption Done.");
            // The output is Base64 of the IV followed by the ciphertext, with no line breaks.
            // decryptData expects exactly this layout.
            return Base64.encodeToString(combined, Base64.NO_WRAP);
        } catch (Exception e) {
            appDebugLogger.printLog(LOG_TAG + " " + "Encryption Exception :: " + e);
            // Any failure, such as a null message or a cipher error, returns null instead of
            // throwing.
            return null;
        }
    }

    //  decrypt a  string using AES
    public String decryptData(String cipherMsg) {
        try {
            // NO_WRAP matches the encoding used in encryptData.
            byte[] decoded = Base64.decode(cipherMsg, Base64.NO_WRAP);

            // decompose IV and encrypted message
            byte[] iv = Arrays.copyOfRange(decoded, 0, 16);
            // If the decoded input is shorter than 16 bytes, this copy throws, and the caller gets
            // null.
            byte[] cipherText = Arrays.copyOfRange(decoded, 16, decoded.length);

            // Get object Cipher
            Cipher decCipher = Cipher.getInstance(transformation);

            // Create Secret (Symmetric) Key
            SecretKey decSecretKey = new SecretKeySpec(key.getBytes(charset), algorithm);

            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            // Start decryption process by using the same parameters as encryption
            decCipher.init(Cipher.DECRYPT_MODE, decSecretKey, ivParameterSpec);

            // Finish multi-part transformation (Ciphertext to Cleartext)
            appDebugLogger.printLog(LOG_TAG + " " + "AES Decryption Done.");
            // A wrong key or altered ciphertext normally fails the padding check here and ends in
            // a null result.
            byte[] plainText = decCipher.doFinal(cipherText);
            return new String(plainText, "UTF-8");
        } catch (Exception e) {
            appDebugLogger.printLog(LOG_TAG + " " + "Decryption Exception :: " + e);

            return null;
        }
    }

    /**
     * Function to generate a Key using Alpha-numeric characters of length
     **/
    private String getAlphaNumericString(int length) {
        Random random = new SecureRandom();

        //Create a StringBuilder object
        StringBuilder stringBuilder = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            // randomly select a character from ALLOWED_CHARACTERS
            int index = (int) (random.nextInt(ALLOWED_CHARACTERS.length()));
            // Add char into stringBuilder
            stringBuilder.append(ALLOWED_CHARACTERS.charAt(index));
        }
        appDebugLogger.printLog(LOG_TAG + " " + "Generating AES Key...");
        appDebugLogger.printLog(LOG_TAG + " " + "Key Length  " + length + " (" + length * 8 + " bits)");

        //return a string object
        return stringBuilder.toString();
    }
}
