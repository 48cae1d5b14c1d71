/*
 * Holds a color's id, code and name as nullable strings. CREATOR rebuilds it through the secondary
 * constructor, which reads the strings in the same order writeToParcel writes them.
 */
package com.solvarex.wallpaper.model.wallpaper

import android.os.Parcel
import android.os.Parcelable

data class Color(
    val _id: String?, val color_code: String?, val name: String?
) : Parcelable {
    /**
     * All three fields are strings, so reordering these reads would silently swap values instead
     * of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(color_code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            return Color(parcel)
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }
}
