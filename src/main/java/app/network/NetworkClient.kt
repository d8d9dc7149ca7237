package app.network

/** The Ktor client under the name the session's code uses. */
typealias NetworkClient = io.ktor.client.HttpClient
