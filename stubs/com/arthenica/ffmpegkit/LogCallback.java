// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.LogCallback (ffmpeg-kit is not served).
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
