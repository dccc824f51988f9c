/*
 * Checks the code IjkUtil.validateM3U8Video returns for video abc_1 as its files appear one by one
 * under the download folder set on the shared PolyvSDKClient singleton. With no folder or no
 * playlist the result is 2, and it rises by one with each piece added; once the key file exists it
 * is 1.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.ijk.IjkUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IjkUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void tellsACompleteVideoFromEachMissingPiece() throws Exception {
        PolyvSDKClient.getInstance().setDownloadDir(null);
        assertEquals(2, IjkUtil.validateM3U8Video("abc_1", 1));
        PolyvSDKClient.getInstance().setDownloadDir(folder.getRoot());
        assertEquals(2, IjkUtil.validateM3U8Video("abc_1", 1));
        File m3u8 = folder.newFile("abc_1.m3u8");
        assertEquals(3, IjkUtil.validateM3U8Video("abc_1", 1));
        Files.write(m3u8.toPath(), "#EXTM3U\n#EXTINF:10,\n".getBytes("UTF-8"));
        assertEquals(4, IjkUtil.validateM3U8Video("abc_1", 1));
        Files.write(m3u8.toPath(), "#EXTM3U\n#EXTINF:10,\n/abc_1/0.ts\n".getBytes("UTF-8"));
        assertEquals(5, IjkUtil.validateM3U8Video("abc_1", 1));
        // The segment goes two levels down, at abc_1/abc_1/0.ts under the download folder, and
        // assertTrue on createNewFile makes sure the file was really made before the check.
        assertTrue(new File(folder.newFolder("abc_1", "abc_1"), "0.ts").createNewFile());
        assertEquals(6, IjkUtil.validateM3U8Video("abc_1", 1));
        folder.newFile("abc_1.key");
        assertEquals(1, IjkUtil.validateM3U8Video("abc_1", 1));
    }
}
