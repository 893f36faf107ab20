/*
 * Holds a user's pro status, device, password, payment and referral details as mutable properties,
 * all required by the primary constructor.
 */
package com.evneto.rich_dad_poor_dad.util.other_models

/**
 * Not a data class, so equality compares instances by identity, not by field values.
 */
class UserModel (

    var codeApplied: Boolean,
    var isProUser : Boolean,
    var deviceId : String,
    var password : String,
    var referralCount : Int,
    var paymentId : String,
    var referralCode : String,
    var referrals: ReferralModel
) {
    // No-arg constructor with empty defaults
    constructor() : this(false,false,"","", 0,"","", ReferralModel())
}
