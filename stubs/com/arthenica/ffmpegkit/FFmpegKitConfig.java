// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKitConfig (ffmpeg-kit is not served): a session runs
// Debian's ffmpeg program with the same arguments on a background thread; every line it prints goes to the log
// callback, its progress lines also to the statistics callback, and its exit code to the complete callback.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegKitConfig {
    private static final ExecutorService asyncExecutorService = Executors.newFixedThreadPool(10);
    private static final Pattern SIZE = Pattern.compile("size=\\s*(\\d+)kB");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern SPEED = Pattern.compile("speed=\\s*([\\d.]+)x");

    public static LogRedirectionStrategy getLogRedirectionStrategy() {
        return LogRedirectionStrategy.PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED;
    }

    public static void asyncFFmpegExecute(FFmpegSession session) {
        asyncExecutorService.submit(() -> execute(session));
    }

    private static void execute(FFmpegSession session) {
        int exitCode;
        try {
            List<String> command = new ArrayList<>();
            command.add("ffmpeg");
            command.addAll(Arrays.asList(session.arguments));
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            // ffmpeg ends its progress lines with \r and the others with \n.
            Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c == '\n' || c == '\r') {
                    emit(session, line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            emit(session, line.toString());
            exitCode = process.waitFor();
        } catch (IOException | InterruptedException e) {
            exitCode = 1;
        }
        session.returnCode = new ReturnCode(exitCode);
        try {
            if (session.completeCallback != null) session.completeCallback.apply(session);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void emit(FFmpegSession session, String line) {
        if (line.isEmpty()) return;
        try {
            // Each Log holds only the line text, with no session id or log level, which
            // ffmpeg-kit's Log carries.
            if (session.logCallback != null) session.logCallback.apply(new Log(line));
            Matcher time = TIME.matcher(line);
            // Size is the printed kB figure times 1024, and a missing size or speed gives 0. In
            // ffmpeg-kit, Statistics come from the native library and also carry frame number,
            // fps, quality and bitrate.
            if (session.statisticsCallback != null && time.find()) {
                Matcher size = SIZE.matcher(line);
                Matcher speed = SPEED.matcher(line);
                double ms = (Long.parseLong(time.group(1)) * 3600 + Long.parseLong(time.group(2)) * 60
                        + Double.parseDouble(time.group(3))) * 1000;
                session.statisticsCallback.apply(new Statistics(size.find() ? Long.parseLong(size.group(1)) * 1024 : 0,
                        ms, speed.find() ? Double.parseDouble(speed.group(1)) : 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
