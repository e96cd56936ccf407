// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegSession: the arguments, the three callbacks, the result.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    final String[] arguments;
    final FFmpegSessionCompleteCallback completeCallback;
    final LogCallback logCallback;
    final StatisticsCallback statisticsCallback;
    volatile ReturnCode returnCode;

    private FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback,
                          StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    /**
     * logRedirectionStrategy is ignored, unlike ffmpeg-kit, where it decides whether the session's
     * logs also go to logcat.
     */
    public static FFmpegSession create(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                                       LogCallback logCallback, StatisticsCallback statisticsCallback,
                                       LogRedirectionStrategy logRedirectionStrategy) {
        return new FFmpegSession(arguments, completeCallback, logCallback, statisticsCallback);
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
