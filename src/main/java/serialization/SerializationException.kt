package serialization

/** kotlinx.serialization.SerializationException under the name the Kotlin callers import. */
typealias SerializationException = kotlinx.serialization.SerializationException
