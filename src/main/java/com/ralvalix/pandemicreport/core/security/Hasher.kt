/*
 * Hashes a fixed key with the user's id, device type and seven symptom values using SHA-256. The
 * parts are joined by underscores. %064x keeps leading zeros, so the hex result is always 64
 * characters.
 */
package com.ralvalix.pandemicreport.core.security

import com.ralvalix.pandemicreport.core.model.User
import java.math.BigInteger
import java.security.MessageDigest

object Hasher {
    private const val SECRET_MOBILE_KEY = "SECRET_MOBILE_KEY_PLACEHOLDER"

    fun getHash(user: User) : String {
        val str = getString(user)

        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(str.toByteArray())

        return String.format("%064x", BigInteger(1, digest))
    }

    private fun getString(user : User) : String {
        // The seven %d slots need integral values; any other type makes format throw at run time.
        return java.lang.String.format(
            "%s_%s_%s_%d_%d_%d_%d_%d_%d_%d" ,
            SECRET_MOBILE_KEY,
            user.uniqueId,
            user.deviceType,
            user.cough,
            user.fever,
            user.runnyNose,
            user.nasalCongestion,
            user.soreThroat,
            user.difficultyBreathing,
            user.tiredness
        )
    }
}
