package co.valrenia.pointsdk.domain

enum class PointEnvironment(
    private val defaultBaseUrl: String
) {
    DEVELOPMENT("https://dev.sdk.vendor.example"),
    STAGING("https://staging.sdk.vendor.example"),
    PRE_PROD("https://preprod.sdk.vendor.example"),
    PRODUCTION("https://production.sdk.vendor.example"),
    ;

    /**
     * The system property "pointsdk.baseUrl", when set, points every environment at that host (the
     * backend stand-in on this machine); without it each environment keeps its own URL.
     */
    internal val baseUrl: String
        get() = System.getProperty("pointsdk.baseUrl") ?: defaultBaseUrl

    /**
     * Every environment maps to its baseUrl with "/graphql" appended, so REST and GraphQL always
     * share a host.
     */
    internal val graphqlUrl: String
        get() = when (this) {
            DEVELOPMENT -> "$baseUrl/graphql"
            STAGING -> "$baseUrl/graphql"
            PRE_PROD -> "$baseUrl/graphql"
            PRODUCTION -> "$baseUrl/graphql"
        }

}
