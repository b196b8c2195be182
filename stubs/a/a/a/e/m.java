package a.a.a.e;

import net.lingala.zip4j.model.ZipParameters;

/**
 * Stand-in for the zip library's parameters under their obfuscated name: a thin adapter over
 * zip4j 1.3.3's ZipParameters, whose int codes (8 deflate, 0 standard encryption) are the same.
 */
public class m extends ZipParameters {
    /** Compression method. */
    public void a(int method) {
        setCompressionMethod(method);
    }

    /** Compression level. */
    public void c(int level) {
        setCompressionLevel(level);
    }

    /** Whether the added files are encrypted. */
    public void a(boolean encrypt) {
        setEncryptFiles(encrypt);
    }

    /** Encryption method. */
    public void b(int method) {
        setEncryptionMethod(method);
    }

    /** Password of the added files. */
    public void a(String password) {
        setPassword(password);
    }

    /** Folder inside the zip that the added files go into. */
    public void b(String folder) {
        setRootFolderInZip(folder);
    }
}
