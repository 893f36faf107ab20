/*
 * Keeps the app's settings and cached data in the default SharedPreferences, with one typed getter
 * and setter per fixed string key and a default for each read. Plain values are stored directly,
 * while the user, the thoughts list and the AddManagementModel are turned into JSON with Gson and
 * parsed back on read. Each call fetches the preferences again from the application context, so
 * instances hold no state of their own and all of them share one store. Setters that use commit()
 * write synchronously and return whether the write succeeded; those that use apply() write in the
 * background and return nothing.
 */
package com.evneto.rich_dad_poor_dad.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evneto.rich_dad_poor_dad.ui.thought_of_day.model.ThoughtModel
import com.evneto.rich_dad_poor_dad.util.other_models.AddManagementModel
import com.evneto.rich_dad_poor_dad.util.other_models.UserModel

class PreferenceProvider(context: Context) {
	/**
	 * Only the application context is kept, so an Activity passed in is not held by this object.
	 */
	private val appContext = context.applicationContext
	
	/**
	 * Fetched again on each access rather than cached.
	 */
	val sharedPreferences: SharedPreferences get() = getPreferences()

	private fun getPreferences(): SharedPreferences {
		return PreferenceManager.getDefaultSharedPreferences(appContext)
	}
	
	//on removing preferences called this method
	fun clear(): Boolean {
		// Removes every key, including the saved user and all settings, and returns true once the
		// write succeeds.
		return getPreferences().edit().clear().commit()
	}
	
	//on call of this method save data against a key
	fun setRateCount(count: Int) {
		getPreferences().edit().putInt("rate_count", count).apply()
	}
	
	fun getRateCount(): Int {
		return getPreferences().getInt("rate_count", 0)
	}

	fun setUserLoginType(loginType: String?) {
		getPreferences().edit().putString("userLoginType", loginType).apply()
	}

	fun getUserLoginType(): String? {
		// Passing null to putString removes the key, so after setUserLoginType(null) this read
		// returns the default "1".
		return getPreferences().getString("userLoginType", "1")
	}

	//on call of this method save data against a key
	fun setUser(user: UserModel) {
		try {
			// The user is written as two separate edits: the whole object as JSON, and isProUser
			// copied to its own boolean key.
			getPreferences().edit().putString("user", Gson().toJson(user)).apply()
			getPreferences().edit().putBoolean("pro_user", user.isProUser).apply()
		} catch (e: Exception) {
			// A failure is only printed and never reaches the caller.
			e.printStackTrace()
		}
	}
	
	/**
	 * Returns null when no user was saved or when the stored JSON fails to parse, because the
	 * exception is swallowed.
	 */
	fun getUser(): UserModel? {
		var sendingModel: UserModel? = null
		try {
			val values: String? = getPreferences().getString("user", null)
			if (values != null) {
				sendingModel = Gson().fromJson(values, UserModel::class.java)
			}
			return sendingModel
		} catch (e: java.lang.Exception) {
		}
		return null
	}

	//on call of this method save data against a key
	fun setThoughtsList(thoughtBeanMain: ArrayList<ThoughtModel>) {
		// The whole list is saved under one key and replaces any earlier list.
		getPreferences().edit().putString("thoughts_list", Gson().toJson(thoughtBeanMain))
			.apply()
	}
	
	fun getThoughtsList(): ArrayList<ThoughtModel>? {
		var sendingModel: ArrayList<ThoughtModel>? = null
		try {
			val values: String? = getPreferences().getString("thoughts_list", null)
			if (values != null) {
				// A TypeToken carries the element type, which a plain class object cannot carry
				// because of generic erasure.
				val type = object : TypeToken<List<ThoughtModel>>() {}.type
				// Gson builds an ArrayList for a List type; any failure here also falls through
				// to null.
				sendingModel = Gson().fromJson(values, type)
			}
			return sendingModel
		} catch (e: Exception) {
		}
		return null
	}

	//on call of this method save data against a key
	fun setThoughtTimeEnabled(isOn: Boolean): Boolean {
		// Returns true only if the value was written.
		return getPreferences().edit().putBoolean("thought_time_enabled", isOn).commit()
	}
	
	fun isThoughtTimeEnabled(): Boolean {
		return getPreferences().getBoolean("thought_time_enabled", false)
	}
	
	
	//on call of this method save data against a key
	fun setTimezone(timezone: String?) {
		getPreferences().edit().putString("timezone", timezone).apply()
	}
	
	fun getTimezone(): String? {
		return getPreferences().getString("timezone", "")
	}
	
	//on call of this method save data against a key
	fun setUserPicture(picture: String?) {
		getPreferences().edit().putString("user_picture", picture).apply()
	}
	
