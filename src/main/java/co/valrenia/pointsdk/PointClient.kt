/*
 * Wires up the SDK's object graph and exposes it as one client that holds a repository, two
 * health-data integration managers and a session manager. getInstance builds encrypted
 * preferences, storage and a SessionTokenManager. It then shares that one token manager with a
 * GraphQL Apollo client and two Retrofit clients, so every request path reads the same session
 * state. The Apollo client serves both the data repository and the analytics tracker, and one REST
 * client serves both integration managers. Token setters and logout on the instance write straight
 * into the shared session manager, and constructing a client reports initialization to the
 * tracker.
 */
package co.valrenia.pointsdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.auth.SessionListener
import app.auth.SessionManager
import app.integration.AnalyticsTracker
import app.integration.FitbitIntegrationService
import app.integration.OuraIntegrationService
import app.integration.PointRepositoryImpl
import app.integration.SessionTokenManager
import app.logging.LogcatLogger
import app.logging.Logger
import app.remote.ApolloRemoteApi
import api.AccessTokenService
import net.quameren.ClientCredentialsInterceptor
import net.quameren.DefaultHeadersInterceptor
import net.quameren.DeviceIdInterceptor
import net.quameren.LoggingInterceptor
import api.RestDataSource
import net.quameren.TokenAuthInterceptor
import net.quameren.TokenRestInterceptor
import data.storage.SharedPrefsStorage
import co.valrenia.pointsdk.core.logger.LogLevel
import co.valrenia.pointsdk.domain.PointEnvironment
import co.valrenia.pointsdk.domain.PointRepository
import co.valrenia.pointsdk.domain.integrations.fitbit.FitbitIntegrationManager
import co.valrenia.pointsdk.domain.integrations.oura.OuraIntegrationManager
import co.valrenia.pointsdk.domain.model.AccessToken
import co.valrenia.pointsdk.domain.model.RefreshToken
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.UUID
import kotlin.ReplaceWith

