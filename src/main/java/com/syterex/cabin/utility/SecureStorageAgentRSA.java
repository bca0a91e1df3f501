/*
 * Keeps one 2048-bit RSA key pair in the Android Keystore and uses it to turn bytes into Base64
 * ciphertext and back into a string. The constructor hashes the requested alias, reconciles it
 * with the alias persisted in shared preferences, removes the old pair when the alias changed, and
 * generates a pair if none is found. All keystore lookups go through WORKING_KEYSTORE_ALIAS_NAME,
 * so that field must be settled before isKeyPairExist, initAlgorithmParameterSpec or
 * generateKeyPair run. Encryption uses the certificate's public key and decryption the private
 * key, both reloaded from the keystore on each call.
 */
package com.syterex.cabin.utility;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.syterex.cabin.data.persistence.SDCabinSPPersistence;
import com.syterex.cabin.view.activity.MainActivity;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/* Keeps an RSA key pair in the Android Keystore under a hashed alias that is persisted in
 * shared preferences, and encrypts / decrypts data with it.
 * When a different alias is requested, the existing key pair is destroyed and a new one is generated.
 */
public class SecureStorageAgentRSA {

    /*this class is a singleton class */
    private volatile static SecureStorageAgentRSA secureStorageAgentRSA;
    private final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    private Context context;
    private SDCabinSPPersistence sdCabinSPPersistence;

    private AlgorithmParameterSpec algorithmParameterSpec;
    private KeyPairGenerator keyPairGenerator = null;
    private KeyStore keyStore = null;
    private PrivateKey privateKey = null;
    private PublicKey publicKey = null;
    private final String LOG_TAG = "SecureStorageAgentRSA";
    private final String DEFAULT_KEYSTORE_ALIAS_NAME = "StitelATeam";
    private final String TRANSFORMATION_INFO = KeyProperties.KEY_ALGORITHM_RSA + "/" +
            KeyProperties.BLOCK_MODE_ECB + "/" +
            KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1;
    /**
     * Mirrors the alias persisted in shared preferences while the constructor reconciles it with
     * the requested one.
     */
    private String KEYSTORE_ALIAS_SP_TAG_VALUE = new String();
    /**
     * Alias used for every keystore lookup and for key generation; it is fixed once the
     * constructor finishes.
     */
    private String WORKING_KEYSTORE_ALIAS_NAME = new String();

    private final ApplicationDebugLogger appDebugLogger = MainActivity.Companion.getDebugLogger();

    /**
     * Only the first call creates the instance, so the context and alias passed on any later call
     * are ignored.
     */
    public static SecureStorageAgentRSA getInstance(Context context, String keyAlias){
        if (secureStorageAgentRSA == null) {
            secureStorageAgentRSA = new SecureStorageAgentRSA(context, keyAlias);
        }
        return secureStorageAgentRSA;
    }

    private SecureStorageAgentRSA(Context context, String keyAlias) {
        sdCabinSPPersistence = SDCabinSPPersistence.INSTANCE;
        this.context = context;
        // The raw alias is never stored; only its hash is persisted and used as the keystore entry
        // name.
        String keyAliasHashed = CommonMethods.INSTANCE.hashString(keyAlias);
        try {
            // An empty hash jumps straight to the catch below, leaving the instance without a key
            // pair.
            if (TextUtils.isEmpty(keyAliasHashed))
                throw new Exception();
            // When the persisted alias equals DEFAULT_KEYSTORE_ALIAS_NAME it is overwritten with
            // the hashed alias, so the comparison below then finds them equal.
            if (DEFAULT_KEYSTORE_ALIAS_NAME.equals(getAliasTagValue())) {
                setAliasTagValue(keyAliasHashed);
                appDebugLogger.printLog(LOG_TAG + " Setting RSA Keystore for first time.");
            }
            WORKING_KEYSTORE_ALIAS_NAME = KEYSTORE_ALIAS_SP_TAG_VALUE = getAliasTagValue();
            // The working alias still holds the old persisted value here, so isKeyPairExist checks
            // the old entry; the persisted alias is replaced only when a pair exists under it.
            if (!KEYSTORE_ALIAS_SP_TAG_VALUE.equals(keyAliasHashed) && isKeyPairExist()) {   //Existing Alias is Different
                // Must run before setAliasTagValue, because destroyKeyPair deletes the entry named
                // by the alias still persisted.
                destroyKeyPair();
                setAliasTagValue(keyAliasHashed);
                KEYSTORE_ALIAS_SP_TAG_VALUE = keyAliasHashed;
            } else {
                appDebugLogger.printLog(LOG_TAG + " RSA Keystore Exists.");
            }
            WORKING_KEYSTORE_ALIAS_NAME = KEYSTORE_ALIAS_SP_TAG_VALUE;
            // Covers both a first run and a pair just destroyed; the spec is built first because
            // generateKeyPair reads it.
            if (!isKeyPairExist()) {

                initAlgorithmParameterSpec();
                generateKeyPair();
            }
            appDebugLogger.printLog(LOG_TAG + " RSA KeyPair Existence Status " + isKeyPairExist());
        } catch (Exception e) {
            appDebugLogger.printLog(LOG_TAG + " RSA Keystore ALIAS Value can't be Empty");
        }
    }

    private String getAliasTagValue() {
        return sdCabinSPPersistence.getPersistenceAlias();
    }

    private void setAliasTagValue(String aliasValue) {
        sdCabinSPPersistence.setPersistenceAlias(aliasValue);
    }

