/*
 * Carries a url, a title, an optional list of mp4 URLs and an optional list of VideoStream objects
 * through a Parcel.
 */
package com.garralia.downloader.video.mp4.player.utils

import android.os.Parcel
import android.os.Parcelable
import stream.VideoStream

data class ResultDownloads(
    val url: String,
    val title: String,
    val mp4: List<String>?,
    val urls: List<VideoStream>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeStringList(mp4)
        // A leading 1 or 0 records whether the stream list exists. For two streams the parcel
        // holds 1, then 2, then each stream's own fields in order.
        urls?.let { videoStreams ->
            parcel.writeInt(1)
            parcel.writeInt(videoStreams.size)
            videoStreams.forEach { videoStream ->
                videoStream.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResultDownloads> = object : Parcelable.Creator<ResultDownloads> {
            // Fields are read in the order writeToParcel wrote them. A null url or title fails the
            // !! check. A 0 flag yields a null stream list, and otherwise the count read next
            // sizes the list.
            override fun createFromParcel(parcel: Parcel) = ResultDownloads(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { VideoStream(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<ResultDownloads>(size)
        }
    }
}
