// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.ReturnCode: the ffmpeg program's exit code.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 0;
    }

    public int getValue() {
        return value;
    }
}
