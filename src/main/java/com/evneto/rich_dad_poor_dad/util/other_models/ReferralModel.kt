package com.evneto.rich_dad_poor_dad.util.other_models

/**
 * A device that applied a user's referral code; the no-argument form is the empty one UserModel uses.
 */
class ReferralModel(var deviceId: String = "")
