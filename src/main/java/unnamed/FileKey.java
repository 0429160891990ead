/*
 * Identifies a file by its device and inode numbers and by whether it is a symbolic link, all read
 * from a stat call. On API level 21 and later, fromPath uses lstat, so a link is described as
 * itself and not as its target, and fromFileDescriptor uses fstat. Older releases hand both cases
 * to FileStatFallback. callWithIoException turns any failure of the stat call into an IOException,
 * so callers handle just one checked exception type.
 */
package unnamed;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileKey {
    public final long device;
    public final long inode;
    public final boolean symbolicLink;

    /**
     * The marker parameter is ignored; it only picks out this overload, which forwards to the
     * three-argument constructor.
     */
    public FileKey(long device, long inode, boolean symbolicLink, SyntheticMarker syntheticMarker) {
        this(device, inode, symbolicLink);
    }

    public FileKey(long device, long inode, boolean symbolicLink) {
        this.device = device;
        this.inode = inode;
        this.symbolicLink = symbolicLink;
    }

    public static FileKey fromPath(String path) throws IOException {
        if (Build.VERSION.SDK_INT < 21) {
            return FileStatFallback.fromPath(path);
        }
        StructStat stat = callWithIoException(() -> {
            return Os.lstat(path);
        });
        // S_ISLNK tests the file-type bits of st_mode, so the flag is true only for a link itself,
        // as lstat reports it.
        return new FileKey(stat.st_dev, stat.st_ino, OsConstants.S_ISLNK(stat.st_mode));
    }

    public static FileKey fromFileDescriptor(FileDescriptor fd) throws IOException {
        if (Build.VERSION.SDK_INT < 21) {
            return FileStatFallback.fromFileDescriptor(fd);
        }
        StructStat stat = callWithIoException(() -> {
            return Os.fstat(fd);
        });
        return new FileKey(stat.st_dev, stat.st_ino, OsConstants.S_ISLNK(stat.st_mode));
    }

    public static <T> T callWithIoException(Callable<T> callable) throws IOException {
        try {
            return callable.call();
        } catch (Throwable e) {
            throw new IOException(e);
        }
    }
}
