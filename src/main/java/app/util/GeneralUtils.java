/*
 * Static helpers for floats, file hashing and string escaping. lerp and distance handle linear
 * interpolation and the distance between two points. sha256OfFiles hashes the concatenated bytes
 * of several files with the "SHA256" digest and returns URL-safe Base64. escapeString turns a code
 * point sequence into literal text with backslash and octal escapes.
 */
package app.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import values.CodePointSequence;

public class GeneralUtils {

    /**
     * Gives x at ratio 0 and y at ratio 1; ratios outside 0..1 extrapolate. Example: lerp(10, 20,
     * 0.25) = 5 + 7.5 = 12.5.
     */
    public static float lerp(float x, float y, float ratio) {
        return ratio * y + (1f - ratio) * x;
    }

    /**
     * The arguments are two points, (dx, dy) and (dx2, dy2); e.g. (0, 0) to (3, 4) gives 5.
     */
    public static float distance(float dx, float dy, float dx2, float dy2) {
        return (float) Math.hypot(dx2 - dx, dy2 - dy);
    }

    /**
     * All files feed one digest in list order, so the result depends on order but not on where one
     * file ends. Example: "xy" then "z" hashes the same as "x" then "yz". An empty list hashes no
     * input at all.
     */
    public static String sha256OfFiles(List<File> files) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];

        for (File file : files) {
            InputStream inputStream = new FileInputStream(file);

            try {
                int read;
                // read returns -1 at end of stream; a zero-length read adds nothing and the loop
                // continues.
                do {
                    read = inputStream.read(buffer);
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable throwable) {
                // On any failure the stream is closed and a close error is dropped. The original
                // throwable is rethrown, so no later file is read.
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }

                throw throwable;
            }

            inputStream.close();
        }

        // Uses the URL-safe alphabet, with no line breaks and no trailing '=' padding.
        return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }


    /**
     * Walks the sequence by code point index. Quote, backslash, apostrophe and code points 7 to 13
     * get named escapes, and printable ASCII 32 to 126 is copied as is. Everything else becomes a
     * backslash followed by three octal digits.
     */
    public static String escapeString(CodePointSequence cps) {
        StringBuilder sb = new StringBuilder(cps.length());

        for (int i = 0; i < cps.length(); ++i) {
            int cp = cps.codePointAt(i);
            String ecp = null;
            if (cp == 34) {
                ecp = "\\\"";
            } else if (cp == 92) {
                ecp = "\\\\";
            } else if (cp == 39) {
                ecp = "\\'";
            } else if (cp >= 7 && cp <= 13) {
                switch (cp) {
                    case 7:
                        ecp = "\\a";
                        break;
                    case 8:
                        ecp = "\\b";
                        break;
                    case 9:
                        ecp = "\\t";
                        break;
                    case 10:
                        ecp = "\\n";
                        break;
                    case 11:
                        ecp = "\\v";
                        break;
                    case 12:
                        ecp = "\\f";
                        break;
                    case 13:
                        ecp = "\\r";
                }
            }

            if (ecp != null) {
                sb.append(ecp);
            } else if (cp >= 32 && cp <= 126) {
                sb.append((char) cp);
            } else {
                // three-digit octal escape
                sb.append('\\');
                // The digits come from the low eight bits only: cp 200 gives 3, 1, 0, so "\310",
                // and cp 0 gives "\000".
                sb.append((char) ('0' + (cp >>> 6 & 3)));
                sb.append((char) ('0' + (cp >>> 3 & 7)));
                sb.append((char) ('0' + (cp & 7)));
            }
        }

        return sb.toString();
    }
}
