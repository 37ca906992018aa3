/*
 * Checks ImageSizeUtils on one 1000 x 500 source and, mostly, a 300 x 300 target: the decode
 * sample size, the display scale, and how a view's missing size is replaced by a fallback.
 */
package com.a.a.c;

import static org.junit.Assert.assertEquals;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

import org.junit.Test;

public class ImageSizeUtilsTest {
    private final ImageSize src = new ImageSize(1000, 500);
    private final ImageSize target = new ImageSize(300, 300);

    @Test
    public void inSampleSizeFitsInsideOrCropsWithAndWithoutPowerOfTwo() {
        // The side ratios are 1000/300 ≈ 3.3 and 500/300 ≈ 1.7. FIT_INSIDE expects 3 from the
        // larger ratio, cut to 2 when a power of two is asked. CROP follows the smaller ratio: 1
        // here, 2 for 500/200 = 2.5, and 4 from the 5 that a 200 x 100 target gives on both sides.
        assertEquals(2, ImageSizeUtils.calculateInSampleSize(src, target, ViewScaleType.FIT_INSIDE, true));
        assertEquals(3, ImageSizeUtils.calculateInSampleSize(src, target, ViewScaleType.FIT_INSIDE, false));
        assertEquals(1, ImageSizeUtils.calculateInSampleSize(src, target, ViewScaleType.CROP, true));
        assertEquals(2, ImageSizeUtils.calculateInSampleSize(src, new ImageSize(200, 200), ViewScaleType.CROP, false));
        assertEquals(4, ImageSizeUtils.calculateInSampleSize(src, new ImageSize(200, 100), ViewScaleType.CROP, true));
    }

    @Test
    public void imageScaleFollowsTheScaleTypeAndStretchesOnlyWhenAsked() {
        // FIT_INSIDE takes 300/1000 = 0.3, the smaller of the two ratios, while CROP takes 300/500
        // = 0.6.
        assertEquals(0.3f, ImageSizeUtils.computeImageScale(src, target, ViewScaleType.FIT_INSIDE, false), 0.001f);
        assertEquals(0.6f, ImageSizeUtils.computeImageScale(src, target, ViewScaleType.CROP, false), 0.001f);
        ImageSize small = new ImageSize(100, 50);
        // For a 100 x 50 image the fitting scale is 300/100 = 3, but it stays at 1 unless
        // stretching is allowed.
        assertEquals(1f, ImageSizeUtils.computeImageScale(small, target, ViewScaleType.FIT_INSIDE, false), 0.001f);
        assertEquals(3f, ImageSizeUtils.computeImageScale(small, target, ViewScaleType.FIT_INSIDE, true), 0.001f);
    }

    @Test
    public void targetSizeFallsBackPerSideWhenTheViewHasNone() {
        // The width of 0 is replaced by the fallback's 320, while the height of 50 is kept.
        ImageSize size = ImageSizeUtils.resolveTargetSize(
                new NonViewAware(new ImageSize(0, 50), ViewScaleType.CROP), new ImageSize(320, 480));
        assertEquals(320, size.getWidth());
        assertEquals(50, size.getHeight());
    }
}
