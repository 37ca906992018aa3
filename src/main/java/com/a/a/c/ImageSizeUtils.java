/*
 * Works out how much a decoded image should shrink to suit a target view. It gives an integer
 * subsampling factor, a target size that falls back per axis when the view reports none, and a
 * float scale for resizing. Both scale methods compare source-to-target ratios on each axis and
 * choose between them by ViewScaleType: FIT_INSIDE follows the larger ratio, CROP the smaller. The
 * methods are static and keep no state.
 */
package com.a.a.c;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public final class ImageSizeUtils {
   public static int calculateInSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType scaleType, boolean powerOf2Scale) {
      int srcWidth = srcSize.getWidth();
      int srcHeight = srcSize.getHeight();
      int targetWidth = targetSize.getWidth();
      int targetHeight = targetSize.getHeight();
      // Integer division, so a zero target width or height throws ArithmeticException; callers
      // must pass positive target sizes.
      int widthScale = srcWidth / targetWidth;
      int heightScale = srcHeight / targetHeight;
      int scale;
      switch (scaleType) {
         case FIT_INSIDE:
            if(powerOf2Scale) {
               scale = 1;
               // Halves while either halved side still reaches the target; e.g. source 1000x400
               // and target 200x200 go to 500x200 (scale 2), then 250x100 (scale 4), then stop
               // because 125 and 50 are both below 200.
               while(srcWidth / 2 >= targetWidth || srcHeight / 2 >= targetHeight) {
                  srcWidth /= 2;
                  srcHeight /= 2;
                  scale *= 2;
               }
               break;
            }

            // Same 1000x400 into 200x200: the ratios are 5 and 2, so FIT_INSIDE picks 5.
            scale = Math.max(widthScale, heightScale);
            break;
         case CROP:
            if(powerOf2Scale) {
               scale = 1;
               // Halves only while both halved sides stay at least the target; the 1000x400
               // example stops after 500x200 with scale 2, since 100 is below 200.
               while(srcWidth / 2 >= targetWidth && srcHeight / 2 >= targetHeight) {
                  srcWidth /= 2;
                  srcHeight /= 2;
                  scale *= 2;
               }
               break;
            }

            // The 1000x400 example picks min(5, 2) = 2.
            scale = Math.min(widthScale, heightScale);
            break;
         default:
            scale = 1;
            break;
      }

      // Integer division gives 0 when the source is smaller than the target, so the result is
      // raised to at least 1.
      return scale >= 1 ? scale : 1;
   }

   /**
    * Each non-positive view dimension is replaced by the fallback independently, so a view with a
    * known width but zero height mixes both sources.
    */
   public static ImageSize resolveTargetSize(ImageAware target, ImageSize fallbackSize) {
      int width = target.getWidth();
      if(width <= 0) {
         width = fallbackSize.getWidth();
      }

      int height = target.getHeight();
      if(height <= 0) {
         height = fallbackSize.getHeight();
      }

      return new ImageSize(width, height);
   }
   
   public static float computeImageScale(ImageSize srcSize, ImageSize targetSize, ViewScaleType scaleType, boolean stretch) {
      int srcWidth = srcSize.getWidth();
      int srcHeight = srcSize.getHeight();
      int targetWidth = targetSize.getWidth();
      int targetHeight = targetSize.getHeight();
      float widthScale = (float)srcWidth / targetWidth;
      float heightScale = (float)srcHeight / targetHeight;
      boolean scaleByWidth;
      // Scales by width when FIT_INSIDE and widthScale >= heightScale, or when CROP and widthScale
      // < heightScale; any other scale type scales by height.
      if((scaleType != ViewScaleType.FIT_INSIDE || widthScale < heightScale) && (scaleType != ViewScaleType.CROP || widthScale >= heightScale)) {
         scaleByWidth = false;
      } else {
         scaleByWidth = true;
      }

      if(scaleByWidth) {
         // Keeps the target width and derives the height from the source aspect ratio; 1000x400
         // with FIT_INSIDE into 200x200 gives widthScale 5, so the target becomes 200x80.
         targetHeight = (int)(srcHeight / widthScale);
      } else {
         targetWidth = (int)(srcWidth / heightScale);
      }

      float scale;
      // Without stretch the image is only shrunk; the 200x80 example gives 200/1000 = 0.2. With
      // stretch it may also enlarge when both sides differ; otherwise the scale is 1.
      if(!stretch && targetWidth < srcWidth && targetHeight < srcHeight) {
         scale = (float)targetWidth / srcWidth;
      } else if(stretch && targetWidth != srcWidth && targetHeight != srcHeight) {
         scale = (float)targetWidth / srcWidth;
      } else {
         scale = 1.0F;
      }

      return scale;
   }
}
