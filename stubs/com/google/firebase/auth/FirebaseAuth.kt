/*
 * Plain stand-in for Firebase Auth (a sign-in service, not rebuilt here): signInAnonymously() gives a
 * current user at once and tells the auth-state listeners. Only the members the app calls.
 */
package com.google.firebase.auth

class FirebaseUser internal constructor()

class FirebaseAuth private constructor() {
    private val listeners = ArrayList<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    /**
     * Signs in at once and returns nothing; Firebase does it asynchronously and returns a Task.
     */
    fun signInAnonymously() {
        currentUser = FirebaseUser()
        listeners.toList().forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
