package a.a.a.a;

import a.a.a.c.a_2;
import a.a.a.e.f;
import a.a.a.e.m;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the zip library's zip file under its obfuscated name: a thin adapter over zip4j
 * 1.3.3's ZipFile, turning its ZipException into a_2.
 */
public class c {
    private final ZipFile zipFile;

    public c(String path) throws a_2 {
        try {
            this.zipFile = new ZipFile(path);
        } catch (ZipException e) {
            throw new a_2(e);
        }
    }

    /** The entries' headers. */
    public List a() throws a_2 {
        try {
            List headers = new ArrayList();
            for (Object header : this.zipFile.getFileHeaders()) {
                headers.add(new f((FileHeader) header));
            }
            return headers;
        } catch (ZipException e) {
            throw new a_2(e);
        }
    }

    /** Whether the zip is encrypted. */
    public boolean b() throws a_2 {
        try {
            return this.zipFile.isEncrypted();
        } catch (ZipException e) {
            throw new a_2(e);
        }
    }

    /** The password to extract with. */
    public void a(String password) throws a_2 {
        try {
            this.zipFile.setPassword(password);
        } catch (ZipException e) {
            throw new a_2(e);
        }
    }

    /** Extracts one entry under the destination folder. */
    public void a(f header, String destination) throws a_2 {
        try {
            this.zipFile.extractFile(header.header, destination);
        } catch (ZipException e) {
            throw new a_2(e);
        }
    }

    /** Adds the files, creating the zip when it is missing. */
    public void a(ArrayList files, m parameters) throws a_2 {
        try {
            this.zipFile.addFiles(files, parameters);
        } catch (ZipException e) {
            throw new a_2(e);
        }
    }
}
