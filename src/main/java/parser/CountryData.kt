/*
 * Holds one country record as plain strings and is Parcelable, so it can be put into an Android
 * Bundle or Intent.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Each field defaults to
 * an empty string, so an instance built with no arguments holds no nulls until one is assigned.
 */
@Parcelize
data class CountryData(var id: String? = "",
                       var name: String? ="",
                       var sign: String? ="",
                       var flag: String? ="",
                       var iso_alpha: String? ="",
                       var phone_code: String? ="",
                       var currency: String? ="",
                       var code: String? ="",
                       var amount_format: String? ="",
                       var phone_format: String? ="") : Parcelable
