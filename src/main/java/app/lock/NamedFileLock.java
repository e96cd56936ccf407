/*
 * Serializes work under a name: threads in this process share one ReentrantLock per name through a
 * static registry, and lock(true) also takes an exclusive OS lock on a name.lck file so other
 * processes wait too. lock takes the thread lock first, then the file lock; unlock closes the
 * channel, dropping the file lock, then releases the thread lock, so both calls belong on the same
 * thread.
 */
package app.lock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
    // One in-process lock per name, shared by all instances
    public static final HashMap lockRegistry = new HashMap();
    public FileChannel channel;
    public final boolean useFileLock;
    public final File lockFile;
    public final Lock threadLock;

    public NamedFileLock(String name, File lockDirectory, boolean useFileLock) {
        this.useFileLock = useFileLock;
        // Example: name "cache" with directory d gives d/cache.lck; a null directory leaves
        // lockFile null.
        lockFile = lockDirectory != null ? new File(lockDirectory, name.concat(".lck")) : null;
        // Synchronizing on the registry makes get-or-create atomic, so two instances with one name
        // always share one lock.
        synchronized (lockRegistry) {
            Object lock = lockRegistry.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                lockRegistry.put(name, lock);
            }
            threadLock = (Lock)lock;
        }
    }

    public final void lock(boolean acquireFile) {
        threadLock.lock();
        if (acquireFile) {
            File file = lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                } else {
                    File dir = file.getParentFile();
                    if (dir != null) dir.mkdirs();
                    FileChannel channel = new FileOutputStream(file).getChannel();
                    try {
                        channel.lock();
                    } catch (IOException lockError) {
                        // The file stays open only while it is locked.
                        channel.close();
                        throw lockError;
                    }
                    this.channel = channel;
                }
            } catch (IOException ex) {
                // A failed open or lock leaves no channel, so unlock closes nothing, but the
                // thread lock stays held and unlock is still required.
                channel = null;
            }
        }
    }

    public final void unlock() {
        try {
            FileChannel channel = this.channel;
            if (channel != null) channel.close();
        } catch (IOException exception) {
            // Ignore
        }
        threadLock.unlock();
    }
}
