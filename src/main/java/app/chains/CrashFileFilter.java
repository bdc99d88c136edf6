/*
 * Filters a directory listing down to crash report files by testing only the file name.
 */
package app.chains;

import java.io.File;
import java.io.FileFilter;

import text.StringUtils2;

/** Accepts crash report files named crash_*.json. */
public final class CrashFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        // Both checks must pass: "crash_1.json" is accepted, "crash_1.txt" is not.
        return StringUtils2.startsWith(name, "crash_", false) && StringUtils2.endsWith(file.getName(), ".json", false);
    }
}
