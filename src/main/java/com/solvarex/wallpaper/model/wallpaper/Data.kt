/*
 * Describes one wallpaper entry with its categories, colors, flags, like count and ad marker, and
 * makes it Parcelable. writeToParcel emits every field in declaration order, and the secondary
 * constructor used by CREATOR reads them back in that order. Nested lists are written with the
 * Category and Color writers, and nullable primitives go through private helpers that add a
 * presence flag, so null survives the round trip.
 */
package com.solvarex.wallpaper.model.wallpaper

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val _id: String?,
    val categories: List<Category>?,
    val code: String?,
    val colors: List<Color>?,
    val img: String?,
    var isFavourite: Boolean?,
    var isLiked: Boolean?,
    val isPremium: Boolean?,
    val key: String?,
    val name: String?,
    val position: String?,
    val randomValue: Double?,
    val status: Boolean?,
    var totalLikes: Int?,
    var isAdView: Boolean? = false
) : Parcelable {
    /**
     * Any change to the fields must be mirrored here and in writeToParcel, because one mismatch
     * shifts every later read. isAdView is read from the parcel, so its default false applies only
     * to direct construction.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readListValue(Category.CREATOR),
        parcel.readString(),
        parcel.readListValue(Color.CREATOR),
        parcel.readString(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readBooleanValue(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDoubleValue(),
        parcel.readBooleanValue(),
        parcel.readIntValue(),
        parcel.readBooleanValue()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeListValue(categories, flags)
        parcel.writeString(code)
        parcel.writeListValue(colors, flags)
        parcel.writeString(img)
        parcel.writeBooleanValue(isFavourite)
        parcel.writeBooleanValue(isLiked)
        parcel.writeBooleanValue(isPremium)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(position)
        parcel.writeDoubleValue(randomValue)
        parcel.writeBooleanValue(status)
        parcel.writeIntValue(totalLikes)
        parcel.writeBooleanValue(isAdView)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.

private fun <T> Parcel.readListValue(creator: Parcelable.Creator<T>): List<T>? {
    // A 0 flag means the list was null, and nothing else was written for it.
    if (readInt() == 0) {
        return null
    }
    // The count follows the flag, and the items follow with no per-item flag, each read by the
    // element's creator. For example, two categories appear as 1, 2, then three strings each.
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}

private fun <T : Parcelable> Parcel.writeListValue(list: List<T>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

private fun Parcel.readBooleanValue(): Boolean? {
    // A present value takes two ints: true is 1,1 and false is 1,0, while a lone 0 is null.
    return if (readInt() == 0) null else readInt() != 0
}

private fun Parcel.writeBooleanValue(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

private fun Parcel.readDoubleValue(): Double? {
    // A 0 flag means null, and no double follows it.
    return if (readInt() == 0) null else readDouble()
}

private fun Parcel.writeDoubleValue(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

private fun Parcel.readIntValue(): Int? {
    // A present int takes two slots, so 7 is stored as 1,7.
    return if (readInt() == 0) null else readInt()
}

private fun Parcel.writeIntValue(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}
