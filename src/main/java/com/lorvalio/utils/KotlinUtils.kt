/*
 * Builds an insertion-ordered map from a list, using a caller-supplied function to produce each
 * key.
 */
package com.lorvalio.utils

import kotlin.ranges.coerceAtLeast

object KotlinUtils {

    inline fun <T, K> List<T>.toMap(associateBy: (T) -> K): Map<K, T> {
        val capacity = this.size.coerceAtLeast(16)
        val map = LinkedHashMap<K, T>(capacity)
        for (element in this) {
            // With duplicate keys, the last element wins but keeps the first key's position.
            map[associateBy(element)] = element
        }
        return map
    }

}
