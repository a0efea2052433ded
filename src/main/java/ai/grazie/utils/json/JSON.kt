/*
 * Encodes typed values to JSON text through a wrapped kotlinx Json instance. Default wraps the
 * library's default configuration.
 */
package ai.grazie.utils.json

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class JSON(private val json: Json = Json) {
    fun <T> string(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    companion object {
        val Default = JSON()
    }
}
