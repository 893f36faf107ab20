/*
 * Small in-memory replacement for Firebase Realtime Database, which no registry here serves: one JSON
 * tree per process, child paths, setValue (with completion), value listeners on references and on
 * orderByChild(..).equalTo(..) queries, snapshots read into classes with Gson. Listeners are called on
 * the main thread once when added and again only when the data under them changes, until removed;
 * single-event listeners only once. Only the members the app calls.
 */
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

private val gson = Gson()

class FirebaseDatabase private constructor() {
    private val root = JsonObject()
    private val registrations = ArrayList<Registration>()
    private val mainHandler = Handler(Looper.getMainLooper())

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    private class Registration(val query: Query, val listener: ValueEventListener, val single: Boolean) {
        var delivered = false
        var lastJson: String? = null
    }

    internal fun read(path: List<String>): JsonElement? {
        var element: JsonElement? = root
        for (key in path) element = (element as? JsonObject)?.get(key)
        return element
    }

    internal fun write(path: List<String>, value: JsonElement?) {
        var parent = root
        for (key in path.dropLast(1)) {
            val next = parent.get(key)
            parent = if (next is JsonObject) next else JsonObject().also { parent.add(key, it) }
        }
        if (value == null || value.isJsonNull) parent.remove(path.last()) else parent.add(path.last(), value)
        registrations.forEach { deliver(it) }
    }

    internal fun register(query: Query, listener: ValueEventListener, single: Boolean) {
        val registration = Registration(query, listener, single)
        registrations.add(registration)
        deliver(registration)
    }

    internal fun unregister(query: Query, listener: ValueEventListener) {
        registrations.removeAll { it.listener === listener && it.query.path == query.path }
    }

    private fun deliver(registration: Registration) {
        mainHandler.post {
            if (registration !in registrations) return@post
            val snapshot = registration.query.snapshot()
            val json = snapshot.value?.toString()
            if (registration.delivered && json == registration.lastJson) return@post
            registration.delivered = true
            registration.lastJson = json
            if (registration.single) registrations.remove(registration)
            registration.listener.onDataChange(snapshot)
        }
    }

    internal fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared
    }
}

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val orderKey: String? = null,
    private val equalValue: String? = null
) {
    fun orderByChild(key: String): Query = Query(database, path, key, null)

    fun equalTo(value: String): Query = Query(database, path, orderKey, value)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.register(this, listener, false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        database.register(this, listener, true)
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.unregister(this, listener)
    }

    internal fun snapshot(): DataSnapshot {
        val element = database.read(path)
        if (orderKey == null || element !is JsonObject) return DataSnapshot(element)
        val matches = JsonObject()
        element.entrySet().sortedBy { it.key }.forEach { (key, child) ->
            val field = (child as? JsonObject)?.get(orderKey)
            if (field != null && field.isJsonPrimitive && field.asString == equalValue) matches.add(key, child)
        }
        return DataSnapshot(if (matches.size() == 0) null else matches)
    }
}

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) :
    Query(database, path) {

    fun interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    /**
     * Returns nothing in this stub, unlike Firebase, where setValue returns a Task<Void>.
     */
    fun setValue(value: Any?) {
        database.write(path, value?.let { gson.toJsonTree(it) })
    }

    fun setValue(value: Any?, listener: CompletionListener) {
        setValue(value)
        // The completion always gets a null error here; Firebase passes a DatabaseError when the
        // write fails.
        database.post { listener.onComplete(null, this) }
    }
}

class DataSnapshot internal constructor(internal val value: JsonElement?) {
    val children: Iterable<DataSnapshot>
        get() = (value as? JsonObject)?.entrySet()?.map { DataSnapshot(it.value) } ?: emptyList()

    /**
     * Maps with Gson in this stub, unlike Firebase, whose own class mapper needs a no-argument
     * constructor.
     */
    fun <T> getValue(valueType: Class<T>): T? = value?.let { gson.fromJson(it, valueType) }
}

class DatabaseError(val message: String)

/**
 * This stub never calls onCancelled, unlike Firebase, which calls it when a listener is refused,
 * for example by security rules.
 */
interface ValueEventListener {
    fun onDataChange(dataSnapshot: DataSnapshot)

    fun onCancelled(databaseError: DatabaseError)
}
