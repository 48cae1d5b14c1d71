/*
 * Checks Util's pure helpers: age and gender conversion between on-screen labels and server keys
 * in both directions, the fallback for input it does not know, and email validation.
 */
package com.solvarex.wallpaper

import com.solvarex.wallpaper.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest : AppTest() {

    @Test
    fun ageAndGenderLabelsRoundTripThroughServerKeys() {
        // "55-64" pairs with "55_above", not "55_64", and the loop requires the pair to round-trip
        // both ways like the others.
        val ages = mapOf("Under 18" to "under_18", "18-24" to "18_24", "25-34" to "25_34",
            "35-44" to "35_44", "45-54" to "45_54", "55-64" to "55_above", "Over 65" to "over_65")
        for ((label, key) in ages) {
            assertEquals(key, Util.passAgeFormat(label))
            assertEquals(label, Util.getAgeFormat(key))
        }
        val genders = mapOf("male" to "MALE", "female" to "FEMALE", "other" to "PREFER_NOT_TO_SAY")
        for ((choice, key) in genders) assertEquals(key, Util.passGenderFormat(choice))
        // Capitalised labels go through passGenderFormat and back through getGenderFormat, so
        // "Male" must reach the same key as "male" above. For example, "Prefer not to say" goes to
        // "PREFER_NOT_TO_SAY" and back.
        for (label in listOf("Male", "Female", "Prefer not to say")) {
            assertEquals(label, Util.getGenderFormat(Util.passGenderFormat(label)))
        }
        // Input with no match, including the empty string, must give the literal "Unknown" in all
        // four directions, not null or an exception.
        for (unknown in listOf("", "60_plus", "Over 70")) {
            assertEquals("Unknown", Util.getAgeFormat(unknown))
            assertEquals("Unknown", Util.passAgeFormat(unknown))
            assertEquals("Unknown", Util.getGenderFormat(unknown))
            assertEquals("Unknown", Util.passGenderFormat(unknown))
        }
    }

    @Test
    fun emailValidation() {
        assertTrue(Util.isEmailValid("jo.doe-1@mail.example.com"))
        // Each rejected address breaks one rule: no @, no dot after the @, a space before the @, a
        // space after it, and empty input.
        for (bad in listOf("jo.example.com", "jo@example", "jo doe@example.com", "jo@exa mple.com", "")) {
            assertFalse(bad, Util.isEmailValid(bad))
        }
    }
}
