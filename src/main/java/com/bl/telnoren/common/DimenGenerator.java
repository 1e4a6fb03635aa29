/*
 * Derives smaller dimension resources from values/dimens.xml for wider screens. It reads the file
 * line by line and scales integer dimens by 0.6, 0.75 and 0.9 for sw480dp, sw600dp and sw720dp. It
 * copies them unchanged for sw800dp and w820dp. It prints the first four results and writes each
 * to its resource folder. Paths are relative to the working directory, so it must be run from the
 * folder that holds com.bl.telnoren.
 */
package com.bl.telnoren.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public final class DimenGenerator {
    public static void gen() {
        BufferedReader reader = null;
        File file = new File("./com.bl.telnoren/src/main/res/values/dimens.xml");
        StringBuilder sw480 = new StringBuilder();
        StringBuilder sw600 = new StringBuilder();
        StringBuilder sw720 = new StringBuilder();
        StringBuilder sw800 = new StringBuilder();
        StringBuilder w820 = new StringBuilder();
        try {
            System.out.println("生成不同分辨率：");
            reader = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines without a closing dimen tag, such as the XML header and resources tags,
                // are copied unchanged to every output.
                if (line.contains("</dimen>")) {
                    // Assumes one dimen per line whose value is an integer followed by a
                    // two-letter unit. For <dimen name="a">20dp</dimen>, before is <dimen
                    // name="a">, after is dp</dimen>, and size is 20.
                    String before = line.substring(0, line.indexOf(">") + 1);
                    // The substring starts two characters before the last '<', so it holds the
                    // unit plus the closing tag.
                    String after = line.substring(line.lastIndexOf("<") - 2);
                    // A value such as 12.5 throws NumberFormatException, which is not an
                    // IOException, so it escapes the catch below and nothing is written.
                    int size = Integer.valueOf(line.substring(line.indexOf(">") + 1, line.indexOf("</dimen>") - 2));

                    // For 20dp, Math.round(12.0) gives 12, and sw600 and sw720 get 15 and 18; 25dp
                    // gives round(15.0)=15, 18.75 rounds to 19 and 22.5 to 23. readLine drops line
                    // terminators and none are appended, so each generated file holds all of its
                    // XML on a single line.
                    sw480.append(before).append((int) Math.round(size * 0.6)).append(after);
                    sw600.append(before).append((int) Math.round(size * 0.75)).append(after);
                    sw720.append(before).append((int) Math.round(size * 0.9)).append(after);
                    sw800.append(line);
                    w820.append(line);
                } else {
                    sw480.append(line);
                    sw600.append(line);
                    sw720.append(line);
                    sw800.append(line);
                    w820.append(line);
                }

            }
            // On success the reader is closed here; the finally block closes it again, and it also
            // covers the path where reading failed.
            reader.close();

            System.out.println("<!--  sw480 -->");
            System.out.println(sw480);
            System.out.println("<!--  sw600 -->");
            System.out.println(sw600);
            System.out.println("<!--  sw720 -->");
            System.out.println(sw720);
            System.out.println("<!--  sw800 -->");
            System.out.println(sw800);

            // FileWriter cannot create missing folders, so a missing values-swNNNdp directory
            // makes writeFile print the error and the loop goes on to the next file.
            writeFile("./com.bl.telnoren/src/main/res/values-sw480dp/dimens.xml",sw480.toString());
            writeFile("./com.bl.telnoren/src/main/res/values-sw600dp/dimens.xml",sw600.toString());
            writeFile("./com.bl.telnoren/src/main/res/values-sw720dp/dimens.xml",sw720.toString());
            writeFile("./com.bl.telnoren/src/main/res/values-sw800dp/dimens.xml",sw800.toString());
            writeFile("./com.bl.telnoren/src/main/res/values-w820dp/dimens.xml",w820.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Overwrites path with text plus a line separator; an IOException is printed and swallowed, so
     * the caller never learns of the failure.
     */
    public static void writeFile(String path,String text) {
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(new BufferedWriter(new FileWriter(path)));
            pw.println(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // pw stays null only when opening the file failed; closing it flushes the buffered text to
        // disk.
        if (pw != null) {
            pw.close();
        }
    }
}
