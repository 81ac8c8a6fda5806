package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import values.CodePointSequence;

@RunWith(RobolectricTestRunner.class)
public class GeneralUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void lerpAndDistance() {
        assertEquals(12.5f, GeneralUtils.lerp(10, 20, 0.25f), 0f);
        assertEquals(30f, GeneralUtils.lerp(10, 20, 2f), 0f);
        assertEquals(5f, GeneralUtils.distance(0, 0, 3, 4), 1e-6f);
        assertEquals(5f, GeneralUtils.distance(1, 1, -2, -3), 1e-6f);
    }

    @Test
    public void sha256OfFilesDigestsTheFilesBackToBack() throws Exception {
        File a = tmp.newFile("a");
        File b = tmp.newFile("b");
        Files.write(a.toPath(), "hello ".getBytes(StandardCharsets.UTF_8));
        Files.write(b.toPath(), "world".getBytes(StandardCharsets.UTF_8));
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest("hello world".getBytes(StandardCharsets.UTF_8));
        String expected = Base64.getUrlEncoder().withoutPadding().encodeToString(digest);

        String hash = GeneralUtils.sha256OfFiles(Arrays.asList(a, b));
        assertEquals(expected, hash);
        assertEquals(43, hash.length());
        assertNotEquals(hash, GeneralUtils.sha256OfFiles(Arrays.asList(b, a)));
        assertEquals("47DEQpj8HBSa-_TImW-5JCeuQeRkm5NMpJWZG3hSuFU",
                GeneralUtils.sha256OfFiles(Collections.emptyList()));
    }

    @Test
    public void escapeStringEscapesQuotesControlsAndNonAscii() {
        String in = "a\"b'c\\d\u0007\b\t\n\u000b\f\r\u001b\u00e9 ~";
        String expected = "a\\\"b\\'c\\\\d\\a\\b\\t\\n\\v\\f\\r\\033\\351 ~";
        assertEquals(expected, GeneralUtils.escapeString(new CodePointSequence(in)));
    }
}
