// Stand-in for the fitness backend that the SDK reaches, which cannot be had here. It serves, on
// 127.0.0.1 at a free port, GraphQL at /graphql (executed by graphql-java over
// stubs/backend-data/schema.graphqls, so a document or variables that do not fit are refused) and
// the REST calls of api.RestDataSource and api.AccessTokenService. Its state lives in memory,
// seeded from a JSON file that the caller names (stubs/backend-data/sample.json is one), and every
// call is checked against the client's credentials and the users' tokens.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.CoercingParseLiteralException
import graphql.schema.CoercingParseValueException
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

typealias Record = MutableMap<String, Any?>

class BackendStandIn private constructor(seed: JSONObject) {
    private val client = seed.getJSONObject("client")
    private val users = plain(seed.getJSONArray("users")) as List<Record>
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The access tokens that sent trackLogin, in order. */
    val logins = CopyOnWriteArrayList<String>()

    /** The client ids that sdkInitialized reported, in order. */
    val sdkInitializations = CopyOnWriteArrayList<String?>()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** The stored state of one user, as the calls have left it. */
    @Synchronized
    fun user(id: String): Record = users.first { it["id"] == id }

    fun stop() = server.stop(0)

    private val graphQL: GraphQL = run {
        val schema = SchemaParser().parse(javaClass.getResourceAsStream("/schema.graphqls")!!.reader())
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(dateTime)
            .type("Query") { type ->
                type.dataFetcher("user") { it.user() }
                    .dataFetcher("workout") { env ->
                        val id = env.getArgument<String>("id")!!
                        env.user().records("workouts").firstOrNull { it["id"].toString() == id }
                            ?: throw IllegalArgumentException("No workout $id")
                    }
                    .dataFetcher("workouts") { it.user().records("workouts").page(it.offset()) }
                    .dataFetcher("dailyHistory") { it.user().records("dailyHistory").page(it.offset()) }
                    .dataFetcher("workoutRecommendations") { env ->
                        val day = env.getArgument<String>("date")
                        env.user().records("workoutRecommendations")
                            .filter { day == null || (it["date"] as String?)?.startsWith(day) == true }
                    }
                    .dataFetcher("healthMetrics") { env ->
                        val types = env.getArgument<List<String>>("filter")!!
                        val workoutId = env.getArgument<Int>("workoutId")
                        val from = env.getArgument<String>("date")?.let(::instant)
                        env.user().records("healthMetrics").filter {
                            it["type"] in types && (workoutId == null || it["workoutId"] == workoutId) &&
                                (from == null || instant(it["date"] as String) >= from)
                        }
                    }
                    .dataFetcher("insights") { env ->
                        val input = env.getArgument<Map<String, Any?>>("input")!!
                        val types = input["type"] as List<*>
                        val interval = input["interval"] as Map<*, *>?
                        val from = (interval?.get("from") as String?)?.let(::instant)
                        val to = (interval?.get("to") as String?)?.let(::instant)
                        env.user().records("insights").filter {
                            val createdAt = instant(it["createdAt"] as String)
                            it["type"] in types && (from == null || createdAt >= from) && (to == null || createdAt <= to)
                        }.page(input["offset"] as Int? ?: 0)
                    }
            }
            .type("User") { type ->
                type.dataFetcher("lastWorkout") { env ->
                    env.getSource<Record>()!!.records("workouts").maxByOrNull { it["start"] as String }
                }
            }
            .type("Mutation") { type ->
                type.dataFetcher("setUserGoal") { env -> env.update("goal", env.getArgument("goal")) }
                    .dataFetcher("setUserSpecificGoal") { env -> env.update("specificGoal", env.getArgument("specificGoal")) }
                    .dataFetcher("setUserBirthday") { env -> env.update("birthday", env.getArgument("birthday")) }
                    .dataFetcher("rateWorkout") { env ->
                        val input = env.getArgument<Map<String, Any?>>("input")!!
                        val workout = env.user().records("workouts").firstOrNull { it["id"] == input["id"] }
                        workout?.set("ratings", input.filterKeys { it != "id" })
                        mapOf("success" to (workout != null))
                    }
                    .dataFetcher("saveWorkoutRecommendation") { env ->
                        val id = env.getArgument<String>("id")!!
                        val recommendation = env.user().records("workoutRecommendations")
                            .firstOrNull { it["id"].toString() == id }
                        recommendation?.set("savedAt", Instant.now().toString())
                        mapOf("success" to (recommendation != null))
                    }
                    .dataFetcher("trackLogin") { env ->
                        logins += env.graphQlContext.get<String>("token")
                        mapOf("success" to true, "reason" to null)
                    }
                    .dataFetcher("sdkInitialized") { env ->
                        sdkInitializations += env.getArgument<Map<String, Any?>>("input")?.get("clientId") as String?
                        mapOf("success" to true)
                    }
            }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(schema, wiring)).build()
    }

    init {
        server.createContext("/graphql") { exchange -> handle(exchange) { graphql(exchange) } }
        server.createContext("/organizations/") { exchange -> handle(exchange) { rest(exchange) } }
        server.start()
    }

    private fun graphql(exchange: HttpExchange): Pair<Int, String> {
        val headers = exchange.requestHeaders
        val token = bearer(exchange)
        val user = userWithAccessToken(token)
        if (headers.getFirst("client-id") != client.getString("id") ||
            headers.getFirst("client-secret") != client.getString("secret") || user == null
        ) {
            return 200 to JSONObject(mapOf("data" to null, "errors" to listOf(mapOf("message" to "Not authorized")))).toString()
        }
        val request = JSONObject(exchange.requestBody.reader().readText())
        val input = ExecutionInput.newExecutionInput()
            .query(request.getString("query"))
            .operationName(request.optString("operationName").ifEmpty { null })
            .variables(plain(request.optJSONObject("variables") ?: JSONObject()) as Map<String, Any?>)
            .graphQLContext(mapOf("user" to user, "token" to token))
            .build()
        return 200 to JSONObject(graphQL.execute(input).toSpecification()).toString()
    }

    private fun rest(exchange: HttpExchange): Pair<Int, String> {
        val path = exchange.requestURI.path.removePrefix("/organizations/").split("/")
        val token = bearer(exchange)
        if (exchange.requestMethod == "POST" && path.size == 3 && path[0] == "users" && path[2] == "access_token") {
            val user = users.firstOrNull { it["id"] == path[1] && it["refreshToken"] == token }
                ?: return 401 to """{"error":"Unknown refresh token"}"""
            val accessToken = "access-${UUID.randomUUID()}"
            (user["accessTokens"] as MutableList<Any?>) += accessToken
            return 200 to JSONObject(mapOf("accessToken" to mapOf("token" to accessToken, "expiresIn" to 3600))).toString()
        }
        val user = userWithAccessToken(token)
            ?: return 401 to """{"error":"Unauthorized"}"""
        val clientId = client.getString("id")
        return when {
            path.size == 2 && path[0] == "integrations" && path[1] == clientId ->
                200 to JSONArray(user["integrations"] as List<*>).toString()
            path.size != 4 || path[0] != "integrations" || path[2] != clientId -> 404 to NOT_FOUND
            path[3] == "auth" && exchange.requestMethod == "GET" -> {
                val scope = URLDecoder.decode(exchange.requestURI.rawQuery.orEmpty().removePrefix("scope="), "UTF-8")
                200 to "$url/integrations/${path[1]}/authorize?client_id=$clientId&scope=${URLEncoder.encode(scope, "UTF-8")}"
            }
            path[3] == "revoke" && exchange.requestMethod == "POST" ->
                user.records("integrations").firstOrNull { it["integration"] == path[1] }?.let {
                    it["active"] = false
                    it["scope"] = null
                    200 to """{"success":true}"""
                } ?: (404 to NOT_FOUND)
            else -> 404 to NOT_FOUND
        }
    }

    private fun handle(exchange: HttpExchange, answer: () -> Pair<Int, String>) {
        val (status, body) = synchronized(this) { answer() }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun userWithAccessToken(token: String?) = users.firstOrNull { token in (it["accessTokens"] as List<*>) }

    private fun bearer(exchange: HttpExchange) =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    private fun DataFetchingEnvironment.user(): Record = graphQlContext.get("user")

    private fun DataFetchingEnvironment.offset() = getArgument<Map<String, Any?>>("input")!!["offset"] as Int

    private fun DataFetchingEnvironment.update(field: String, value: Any?): Map<String, Any?> {
        user()[field] = value
        return mapOf("success" to true)
    }

    companion object {
        const val PAGE_SIZE = 2
        private const val NOT_FOUND = """{"error":"Not found"}"""

        fun start(seedFile: File) = BackendStandIn(JSONObject(seedFile.readText()))

        private fun Record.records(field: String) = this[field] as List<Record>

        private fun List<Record>.page(offset: Int) = drop(offset).take(PAGE_SIZE)

        /** A DateTime is a calendar day or an instant, both ISO-8601. */
        private fun instant(value: String): Instant =
            if (value.length == 10) LocalDate.parse(value).atStartOfDay().toInstant(ZoneOffset.UTC)
            else Instant.parse(value)

        private fun isDateTime(value: String) = runCatching { instant(value) }.isSuccess

        /** JSON objects and arrays as mutable maps and lists, JSON null as null. */
        private fun plain(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWithTo(LinkedHashMap()) { plain(value.get(it)) }
            is JSONArray -> MutableList(value.length()) { plain(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }

        private val dateTime = GraphQLScalarType.newScalar().name("DateTime").coercing(object : Coercing<String, String> {
            override fun serialize(value: Any): String = value.toString()

            override fun parseValue(input: Any): String =
                (input as? String)?.takeIf(::isDateTime)
                    ?: throw CoercingParseValueException("DateTime must be an ISO-8601 day or instant: $input")

            override fun parseLiteral(input: Any): String =
                (input as? StringValue)?.value?.takeIf(::isDateTime)
                    ?: throw CoercingParseLiteralException("DateTime must be an ISO-8601 day or instant")
        }).build()
    }
}