class PointClient(
    val repository: PointRepository,
    val ouraIntegrationManager: OuraIntegrationManager,
    val fitbitIntegrationManager: FitbitIntegrationManager,
    private val clientId: String,
    private val eventTracker: SessionListener,
    private val tokenRepository: SessionManager
) {

    /**
     * Runs on every construction, and getInstance builds a new client on each call, so each
     * getInstance call reports initialization again.
     */
    init {
        eventTracker.onSdkInitialized(clientId)
    }

    /**
     *  Set the Access Token.
     *  The event tracker is notified when no session existed before.
     */
    fun setAccessToken(accessToken: String) {
        // Captured before the token is stored so it reflects the session state before this call:
        // with no prior login the first call fires onSessionStarted, while a later call made when
        // already logged in stores the new token silently.
        val isNewSession = !tokenRepository.isLoggedIn()

        tokenRepository.setAccessToken(AccessToken(accessToken))

        if (isNewSession) {
            eventTracker.onSessionStarted()
        }
    }

    /**
     * Only forwards to setAccessToken, so it behaves the same way, including the session-start
     * event.
     */
    @Deprecated(message = "This function has been renamed to setAccessToken.",
        ReplaceWith("setAccessToken")
    )
    /**
     *  Local alias for backwards compatibility
     */
    fun setUserToken(accessToken: String) = setAccessToken(accessToken)

    /**
     *  Set the Refresh Token.
     */
    suspend fun setRefreshToken(refreshToken: String, id: String) {
        // The token string and the given id are wrapped together into one RefreshToken before
        // being handed to the session manager.
        tokenRepository.setRefreshToken(RefreshToken(refreshToken, id))
    }

    @Deprecated(message = "It's not necessary to set up each integration manually anymore, this in now done automatically when setting up the SDK.",
        ReplaceWith("fitbitIntegrationManager")
    )
    /**
     * Both parameters are ignored; the manager returned is the one getInstance already built with
     * the SDK's own client id.
     */
    fun setupFitbitIntegration(context: Context, fitbitClientId: String): FitbitIntegrationManager {
        return fitbitIntegrationManager
    }

    @Deprecated(message = "It's not necessary to set up each integration manually anymore, this in now done automatically when setting up the SDK.",
        ReplaceWith("ouraIntegrationManager")
    )
    /**
     * Like the Fitbit variant, it ignores its arguments and returns the prebuilt manager.
     */
    fun setupOuraIntegration(context: Context, ouraClientId: String): OuraIntegrationManager {
        return ouraIntegrationManager
    }

    companion object {
        private fun buildSharedPrefs(context: Context): SharedPreferences {
            // Reuses the AES-256-GCM master key in the Android keystore when it already exists and
            // creates it otherwise, so previously stored values stay readable.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            // Key names are encrypted deterministically with AES-256-SIV so lookups by name still
            // work, and values use AES-256-GCM; the file name is fixed, so every instance opens
            // the same store.
            return EncryptedSharedPreferences.create(
                "secret_shared_prefs",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        private fun buildApolloClient(
            tokenRepository: SessionManager,
            apiEnvironment: PointEnvironment,
            clientSecret: String,
            clientId: String,
            deviceId: String,
            logger: Logger
        ): ApolloClient {

            // OkHttp application interceptors run in the order they are added, so credentials,
            // default headers, the session token and the device id are all applied to each GraphQL
            // request before it is sent.
            val tokenClient = OkHttpClient.Builder()
                .addInterceptor(ClientCredentialsInterceptor(clientId, clientSecret))
                .addInterceptor(DefaultHeadersInterceptor())
                .addInterceptor(TokenAuthInterceptor(tokenRepository))
                .addInterceptor(ClientCredentialsInterceptor(clientId, clientSecret))
                .addInterceptor(DeviceIdInterceptor(deviceId))
                .build()

            // Apollo-level logging sits above the OkHttp chain and gets the session manager too,
            // while Dispatchers.IO keeps network work off the caller's thread.
            return ApolloClient.Builder()
                .serverUrl(apiEnvironment.graphqlUrl)
                .dispatcher(Dispatchers.IO)
                .addInterceptor(LoggingInterceptor(logger, tokenRepository))
                .okHttpClient(tokenClient)
                .build()
        }

        private fun buildRestClient(
            tokenRepository: SessionManager,
            apiEnvironment: PointEnvironment
        ): RestDataSource {

            // Only the session token interceptor is attached; unlike the GraphQL client, no client
            // credentials, default headers or device id are added.
            val tokenClient = OkHttpClient.Builder()
                .addInterceptor(TokenAuthInterceptor(tokenRepository))
                .build()

            // With only the scalars converter, this Retrofit instance can convert String,
            // primitive and boxed bodies and nothing else.
            val retrofit = Retrofit.Builder()
                .client(tokenClient)
                .baseUrl(apiEnvironment.baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()


            return retrofit.create(RestDataSource::class.java)
        }

        private fun buildTokenRestClient(
            tokenRepository: SessionManager,
            apiEnvironment: PointEnvironment
        ): AccessTokenService {

            // Differs from buildRestClient only in using TokenRestInterceptor; both share the
            // environment's base URL and the scalars converter.
            val tokenClient = OkHttpClient.Builder()
                .addInterceptor(TokenRestInterceptor(tokenRepository))
                .build()

            val retrofit = Retrofit.Builder()
                .client(tokenClient)
                .baseUrl(apiEnvironment.baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()


            return retrofit.create(AccessTokenService::class.java)
        }

        @SuppressLint("HardwareIds")
        private fun getDeviceId(context: Context): String {
            // ANDROID_ID is used when the platform returns one; on null a random UUID is generated
            // instead, which is new on every call and so differs between instances.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
                ?: UUID.randomUUID().toString()
        }

        /**
         * Returns instance of this SDK, setups all the data sources needed.
         */
        fun getInstance(
            context: Context,
            clientId: String,
            clientSecret: String,
            apiEnvironment: PointEnvironment = PointEnvironment.STAGING,
            logLevel: LogLevel = LogLevel.INFO
        ): PointClient {
            // Every call builds a complete new graph, defaulting to STAGING and INFO logging;
            // nothing is cached between calls.
            val logger = LogcatLogger(logLevel)

            val sharedPrefs = buildSharedPrefs(context)
            val storage = SharedPrefsStorage(sharedPrefs)

            // Token manager
            val tokenManager = SessionTokenManager(logger, storage)
            // Remote
            val apolloClient =
                buildApolloClient(
                    tokenManager,
                    apiEnvironment,
                    clientSecret,
                    clientId,
                    getDeviceId(context),
                    logger
                )
            // The same Apollo client and token manager back both this data API and the analytics
            // tracker below.
            val pointApi = ApolloRemoteApi(logger, apolloClient, tokenManager)

            // Data
            val pointRepository = PointRepositoryImpl(logger, pointApi)
            val eventTracker = AnalyticsTracker(logger, apolloClient, Dispatchers.IO)

            // Rest api
            val restApi = buildRestClient(tokenManager, apiEnvironment)
            val tokenRestApi = buildTokenRestClient(tokenManager, apiEnvironment)

            // Health Data integrations
            val fitbitIntegrationManager = FitbitIntegrationService(
                context = context,
                clientId= clientId,
                restDataSource = restApi
            )

            // Both integrations share the one REST client and receive the SDK clientId rather than
            // a separate integration id.
            val ouraIntegrationService = OuraIntegrationService(
                context = context,
                clientId = clientId,
                restDataSource = restApi
            )

            // Assigned after construction because the token REST client is itself built from
            // tokenManager, so the service cannot exist when the manager is created; it is set
            // before the client is returned.
            tokenManager.tokenService = tokenRestApi

            return PointClient(
                repository = pointRepository,
                ouraIntegrationManager = ouraIntegrationService,
                fitbitIntegrationManager = fitbitIntegrationManager,
                clientId = clientId,
                eventTracker = eventTracker,
                tokenRepository = tokenManager
            )
        }
    }

    /**
     * Clears only the access token through the session manager; the event tracker is not notified
     * here.
     */
    fun logout() {
        tokenRepository.clearAccessToken()
    }
}