	fun getUserPicture(): String? {
		return getPreferences().getString("user_picture", "")
	}
	
	
	//on call of this method save data against a key
	fun setLatitude(latitude: String?) {
		getPreferences().edit().putString("latitude", latitude).apply()
	}
	
	fun getLatitude(): String? {
		return getPreferences().getString("latitude", "")
	}

	//on call of this method save data against a key
	fun setLongitude(longitude: String?) {
		// The setter and getter must use the key string exactly as written here; renaming it would
		// lose values already saved on devices.
		getPreferences().edit().putString("longtitude", longitude).apply()
	}
	
	fun getLongitude(): String? {
		return getPreferences().getString("longtitude", "")
	}

	//on call of this method save data against a key
	fun setNotificationEnabled(isOn: Boolean): Boolean {
		return getPreferences().edit().putBoolean("notification", isOn).commit()
	}

	fun isNotificationEnabled(): Boolean {
		// Notifications count as on until something stores false.
		return getPreferences().getBoolean("notification", true)
	}


	//on call of this method save data against a key
	fun setRemember(): Boolean {
		// Only true is ever written; only clear() resets it to the false default.
		return getPreferences().edit().putBoolean("remember", true).commit()
	}
	
	fun getRemember(): Boolean {
		return getPreferences().getBoolean("remember", false)
	}

	fun setFirebaseToken(token: String?): Boolean {
		return getPreferences().edit().putString("firebase_token", token).commit()
	}

	fun setLanguage(language: String?): Boolean {
		return getPreferences().edit().putString("language", language).commit()
	}
	fun getLanguage(): String? {
		return getPreferences().getString("language", null)
	}

	fun setAppMode(mode: String?) {
		getPreferences().edit().putString("app_mode", mode).apply()
	}

	fun getAppMode(): String {
		// Storing null removes the key, so a non-null default always comes back and the !! holds.
		return getPreferences().getString("app_mode", "app_mode_debug")!!
	}


	fun setPassword(password: String?): Boolean {
		return getPreferences().edit().putString("password", password).commit()
	}
	
	fun getPassword(): String? {
		return getPreferences().getString("password", null)
	}
	
	fun setDeviceId(deviceId: String?): Boolean {
		return getPreferences().edit().putString("device_id", deviceId).commit()
	}
	
	fun getDeviceId(): String? {
		return getPreferences().getString("device_id", null)
	}

	fun setProSelection(value: Boolean): Boolean {
		return getPreferences().edit().putBoolean("pro_selection", value).commit()
	}

	fun getProSelection(): Boolean {
		return getPreferences().getBoolean("pro_selection", false)
	}

	fun setCurrentDate(currentDate: String?): Boolean {
		return getPreferences().edit().putString("current_date", currentDate).commit()
	}

	fun getCurrentDate(): String? {
		return getPreferences().getString("current_date", null)
	}

	fun setAddManagementModel(model: AddManagementModel) {
		getPreferences().edit().putString("add_management", Gson().toJson(model)).apply()
	}

	/**
	 * Never returns null: a fresh AddManagementModel() is returned when nothing is saved or the
	 * JSON fails to parse.
	 */
	fun getAddManagementModel(): AddManagementModel {
		var sendingModel: AddManagementModel
		try {
			val values: String? =
				getPreferences().getString("add_management", null)
			if (values != null) {
				sendingModel = Gson().fromJson(values, AddManagementModel::class.java)
			} else {
				return AddManagementModel()
			}
			return sendingModel
		} catch (e: java.lang.Exception) {
			return AddManagementModel()
		}
	}

	fun setNotificationTime(time: String?) {
		getPreferences().edit().putString("notification_time", time).apply()
	}

	fun getNotificationTime(): String? {
		// The hour and minute defaults below, 10 and 0, match this "10:00 AM" default, but each
		// key is written separately.
		return getPreferences().getString("notification_time", "10:00 AM")
	}


	fun setHour(hour: Int) {
		getPreferences().edit().putInt("hour", hour).apply()
	}

	fun getHour(): Int {
		// Defaults to 10 when no hour has been stored.
		return getPreferences().getInt("hour", 10)
	}

	fun setMinutes(minutes: Int) {
		getPreferences().edit().putInt("minutes", minutes).apply()
	}

	fun getMinutes(): Int {
		return getPreferences().getInt("minutes", 0)
	}


	fun setThoughtNumber(count: Int) {
		getPreferences().edit().putInt("thought_number", count).apply()
	}

	fun getThoughtNumber(): Int {
		return getPreferences().getInt("thought_number", 0)
	}

	fun setAlreadyRated() {
		// Only true is ever written, so the flag stays set until clear().
		getPreferences().edit().putBoolean("already_rated", true).apply()
	}

	fun isAlreadyRated(): Boolean {
		return getPreferences().getBoolean("already_rated", false)
	}
	
}
