/*
 * Registers itself under the provider name AndroidKeyStore, so that KeyStore.getInstance and the
 * RSA KeyPairGenerator lookups for that provider resolve to its nested Store and RsaGenerator,
 * which the security framework creates from their class names. Both work on the object's single
 * map of entries by alias: only RsaGenerator.generateKeyPair adds to it, while Store reads, lists
 * and deletes. install has to run before either lookup, and a generator must be initialized with a
 * KeyGenParameterSpec before it makes a pair.
 */
package com.syterex.cabin

import android.security.keystore.KeyGenParameterSpec
import com.android.internal.org.bouncycastle.x509.X509V3CertificateGenerator
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the phone's "AndroidKeyStore" provider, which Robolectric lacks (its
 * `KeyStore.getInstance("AndroidKeyStore")` throws): the key store and its RSA key-pair generator.
 * Its keys outlive the app's process, as the device's do: they stay for the JVM's life. A pair is
 * made from the KeyGenParameterSpec (alias, key size) with a self-signed certificate from the
 * spec's subject, serial and dates, as the device makes it.
 */
object DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "the device key store, in memory") {

    /**
     * A generated pair, its certificate and the time it was made, which engineGetCreationDate
     * returns.
     */
    private class Entry(val pair: KeyPair, val certificate: Certificate, val created: Date)

    /**
     * Shared by all Store and RsaGenerator instances; making a pair again under the same alias
     * replaces the old entry.
     */
    private val stored = ConcurrentHashMap<String, Entry>()

    init {
        /**
         * The entries name the classes, so both must stay public with no-argument constructors for
         * the framework to create them.
         */
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
    }

    fun install() {
        // Adds the provider only when none of this name is registered, so repeated calls add it
        // once.
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * A key size alone is refused: the alias and certificate data come only from a spec.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) =
            throw UnsupportedOperationException("the device's keys need a KeyGenParameterSpec")

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other spec type, or null, fails this cast.
            spec = params as KeyGenParameterSpec
        }

        override fun generateKeyPair(): KeyPair {
            val spec = checkNotNull(spec) { "not initialized" }
            // The key material is a plain RSA pair from the platform's RSA generator, sized by the
            // spec's keySize.
            val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(spec.keySize) }.generateKeyPair()
            // Subject and issuer are the same and the certificate is signed with the pair's own
            // private key.
            val certificate = X509V3CertificateGenerator().apply {
                setSerialNumber(spec.certificateSerialNumber)
                setSubjectDN(spec.certificateSubject)
                setIssuerDN(spec.certificateSubject)
                setNotBefore(spec.certificateNotBefore)
                setNotAfter(spec.certificateNotAfter)
                setPublicKey(pair.public)
                setSignatureAlgorithm("SHA256withRSA")
            }.generate(pair.private)
            stored[spec.keystoreAlias] = Entry(pair, certificate, Date())
            return pair
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * Nothing to load: entries live in memory, so stream and password are ignored.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]?.pair?.private
        override fun engineGetCertificate(alias: String): Certificate? = stored[alias]?.certificate
        /**
         * The chain holds only the one self-signed certificate.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = stored[alias]?.let { arrayOf(it.certificate) }
        override fun engineGetCreationDate(alias: String): Date? = stored[alias]?.created
        override fun engineDeleteEntry(alias: String) { stored.remove(alias) }
        /**
         * Enumerates a copy of the aliases taken now, so later changes to the map do not show in
         * it.
         */
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(stored.keys.toList())
        override fun engineContainsAlias(alias: String) = stored.containsKey(alias)
        override fun engineSize() = stored.size
        /**
         * Every entry holds a private key; none is certificate-only.
         */
        override fun engineIsKeyEntry(alias: String) = stored.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Linear search by certificate equality; null when no entry holds it.
         */
        override fun engineGetCertificateAlias(cert: Certificate): String? = stored.entries.firstOrNull { it.value.certificate == cert }?.key
        /**
         * Entries come only from the generator: setting keys or certificates and storing to a
         * stream all throw.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }
}
