/*
 * Immutable holder for two files, a size and a type string, with equality, hashing and printing
 * over all four fields.
 */
package app.wallet4;

import java.io.File;

public final class FileQuad {
    public final File sourceFile;
    public final File targetFile;
    public final Long sizeBytes;
    public final String mimeType;

    public FileQuad(File file, File file2, Long l, String str) {
        this.sourceFile = file;
        this.targetFile = file2;
        this.sizeBytes = l;
        this.mimeType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FileQuad)) {
                return false;
            }
            FileQuad fileQuad = (FileQuad) obj;
            // Each field is compared by calling equals on this instance's value. If that field is
            // null, the call throws NullPointerException, even though Long and String admit null.
            if (!this.sourceFile.equals(fileQuad.sourceFile) || !this.targetFile.equals(fileQuad.targetFile) || !this.sizeBytes.equals(fileQuad.sizeBytes) || !this.mimeType.equals(fileQuad.mimeType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31: ((source·31 + target)·31 + size)·31 +
        // mime. Instances that are equal under equals therefore get equal hashes, and a null field
        // throws here too.
        return this.mimeType.hashCode() + ((this.sizeBytes.hashCode() + ((this.targetFile.hashCode() + (this.sourceFile.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the positional labels first to fourth, not the field names.
        return "Quad(first=" + this.sourceFile + ", second=" + this.targetFile + ", third=" + this.sizeBytes + ", fourth=" + this.mimeType + ")";
    }
}
