/*
 * Checks that the three helper classes act on real platform objects. m(params, 1) must set the
 * cutout mode, and m(2, 3) must build a crypto pattern with encrypt 2 and skip 3. The last m(", ",
 * "[", "]") must give a joiner that prints "[a, b]" after adding a and b.
 */
package com.daltelix.bydrcmob.russian3000;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodec;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Platform$Java8$$ExternalSyntheticApiModelOutline0;

@RunWith(RobolectricTestRunner.class)
public class PlatformWrappersTest {

    @Test
    public void wrappersReturnAndSetThePlatformObjects() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        androidx.work.Constraints$Builder$$ExternalSyntheticApiModelOutline0.m(params, 1);
        assertEquals(1, params.layoutInDisplayCutoutMode);
        MediaCodec.CryptoInfo.Pattern pattern = androidx.work.Constraints$Builder$$ExternalSyntheticApiModelOutline0.m(2, 3);
        assertEquals(2, pattern.getEncryptBlocks());
        assertEquals(3, pattern.getSkipBlocks());
        assertEquals("[a, b]", Platform$Java8$$ExternalSyntheticApiModelOutline0.m(", ", "[", "]").add("a").add("b").toString());
    }
}
