/*
 * Checks that SearchFile.each walks nested folders and prints only the absolute paths of files
 * strictly longer than 52428800 bytes, one path per line.
 */
package com.stone;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SearchFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void printsOnlyFilesOverFiftyMegabytesInNestedFolders() throws Exception {
        File nested = folder.newFolder("a", "b");
        // One byte over 52428800 (50 × 1024 × 1024), so it must be printed, while limit.bin at
        // exactly that size must not be.
        File big = sparse(new File(nested, "big.bin"), 52428801);
        sparse(new File(nested, "limit.bin"), 52428800);
        sparse(folder.newFile("small.txt"), 10);
        // Skipped, not a crash, where it cannot be listed (not for root, who can list it all).
        folder.newFolder("locked").setReadable(false);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Captures standard output, and the finally puts the console back even if each throws.
        System.setOut(new PrintStream(out, true));
        try {
            SearchFile.each(new ArrayList<>(), new File[] {folder.getRoot()});
        } finally {
            System.setOut(console);
        }
        assertEquals(big.getAbsolutePath() + System.lineSeparator(), out.toString());
    }

    /**
     * setLength grows the file without writing its bytes, so the large files cost little time to
     * make.
     */
    private static File sparse(File file, long length) throws Exception {
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            data.setLength(length);
        }
        return file;
    }
}
