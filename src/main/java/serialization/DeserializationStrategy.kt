package serialization

/** kotlinx.serialization.DeserializationStrategy under the name the Kotlin callers import. */
typealias DeserializationStrategy<T> = kotlinx.serialization.DeserializationStrategy<T>
