/*
 * Packs a list of files into one zip archive, creating the archive's parent directories first.
 * Each entry is named by its file name alone, so any folders in the input paths are flattened.
 */
package cn.ellaza.agent.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 打包文件
 */
public class ZipUtils {

    private ZipUtils() {
    }

    /**
     * 把 filePaths 中的文件按文件名打包为 zipPath
     */
    public static void zipTool(List<String> filePaths, String zipPath) throws IOException {
        File zipFile = new File(zipPath);
        if (zipFile.getParentFile() != null) {
            zipFile.getParentFile().mkdirs();
        }
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
        try {
            byte[] buf = new byte[8192];
            for (String path : filePaths) {
                File file = new File(path);
                // Two inputs with the same file name produce the same entry name, and
                // ZipOutputStream throws a ZipException on a duplicate entry.
                zos.putNextEntry(new ZipEntry(file.getName()));
                InputStream in = new FileInputStream(file);
                try {
                    int len;
                    // Copies in 8 KB chunks; if an input file is missing, FileInputStream throws
                    // and the outer finally still closes the partly written archive.
                    while ((len = in.read(buf)) != -1) {
                        zos.write(buf, 0, len);
                    }
                } finally {
                    in.close();
                }
                zos.closeEntry();
            }
        } finally {
            zos.close();
        }
    }
}