    /**
     * Besides answering, refreshes the keyStore, privateKey and publicKey fields, so callers see
     * them as a side effect.
     */
    private boolean isKeyPairExist() {
        boolean result = false;
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            keyStore.load(null);
            privateKey = null;
            // Android Keystore entries carry no password, hence the null.
            privateKey = (PrivateKey) keyStore.getKey(WORKING_KEYSTORE_ALIAS_NAME, null);
            // True only when the private key, its certificate and the certificate's public key are
            // all present; any exception counts as absent.
            if (privateKey != null && keyStore.getCertificate(WORKING_KEYSTORE_ALIAS_NAME) != null) {
                publicKey = keyStore.getCertificate(WORKING_KEYSTORE_ALIAS_NAME).getPublicKey();
                if (publicKey != null) {
                    result = true;
                }
            }
        } catch (Exception e) {
            appDebugLogger.printLog(LOG_TAG + " RSA KeyPair Existence Exception = " + e.toString());
        }
        return result;
    }

    private void initAlgorithmParameterSpec() {
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 10);
        // The builder captures WORKING_KEYSTORE_ALIAS_NAME, so the new pair is stored under
        // whatever alias that field holds at this moment.
        algorithmParameterSpec = new KeyGenParameterSpec.Builder(
                WORKING_KEYSTORE_ALIAS_NAME,
                KeyProperties.PURPOSE_DECRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setKeySize(2048)
                .build();
        appDebugLogger.printLog(LOG_TAG + " Initialising RSA specifications DONE.");
    }

    private void generateKeyPair() {
        try {
            keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER);
            keyPairGenerator.initialize(algorithmParameterSpec);
            // The returned pair is not kept; the provider stores it in the keystore under the
            // spec's alias, and later calls read it back from there.
            keyPairGenerator.generateKeyPair();
            appDebugLogger.printLog(LOG_TAG + " Generating RSA KeyPair DONE.");
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
            appDebugLogger.printLog(LOG_TAG + " Generating RSA KeyPair Exception = " + e.toString());
        }
    }

    private void destroyKeyPair() {
        if (isKeyPairExist()) {
            try {
                keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
                keyStore.load(null);
                // The entry is named by the persisted alias, which at this point in the
                // constructor matches the working alias checked just above.
                keyStore.deleteEntry(getAliasTagValue());
                appDebugLogger.printLog(LOG_TAG + " Destroying RSA KeyPair DONE.");
            } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
                appDebugLogger.printLog(LOG_TAG + " Destroying RSA KeyPair Exception = " + e.toString());
            }
        }
    }

    /**
     * Returns null when loading fails, and the caller's cipher.init then receives that null.
     */
    private PrivateKey getPrivateKey() {
        PrivateKey privateKey = null;
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            keyStore.load(null);
            privateKey = (PrivateKey) keyStore.getKey(WORKING_KEYSTORE_ALIAS_NAME, null);
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException
                | UnrecoverableKeyException e) {
            appDebugLogger.printLog(LOG_TAG + " RSA PrivateKey Exception = " + e.toString());
        }
        return privateKey;
    }

    private PublicKey getPublicKey() {
        PublicKey publicKey = null;
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            keyStore.load(null);
            publicKey = keyStore.getCertificate(WORKING_KEYSTORE_ALIAS_NAME).getPublicKey();
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            appDebugLogger.printLog(LOG_TAG + " RSA PublicKey Exception = " + e.toString());
        }
        return publicKey;
    }

    /**
     * With PKCS#1 v1.5 padding and a 2048-bit key, at most 256 - 11 = 245 input bytes fit; a
     * longer input makes doFinal fail, and the caught exception leaves the empty string as the
     * result.
     */
    public String encryptData(byte[] data) {
        String base64EncryptedString = new String();
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_INFO);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            byte[] encryptedDataBytes = cipher.doFinal(data);
            // A 256-byte ciphertext becomes ceil(256 / 3) * 4 = 344 Base64 characters, and DEFAULT
            // also inserts line breaks, which decryptData's Base64.decode accepts.
            base64EncryptedString = Base64.encodeToString(encryptedDataBytes ,Base64.DEFAULT);
            appDebugLogger.printLog(LOG_TAG + " RSA Encryption Done.");
        } catch (InvalidKeyException | IllegalBlockSizeException
                | BadPaddingException | NoSuchAlgorithmException
                | NoSuchPaddingException e) {
            appDebugLogger.printLog(LOG_TAG + " Encryption Exception = " + e.toString());
        }
        return base64EncryptedString;
    }

    /**
     * Expects the Base64 text produced by encryptData, passed as bytes; any caught failure returns
     * an empty string.
     */
    public String decryptData(byte[] encryptedData) {
        String decryptedString = new String();
        try {
            byte[] base64EncryptedDataBytes = Base64.decode(encryptedData, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION_INFO);
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey());
            byte[] decryptedBytes = cipher.doFinal(base64EncryptedDataBytes);
            // Bytes are read with the platform default charset, so the input to encryptData should
            // have been encoded the same way.
            decryptedString = new String(decryptedBytes);
            appDebugLogger.printLog(LOG_TAG + " RSA Decryption Done.");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | IllegalBlockSizeException
                | BadPaddingException e) {
            appDebugLogger.printLog(LOG_TAG + " Decryption Exception = " + e.toString());
        }
        return decryptedString;
    }
}
