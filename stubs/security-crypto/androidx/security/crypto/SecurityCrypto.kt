// Stand-in for androidx.security:security-crypto, which no registry reachable here serves. The real
// library encrypts keys and values with a master key held in the Android keystore, which needs a
// device; this one keeps only the calls PointClient makes and hands back the context's own
// SharedPreferences under the given name, unencrypted.
package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences

object MasterKeys {
    const val AES256_GCM_SPEC = "AES256_GCM"

    /** Returns the alias of the master key for the given spec. */
    fun getOrCreate(keyGenParameterSpec: String): String = "master_key_$keyGenParameterSpec"
}

object EncryptedSharedPreferences {
    enum class PrefKeyEncryptionScheme { AES256_SIV }

    enum class PrefValueEncryptionScheme { AES256_GCM }

    /**
     * Ignores the key alias and both schemes, unlike the library.
     */
    fun create(
        fileName: String,
        masterKeyAlias: String,
        context: Context,
        prefKeyEncryptionScheme: PrefKeyEncryptionScheme,
        prefValueEncryptionScheme: PrefValueEncryptionScheme
    ): SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
}
