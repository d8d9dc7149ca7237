package media

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod

/** Ktor's request methods under the name the merged calls use. */
object RequestMethods {
    @JvmField val POST: HttpMethod = HttpMethod.Post
}

/** The content types the merged calls send. */
object JsonTypes {
    @JvmField val JSON: ContentType = ContentType.Application.Json
}
