package a.a.a.c;

import net.lingala.zip4j.exception.ZipException;

/**
 * Stand-in for the zip library's exception under its obfuscated name: a thin adapter over zip4j
 * 1.3.3's ZipException that keeps its message and its code.
 */
public class a_2 extends Exception {
    private final int code;

    public a_2(ZipException e) {
        super(e.getMessage(), e);
        this.code = e.getCode();
    }

    /** The zip4j error code. */
    public int a() {
        return this.code;
    }
}
