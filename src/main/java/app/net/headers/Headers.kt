package app.net.headers

import app.adapter.ValueAdapter
import app.http.HeaderChecks
import app.model.JsonItem
import app.registry.AdapterEntry
import app.state.FilterItemClickListener
import org.json.JSONArray

/**
 * Ordered list of (name, value) header pairs, or of registered type entries.
 */
class Headers {

    /**
     * Holds either alternating name and value strings (names at even indexes) or registry objects.
     * Each method casts to the form it expects.
     */
    val entries: ArrayList<Any>

    /** Creates an empty list; kind 1 reserves room for 20 entries. */
    constructor(kind: Int) {
        entries = when (kind) {
            // Room for 20 entries means ten name/value pairs.
            1 -> ArrayList(20)
            2 -> ArrayList()
            else -> ArrayList()
        }
    }

    /** Holds one [JsonItem] per object in [source]; a null array gives an empty list. */
    constructor(source: JSONArray?) {
        val list = ArrayList<Any>()
        if (source != null) {
            for (i in 0 until source.length()) {
                // Elements that are not JSON objects are skipped.
                val item = source.optJSONObject(i)
                if (item != null) {
                    list.add(JsonItem(item))
                }
            }
        }
        entries = list
    }

    /** Adds a header without validation; the value is trimmed. */
    fun appendHeader(name: String, value: String) {
        // Name and value are always added together, keeping the even/odd pairing.
        entries += name
        entries += value.trim()
    }

    /** Validates [name] and [value], then adds the pair. */
    fun addHeader(
        name: String,
        value: String,
    ) {
        // Both checks run before anything is appended.
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        appendHeader(name, value)
    }

    /** Builds a [FilterItemClickListener] from the collected names and values. */
    @Suppress("UNCHECKED_CAST")
    fun build(): FilterItemClickListener = FilterItemClickListener((entries as List<String>).toTypedArray())

    /** Removes every pair whose name matches [name], ignoring case. */
    fun removeByName(name: String) {
        var i = 0
        while (i < entries.size) {
            if (name.equals(entries[i] as String, ignoreCase = true)) {
                entries.removeAt(i)
                entries.removeAt(i)
                // Steps back one pair, so the += 2 below revisits this index, which now holds the
                // next pair. For [A,1,B,2], removing A leaves [B,2] and B is checked next.
                i -= 2
            }
            i += 2
        }
    }

    /** Thread-safe lookup of the registered adapter for [keyType]. */
    @Synchronized
    fun findAdapter(keyType: Class<*>): ValueAdapter? {
        for (entry in entries) {
            val adapterEntry = entry as AdapterEntry
            // The first matching entry in insertion order wins.
            if (adapterEntry.type.isAssignableFrom(keyType)) return adapterEntry.adapter
        }
        return null
    }

    /** Thread-safe list of registered target types for [rawType] that are assignable to [itemType]. */
    @Synchronized
    fun findAssignableTypes(
        rawType: Class<*>,
        itemType: Class<*>,
    ): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        // A direct match returns only itemType, without consulting entries.
        if (itemType.isAssignableFrom(rawType)) {
            result += itemType
            return result
        }
        for (entry in entries) {
            val mapping = entry as TypeMapping
            if (mapping.from.isAssignableFrom(rawType) &&
                itemType.isAssignableFrom(mapping.to)
            ) {
                // Duplicate targets are skipped and first-seen order is kept.
                if (!result.contains(mapping.to)) result += mapping.to
            }
        }
        return result
    }
}
