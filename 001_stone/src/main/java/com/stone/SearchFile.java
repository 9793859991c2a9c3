/*
 * Walks the given files and folders depth-first, recursing into each listable folder, and prints
 * the absolute path of every regular file above 50 MB.
 */
package com.stone;

import java.io.File;
import java.util.ArrayList;

public class SearchFile {

    public static void each(ArrayList<File> allFiles, File[] every) {
        for (File file : every) {
            if (file.isDirectory()) {
                // A folder that cannot be listed gives null and is skipped.
                File[] inside = file.listFiles();
                if (inside != null) {
                    each(allFiles,inside);
                }
            } else if (file.isFile()) {
                // -------------------- 查找大文件 （50M）--------------------
                if (file.length() > 52428800) {
                    System.out.println(file.getAbsolutePath());
                }
            }
        }

    }
}
