// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.LogRedirectionStrategy (ffmpeg-kit is not served).
package com.arthenica.ffmpegkit;

public enum LogRedirectionStrategy {
    PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED
}
