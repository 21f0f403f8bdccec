/*
 * Decodes, rotates and resizes bitmaps for display and for writing to image files. Rotation comes
 * from the EXIF orientation tag through getImageRotate, which rotateBitmapInNeeded and both
 * file-writing methods use. scaleThumbnail reads the file's bounds and computes a target with
 * getThumbnailDisplaySize. It then decodes a sampled bitmap near that target, rotates and scales
 * it, and compresses it to the output file. scaleImage instead shrinks the image so its pixel area
 * is at most boundLength squared. On success, both writers recycle the bitmaps they decoded.
 */
package com.draviza.mall.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.draviza.mall.global.SPMobileApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    public static final float MAX_IMAGE_RATIO = 5.0f;

    /**
     * 根据资源Id加载图片
     *
     * @param res
     * @param id
     * @return
     */
    public static final Bitmap getBitmapImmutableCopy(final Resources res, final int id) {
        final Drawable d = res.getDrawable(id);
        Bitmap bitmap = getBitmap(d);
        // RGB_565 has no alpha channel, so transparent pixels of the resource are lost in the
        // copy. The false argument makes the copy immutable, and the drawable's own bitmap is left
        // as it is.
        Bitmap result = bitmap.copy(Bitmap.Config.RGB_565, false);
        return result;
    }

    /**
     * Only a BitmapDrawable yields a bitmap; any other Drawable type and null both give null.
     */
    public static final Bitmap getBitmap(final Drawable d) {
        if (d == null) {
            return null;
        }

        if (d instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            return bitmap;
        }

        return null;
    }

    /**
     * Returns null when the path is empty or the bitmap is null. When EXIF asks for 90, 180 or 270
     * degrees, it returns a new rotated bitmap and recycles the input, so the caller must use the
     * return value. Otherwise, or when reading EXIF throws IOException, the input is returned
     * unchanged.
     */
    public static Bitmap rotateBitmapInNeeded(String azm_module_path, Bitmap bitmap) {
        if (TextUtils.isEmpty(azm_module_path) || bitmap == null)
            return null;

        try {
            ExifInterface exif = new ExifInterface(azm_module_path);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            float degree = getImageRotate(exifOrientation);
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // Rotating by 90 or 270 swaps the output dimensions, so a 400x300 source yields
                // 300x400.
                Bitmap tempB = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, false);
                if (tempB != null) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return tempB;
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Reads only the stored dimensions of the file at picPath, then applies the float overload,
     * where maxWidth caps the long side and maxHeight the short side.
     */
    public static ImageSize getThumbnailDisplaySize(int maxWidth, int maxHeight, String picPath) {
        int[] size = BitmapDecoder.decodeBound(picPath);
        return getThumbnailDisplaySize(size[0], size[1], maxWidth, maxHeight);
    }

    /**
     * Mutable width and height pair. scaleThumbnail overwrites its fields after computing it.
     */
    public static class ImageSize {
        public int width = 0;
        public int height = 0;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 生成缩略图需要的显示尺寸
     * <p>
     * 根据实际尺寸和最大显示尺寸获取将要对图片生成的缩略图的尺寸
     *
     * @param pictureWidth
     * @param pictureHeight
     * @param maxWidth
     * @param maxHeight
     */
    public static ImageSize getThumbnailDisplaySize(float pictureWidth, float pictureHeight, float maxWidth, float maxHeight) {
        // Non-positive dimensions fall back to a square whose side is maxHeight.
        if (pictureWidth <= 0 || pictureHeight <= 0) {
            int side = (int) maxHeight;
            return new ImageSize(side, side);
        }

        // Records the input orientation so the result can be swapped back at the end; a square
        // picture counts as portrait.
        boolean rotateToPortrait = true;

        // pictureWidth holds the shorter side from here on
        if (pictureHeight < pictureWidth) {
            rotateToPortrait = false;
            float temp = pictureHeight;
            pictureHeight = pictureWidth;
            pictureWidth = temp;
        }

        // These caps stay in the result wherever a branch below does not replace them.
        float longSide = maxWidth;
        float shortSide = maxHeight;

        // Short side below maxHeight: scale up so the short side reaches maxHeight, e.g. 100x200
        // with caps 400 and 150 gives 200*1.5=300 and a result of 150x300. Long side above
        // maxWidth: scale down to it, e.g. 2000x1000 gives 1000*0.2=200 and, after swapping back,
        // 400x200. Otherwise the picture fits and keeps its size.
        if (pictureWidth < maxHeight) {
            float scaledHeight = pictureHeight * (maxHeight / pictureWidth);
            // If scaling up would push the long side past maxWidth, the long side stays at
            // maxWidth and the aspect ratio is not kept.
            if (!(scaledHeight > maxWidth))
                longSide = scaledHeight;
        } else if (pictureHeight > maxWidth) {
            float scaledWidth = pictureWidth * (maxWidth / pictureHeight);
            // If scaling down would make the short side smaller than maxHeight, it stays at
            // maxHeight, so elongated pictures get a box wider than their ratio.
            if (!(scaledWidth < maxHeight))
                shortSide = scaledWidth;
        } else {
            shortSide = pictureWidth;
            longSide = pictureHeight;
        }

        // Undoes the earlier swap, so a landscape input yields a width greater than its height.
        if (rotateToPortrait) {
            return new ImageSize((int) shortSide, (int) longSide);
        }
        return new ImageSize((int) longSide, (int) shortSide);
    }

    /**
     * 按显示尺寸生成缩略图并写入目标文件
     *
     * @param thumfile         源图片
     * @param foregee          目标文件
     * @param screenWidth      最大宽度
     * @param screenHeight     最大高度
     * @param format           压缩格式
     * @param creatFixedLength 压缩质量
     */
    public static Boolean scaleThumbnail(File thumfile, File foregee, int screenWidth,
                                         int screenHeight,
                                         Bitmap.CompressFormat format,
                                         int creatFixedLength) {

        // Becomes true only after the compressed image is written and flushed. A failed decode, an
        // IOException or an OutOfMemoryError leaves it false, and the finally block still closes
        // the stream and recycles the bitmaps.
        Boolean result = false;
        Bitmap resizedBitmap = null;
        Bitmap bitmap = null;
        BufferedOutputStream bos = null;

        try {
            float orientation = 0;
            // The target size comes from the file's bounds, and the bitmap is then decoded with
            // sampling aimed at that size.
            int[] bound = BitmapDecoder.decodeBound(thumfile);
            ImageSize imageSize = getThumbnailDisplaySize(bound[0], bound[1], screenWidth, screenHeight);
            bitmap = BitmapDecoder.decodeSampled(thumfile.getPath(), imageSize.width, imageSize.height);
            if (bitmap == null)
                return result;

            ExifInterface exif = new ExifInterface(thumfile.getAbsolutePath());
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            orientation = getImageRotate(exifOrientation);

            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);

            float scale = 1;
            // No scaling is applied when the decoded width is at most screenHeight and its height
            // at most screenWidth, or when the decode already equals the target size.
            if (bitmap.getWidth() <= screenHeight && bitmap.getHeight() <= screenWidth &&
                    bitmap.getWidth() <= screenHeight && bitmap.getHeight() <= screenWidth ||
                    bitmap.getWidth() == imageSize.width && bitmap.getHeight() == imageSize.height) {
                scale = 1;
            } else {
                float scale_width = ((float) imageSize.width) / bitmap.getWidth();
                float scale_height = ((float) imageSize.height) / bitmap.getHeight();

                // Takes the larger ratio and sets the source region that scales onto the target.
                // For a 400x200 target and an 800x500 bitmap, the ratios are 0.5 and 0.4, so scale
                // is 0.5 and the region is 800x400. The lower 100 rows are cut and the rest
                // becomes 400x200.
                if (scale_width >= scale_height) {
                    scale = scale_width;
                    imageSize.width = bitmap.getWidth();
                    imageSize.height = (int) (imageSize.height / scale);
                } else {
                    scale = scale_height;
                    imageSize.width = (int) (imageSize.width / scale);
                    imageSize.height = bitmap.getHeight();
                }
            }

            // The scale is appended after the rotation, so the region is rotated first and then
            // scaled; a scale of 1 changes nothing.
            matrix.postScale(scale, scale);

            // Without a transform, resizedBitmap is the decoded bitmap itself; the isRecycled
            // checks in finally keep it from being recycled twice.
            if (orientation != 0 || scale != 1) {
                resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, imageSize.width, imageSize.height, matrix, true);
            } else {
                resizedBitmap = bitmap;
            }

            // Overwrites foregee; creatFixedLength is passed as the compress quality, which PNG
            // ignores.
            bos = new BufferedOutputStream(new FileOutputStream(foregee));
            resizedBitmap.compress(format, creatFixedLength, bos);
            bos.flush();
            result = true;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (resizedBitmap != null && !resizedBitmap.isRecycled()) {
                resizedBitmap.recycle();
            }
        }

        return result;
    }

    /**
     * Applies the EXIF rotation, shrinks while keeping the aspect ratio, and writes the result to
     * foregee. Any Exception or OutOfMemoryError outside the inner handler makes it return false.
     */
    public static Boolean scaleImage(File thumfile,
                                     File foregee,
                                     int boundLength,
                                     Bitmap.CompressFormat format,
                                     int creatFixedLength) {
        Bitmap resizedBitmap = null;
        Boolean result = false;
        Bitmap bitmap = null;
        BufferedOutputStream bos = null;

        try {
            // The sample size is computed for an area of boundLength squared, so the decode
            // already comes in close to that budget.
            int originSize = SampleSizeUtil.calculateSampleSize(thumfile.getAbsolutePath(), boundLength * boundLength);
            bitmap = BitmapDecoder.decodeSampled(thumfile.getPath(), originSize);
            if (bitmap == null)
                return result;
            ExifInterface exif = new ExifInterface(thumfile.getAbsolutePath());
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            float orientation = getImageRotate(exifOrientation);
            float length = boundLength;
            // Uniform factor that maps the area onto length squared. For example, boundLength 1000
            // and a 2000x2000 decode give sqrt(1,000,000/4,000,000)=0.5, which is 1000x1000. A
            // factor of 1 or more means the image fits and is never enlarged.
            float scale = (float) Math.sqrt((length * length) / ((float) bitmap.getWidth() * bitmap.getHeight()));


            // A new bitmap is made only when rotation or shrinking is needed; otherwise the
            // decoded bitmap is written directly.
            if (orientation != 0 || scale < 1) {
                try {
                    Matrix matrix = new Matrix();

                    if (orientation != 0)
                        matrix.postRotate(orientation);

                    if (scale < 1)
                        matrix.postScale(scale, scale);


                    resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (OutOfMemoryError e) {
                    // not enough memory to transform, save the decoded image as it is
                    bos = new BufferedOutputStream(new FileOutputStream(foregee));
                    bitmap.compress(format, creatFixedLength, bos);
                    bos.flush();
                    bos.close();
                    result = true;
                    // Only the decoded bitmap exists here, since the failed createBitmap produced
                    // nothing.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return result;
                }
            } else {
                resizedBitmap = bitmap;
            }

            bos = new BufferedOutputStream(new FileOutputStream(foregee));
            resizedBitmap.compress(format, creatFixedLength, bos);
            bos.flush();
            bos.close();
            result = true;
            // When both references point to one bitmap, the second isRecycled check skips it.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (!resizedBitmap.isRecycled()) {
                resizedBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Takes a file path String, a resource id Integer or an InputStream. Any other type, or bounds
     * that are not both positive, yields a square of length by length. With keep_scale, the longer
     * side becomes length and the other keeps the ratio, e.g. 800x600 with length 400 gives
     * 400x300. Without keep_scale, valid bounds come back unchanged.
     */
    public static int[] getBoundWithLength(int length, Object s, boolean keep_scale) {
        int width = -1;
        int height = -1;
        if (String.class.isInstance(s)) {
            int[] size = BitmapDecoder.decodeBound((String) s);
            width = size[0];
            height = size[1];
        } else if (Integer.class.isInstance(s)) {
            int[] size = BitmapDecoder.decodeBound(SPMobileApplication.getInstance().getResources(), (Integer) s);
            width = size[0];
            height = size[1];
        } else if (InputStream.class.isInstance(s)) {
            int[] size = BitmapDecoder.decodeBound((InputStream) s);
            width = size[0];
            height = size[1];
        }

        if (width > 0 && height > 0) {
            if (keep_scale) {
                // A square image takes the else branch and comes out length by length.
                if (width > height) {
                    float scale = (float) height / width;
                    width = length;
                    height = (int) (length * scale);
                } else {
                    float scale = (float) width / height;
                    height = length;
                    width = (int) (length * scale);
                }
            }
        } else {
            width = length;
            height = length;
        }

        return (new int[]{width, height});
    }

    /**
     * Any Exception from loading or copying the resource is printed and turns into a null return.
     */
    public static Bitmap getBitmapFromDrawableRes(int drawableRes) {
        Bitmap bitmap = null;

        try {

            bitmap = getBitmapImmutableCopy(
                    SPMobileApplication.getInstance().getApplicationContext().getResources(), drawableRes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Returns true when any of the extension words appears anywhere in the lowercased name, not
     * only as a suffix, so "jpg_notes.txt" matches. A null name throws NullPointerException.
     */
    public static boolean isInvalidPictureFile(String fileName) {

        if (fileName.toLowerCase().contains("jpg") || fileName.toLowerCase().contains("jpeg")
                || fileName.toLowerCase().contains("png") || fileName.toLowerCase().contains("bmp")
                || fileName.toLowerCase().contains("gif"))
            return true;

        return false;
    }

    /**
     * Maps only the three pure-rotation EXIF values to degrees. Normal, undefined and mirrored
     * orientations all give 0, so callers never apply flips.
     */
    public static float getImageRotate(int exifOrientation) {
        float degree = 0;
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            degree = 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            degree = 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            degree = 270;
        }

        return degree;
    }
}
