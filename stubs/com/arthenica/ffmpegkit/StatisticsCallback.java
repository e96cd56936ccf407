// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.StatisticsCallback (ffmpeg-kit is not served).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
