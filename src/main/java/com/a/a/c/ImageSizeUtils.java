package com.a.a.c;

import com.a.a.b.a.f;
import com.a.a.b.a.l;

public final class ImageSizeUtils {
   public static int calculateInSampleSize(f srcSize, f targetSize, l scaleType, boolean powerOf2Scale) {
      int srcWidth = srcSize.a();
      int srcHeight = srcSize.b();
      int targetWidth = targetSize.a();
      int targetHeight = targetSize.b();
      int widthScale = srcWidth / targetWidth;
      int heightScale = srcHeight / targetHeight;
      int scale;
      switch (scaleType) {
         case FIT_INSIDE:
            if(powerOf2Scale) {
               scale = 1;
               while(srcWidth / 2 >= targetWidth || srcHeight / 2 >= targetHeight) {
                  srcWidth /= 2;
                  srcHeight /= 2;
                  scale *= 2;
               }
               break;
            }

            scale = Math.max(widthScale, heightScale);
            break;
         case CROP:
            if(powerOf2Scale) {
               scale = 1;
               while(srcWidth / 2 >= targetWidth && srcHeight / 2 >= targetHeight) {
                  srcWidth /= 2;
                  srcHeight /= 2;
                  scale *= 2;
               }
               break;
            }

            scale = Math.min(widthScale, heightScale);
            break;
         default:
            scale = 1;
            break;
      }

      return scale >= 1 ? scale : 1;
   }

   public static f resolveTargetSize(com.a.a.b.e.a target, f fallbackSize) {
      int width = target.a();
      if(width <= 0) {
         width = fallbackSize.a();
      }

      int height = target.b();
      if(height <= 0) {
         height = fallbackSize.b();
      }

      return new f(width, height);
   }
   
   public static float computeImageScale(f srcSize, f targetSize, l scaleType, boolean stretch) {
      int srcWidth = srcSize.a();
      int srcHeight = srcSize.b();
      int targetWidth = targetSize.a();
      int targetHeight = targetSize.b();
      float widthScale = (float)srcWidth / (float)targetWidth;
      float heightScale = (float)srcHeight / (float)targetHeight;
      boolean scaleByWidth;
      if((scaleType != l.FIT_INSIDE || widthScale < heightScale) && (scaleType != l.CROP || widthScale >= heightScale)) {
         scaleByWidth = false;
      } else {
         scaleByWidth = true;
      }

      if(scaleByWidth) {
         targetHeight = (int)((float)srcHeight / widthScale);
      } else {
         targetWidth = (int)((float)srcWidth / heightScale);
      }

      float scale;
      if(!stretch && targetWidth < srcWidth && targetHeight < srcHeight) {
         scale = (float)targetWidth / (float)srcWidth;
      } else if(stretch && targetWidth != srcWidth && targetHeight != srcHeight) {
         scale = (float)targetWidth / (float)srcWidth;
      } else {
         scale = 1.0F;
      }

      return scale;
   }
}
