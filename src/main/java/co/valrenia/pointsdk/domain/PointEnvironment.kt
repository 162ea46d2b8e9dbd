package co.valrenia.pointsdk.domain

enum class PointEnvironment(
    internal val baseUrl: String
) {
    DEVELOPMENT("https://dev.sdk.vendor.example"),
    STAGING("https://staging.sdk.vendor.example"),
    PRE_PROD("https://preprod.sdk.vendor.example"),
    PRODUCTION("https://production.sdk.vendor.example"),
    ;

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
