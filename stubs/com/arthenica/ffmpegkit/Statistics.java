// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.Statistics, read from ffmpeg's progress line.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long size;
    private final double time;
    private final double speed;

    public Statistics(long size, double time, double speed) {
        this.size = size;
        this.time = time;
        this.speed = speed;
    }

    /** Bytes written so far. */
    public long getSize() {
        return size;
    }

    /** Position reached, in milliseconds. */
    public double getTime() {
        return time;
    }

    public double getSpeed() {
        return speed;
    }
}
