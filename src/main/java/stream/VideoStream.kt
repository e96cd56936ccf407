package stream

import android.os.Parcel
import android.os.Parcelable

// One stream found on a page: its quality label, its URL and the audio rendition that goes with it.
data class VideoStream(val name: String, val url: String, val audioUrl: String?) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: name, url, audioUrl. A null name or url throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(audioUrl)
    }
}
