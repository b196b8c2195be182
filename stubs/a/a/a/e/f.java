package a.a.a.e;

import net.lingala.zip4j.model.FileHeader;

/**
 * Stand-in for the zip library's file header under its obfuscated name: a thin adapter over zip4j
 * 1.3.3's FileHeader.
 */
public class f {
    public final FileHeader header;

    public f(FileHeader header) {
        this.header = header;
    }

    /** The entry's name inside the zip. */
    public String o() {
        return this.header.getFileName();
    }
}
