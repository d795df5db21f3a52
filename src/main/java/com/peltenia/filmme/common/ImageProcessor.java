/*
 * Adds film-style effects to bitmaps. Dust and light-leak overlays are stretched to the photo's
 * size and drawn over it with a configured alpha and blend mode. A date stamp is built from one
 * image per character of a formatted date, and the stamp is later drawn near a corner of the
 * photo. Each character image is looked up in AssetRegistry's digit resource map, decoded, scaled
 * to a square, and chained left to right by joinHorizontally. Alphas, the stamp size fraction and
 * the blend mode text are read from AppPreferences, whose remote config must be non-null before
 * any effect call. File helpers load a photo with its EXIF rotation applied and a downscale, copy
 * files, and list saved jpg, jpeg and png files newest first.
 */
package com.peltenia.filmme.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.DateUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.AppConfig;
import com.peltenia.filmme.model.PhotoItem;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import media.core.utils.StoragePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Holds no state. The static methods reach the private helpers through the single instance.
 */
public final class ImageProcessor {

    /**
     * Instance that the static methods use to call the private helpers getDigitBitmap, isYearCode
     * and joinHorizontally.
     */
    public static final ImageProcessor instance = new ImageProcessor();

    private ImageProcessor() {
    }

    /**
     * Expects the stamp from createDateStamp or createDateStampWithLabel, which is already rotated
     * for portrait photos. It draws the stamp over a full-size copy of the photo at the remote
     * config's datestamp alpha.
     */
    public static final Bitmap applyDateStamp(Bitmap bitmap, Bitmap datestamp) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(datestamp, "datestamp");
        {
            Log.w(ViewUtils.getTag(ImageProcessor.instance), "applyDateStamp");
            Bitmap combined;
            Bitmap result;
            Paint paintOver = new Paint();
            AppConfig config = AppPreferences.Companion.getInstance().getRemoteConfig();
            Intrinsics.checkNotNull(config);
            paintOver.setAlpha(config.getDatestampAlpha());
            Canvas canvas;
            float startX;
            float startY;
            // Portrait photos put the stamp in from the left edge near the bottom. For a 1000x2000
            // photo with a 100x600 stamp, x = 2*100 = 200 and y = 2000-600-300 = 1100. Square
            // photos take the landscape branch.
            if (bitmap.getWidth() < bitmap.getHeight()) {
                startX = datestamp.getWidth() * (float) 2;
                startY = (float) bitmap.getHeight() - datestamp.getHeight() - datestamp.getHeight() / (float) 2;
            } else {
                // Landscape photos put the stamp near the bottom right corner. For a 2000x1000
                // photo with a 600x100 stamp, x = 2000-600-200 = 1200 and y = 1000-200 = 800. A
                // stamp wider than about three quarters of the photo gets a negative x and is
                // clipped.
                startX = (float) bitmap.getWidth() - datestamp.getWidth() - datestamp.getWidth() / (float) 3;
                startY = (float) bitmap.getHeight() - datestamp.getHeight() * (float) 2;
            }
            // The photo is drawn first so the stamp lies on top. The result is always ARGB_8888,
            // whatever config the input bitmap had.
            combined = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(combined);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, new Paint());
            canvas.drawBitmap(datestamp, startX, startY, paintOver);
            result = Bitmap.createBitmap(combined, 0, 0, bitmap.getWidth(), bitmap.getHeight(), new Matrix(), true);
            Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(\n   \u2026ght, Matrix(), true\n    )");
            return result;

        }

    }


    /**
     * Draws the dust image over the photo, stretched to the photo's exact width and height, so the
     * dust's aspect ratio is not kept. The dust alpha comes from remote config, and the blend mode
     * comes from the saved blend mode text.
     */
    public static final Bitmap applyDust(Bitmap raw, Bitmap dust) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "raw");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dust, "dust");
        {
            Log.w(ViewUtils.getTag(ImageProcessor.instance), "applyDust");
            Bitmap combined;
            Bitmap result;
            Paint paint = new Paint();
            paint.setAlpha(255);

            Paint paintOver = new Paint();
            AppConfig config = AppPreferences.Companion.getInstance().getRemoteConfig();
            Intrinsics.checkNotNull(config);
            paintOver.setAlpha(config.getDustAlpha());

            // "OFF" leaves the paint at its default compositing. Any other text is resolved by
            // getBlendMode on API 29 and later, or by getPorterDuffXfermode below that level. The
            // two methods accept different sets of names.
            String blendMode = AppPreferences.Companion.getInstance().getBlendModeText();
            if (!Intrinsics.areEqual(blendMode, "OFF")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    paintOver.setBlendMode(instance.getBlendMode(blendMode));
                } else {
                    paintOver.setXfermode(instance.getPorterDuffXfermode(blendMode));
                }

            }

            combined = Bitmap.createBitmap(raw.getWidth(), raw.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combined);
            // The stretch uses filtering. For a 4000x3000 photo, a 1000x1000 dust image becomes
            // 4000x3000.
            Bitmap scaledDust = Bitmap.createScaledBitmap(dust, raw.getWidth(), raw.getHeight(), true);

            // The base paint is fully opaque, so the photo is copied as it is. Only paintOver
            // carries the alpha and the blend.
            canvas.drawBitmap(raw, 0.0F, 0.0F, paint);
            canvas.drawBitmap(scaledDust, new Matrix(), paintOver);


            // If the full-size copy runs out of memory, a half-size unfiltered copy is returned
            // instead, using integer division. A 4001x3001 composite then becomes 2000x1500, so
            // callers may get a smaller bitmap than the input.
            try {
                Intrinsics.checkNotNullExpressionValue(combined, "combined");
                result = Bitmap.createBitmap(combined, 0, 0, combined.getWidth(), combined.getHeight(), new Matrix(), true);
                Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(comb\u2026d.height, Matrix(), true)");
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                Intrinsics.checkNotNullExpressionValue(combined, "combined");
                result = Bitmap.createScaledBitmap(combined, combined.getWidth() / 2, combined.getHeight() / 2, false);
                Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createScaledBitmap(\u2026ght / 2, false)");
            }

            return result;

        }

    }


    /**
     * Works the same way as applyDust, with the light-leak image as the overlay and the remote
     * config's overlay alpha in place of the dust alpha. The stretch, the blend mode choice and
     * the half-size out-of-memory fallback are the same.
     */
    public static final Bitmap applyLightLeak(Bitmap raw, Bitmap lightLeak) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "raw");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lightLeak, "lightLeak");
        {
            Log.w(ViewUtils.getTag(ImageProcessor.instance), "applyLightLeak");
            Bitmap combined;
            Bitmap result;
            Paint paint = new Paint();
            paint.setAlpha(255);

            Paint paintOver = new Paint();
            AppConfig config = AppPreferences.Companion.getInstance().getRemoteConfig();
            Intrinsics.checkNotNull(config);
            paintOver.setAlpha(config.getOverlayAlpha());

            String blendMode = AppPreferences.Companion.getInstance().getBlendModeText();
            if (!Intrinsics.areEqual(blendMode, "OFF")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    paintOver.setBlendMode(instance.getBlendMode(blendMode));
                } else {
                    paintOver.setXfermode(instance.getPorterDuffXfermode(blendMode));
                }

            }

            combined = Bitmap.createBitmap(raw.getWidth(), raw.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combined);
            // The leak image is stretched to the photo's width and height with filtering, so its
            // aspect ratio is not kept.
            Bitmap scaledLeak = Bitmap.createScaledBitmap(lightLeak, raw.getWidth(), raw.getHeight(), true);

            canvas.drawBitmap(raw, 0.0F, 0.0F, paint);
            canvas.drawBitmap(scaledLeak, new Matrix(), paintOver);


            try {
                Intrinsics.checkNotNullExpressionValue(combined, "combined");
                result = Bitmap.createBitmap(combined, 0, 0, combined.getWidth(), combined.getHeight(), new Matrix(), true);
                Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(comb\u2026d.height, Matrix(), true)");
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                Intrinsics.checkNotNullExpressionValue(combined, "combined");
                result = Bitmap.createScaledBitmap(combined, combined.getWidth() / 2, combined.getHeight() / 2, false);
                Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createScaledBitmap(\u2026ght / 2, false)");
            }

            return result;
        }
    }

    /**
     * Builds the same strip as createDateStamp. When dateStamp is one of "90" to "99", the two
     * year places are replaced: the first shows 9 and the second shows the digit picked by
     * getDigitBitmap. Any other dateStamp leaves the formatted date unchanged.
     */
    public static final Bitmap createDateStampWithLabel(Context context, Bitmap bitmap, String dateStamp, String format, long time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateStamp, "dateStamp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        {
            String formatStr = DateUtils.formatDate(format, time);
            Log.d(ViewUtils.getTag(ImageProcessor.instance), "createDateStamp formatStr: " + formatStr);
            AppConfig config = AppPreferences.Companion.getInstance().getRemoteConfig();
            kotlin.jvm.internal.Intrinsics.checkNotNull(config);
            float percent = config.getDatestampPercent();
            // Every glyph is a square with this side length, truncated to an int. For a 4000 px
            // wide photo and a percent of 0.03, each glyph is 120x120, and an eight-glyph strip is
            // 960x120.
            int dstWidth = (int) ((float) bitmap.getWidth() * percent);

            Log.d(ViewUtils.getTag(ImageProcessor.instance), "dstWidth " + dstWidth);
            // The apostrophe, nine and space glyphs must exist in the digit map. A missing key
            // fails checkNotNull with an exception.
            Object apostrofRes = AssetRegistry.instance.getDigitResources().get("apostrof");
            Intrinsics.checkNotNull(apostrofRes);
            Bitmap apostrof = AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) apostrofRes).intValue()), dstWidth, dstWidth, true);
            Object nineRes = AssetRegistry.instance.getDigitResources().get("9");
            Intrinsics.checkNotNull(nineRes);
            Bitmap nine = AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) nineRes).intValue()), dstWidth, dstWidth, true);
            Object spaceRes = AssetRegistry.instance.getDigitResources().get("space");
            Intrinsics.checkNotNull(spaceRes);
            Bitmap space = AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) spaceRes).intValue()), dstWidth, dstWidth, true);
            List<Bitmap> bitmaps = new ArrayList<>();
            int index = 0;

            // Decodes one glyph for every character of the formatted date. Any character without a
            // map entry fails. The layouts below read indexes 0 to 5, so the formatted string
            // needs at least six characters.
            for (int length = formatStr.length(); index < length; ++index) {
                char digit = formatStr.charAt(index);
                Object digitRes = AssetRegistry.instance.getDigitResources().get(String.valueOf(digit));
                Intrinsics.checkNotNull(digitRes);
                bitmaps.add(AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) digitRes).intValue()), dstWidth, dstWidth, true));
            }
            boolean useYearCode;
            useYearCode = ImageProcessor.instance.isYearCode(dateStamp);
            // The hash switch followed by equals is a string match on format. Only "yyMMdd" gets
            // its own layout, and every other format falls through to the layout after the switch.
            switch (format.hashCode()) {
                case -716722880:
                    if (!format.equals("yyMMdd")) {
                        break;
                    } else {
                        // The yyMMdd layout is apostrophe, y, y, space, M, M, space, d, d. For
                        // "240315" with the label "95", it draws ' 9 5 _ 0 3 _ 1 5. Without a year
                        // code it draws ' 2 4 _ 0 3 _ 1 5.
                        Bitmap result = ImageProcessor.instance.joinHorizontally(apostrof, useYearCode ? nine : bitmaps.get(0));
                        result = ImageProcessor.instance.joinHorizontally(result, useYearCode ? ImageProcessor.instance.getDigitBitmap(context, dateStamp, dstWidth) : bitmaps.get(1));
                        result = ImageProcessor.instance.joinHorizontally(result, space);
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(2));
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(3));
                        result = ImageProcessor.instance.joinHorizontally(result, space);
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(4));
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(5));
                        // On a portrait photo the finished strip is turned 90 degrees so it runs
                        // vertically. Its width and height swap.
                        if (bitmap.getWidth() < bitmap.getHeight()) {
                            result = rotateBitmap(result, 90.0F);
                        }

                        return result;
                    }
            }

            // The default layout is chars 0 and 1, space, chars 2 and 3, apostrophe, then chars 4
            // and 5. The year code replaces only chars 4 and 5. For "150324" with the label "97",
            // it draws 15 _ 03 ' 97.
            Bitmap result = ImageProcessor.instance.joinHorizontally(bitmaps.get(0), bitmaps.get(1));
            result = ImageProcessor.instance.joinHorizontally(result, space);
            result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(2));
            result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(3));
            result = ImageProcessor.instance.joinHorizontally(result, apostrof);
            result = ImageProcessor.instance.joinHorizontally(result, useYearCode ? nine : bitmaps.get(4));
            result = ImageProcessor.instance.joinHorizontally(result, useYearCode ? ImageProcessor.instance.getDigitBitmap(context, dateStamp, dstWidth) : bitmaps.get(5));
            if (bitmap.getWidth() < bitmap.getHeight()) {
                result = rotateBitmap(result, 90.0F);
            }

            return result;
        }
    }

    /**
     * Builds a date stamp strip from the formatted date with no year-code replacement. It uses the
     * same glyph size, the same two layouts and the same portrait rotation as
     * createDateStampWithLabel.
     */
    public static final Bitmap createDateStamp(Context context, Bitmap bitmap, String format, long time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        {
            String formatStr = DateUtils.formatDate(format, time);
            Log.d(ViewUtils.getTag(ImageProcessor.instance), "createDateStamp formatStr: " + formatStr);
            AppConfig config = AppPreferences.Companion.getInstance().getRemoteConfig();
            kotlin.jvm.internal.Intrinsics.checkNotNull(config);
            float percent = config.getDatestampPercent();
            int dstWidth = (int) ((float) bitmap.getWidth() * percent);

            Log.d(ViewUtils.getTag(ImageProcessor.instance), "dstWidth " + dstWidth);
            Object apostrofRes = AssetRegistry.instance.getDigitResources().get("apostrof");
            Intrinsics.checkNotNull(apostrofRes);
            Bitmap apostrof = AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) apostrofRes).intValue()), dstWidth, dstWidth, true);
            Object nineRes = AssetRegistry.instance.getDigitResources().get("9");
            Intrinsics.checkNotNull(nineRes);
            // the scaled nine is not used by this layout
            AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) nineRes).intValue()), dstWidth, dstWidth, true);
            Object spaceRes = AssetRegistry.instance.getDigitResources().get("space");
            Intrinsics.checkNotNull(spaceRes);
            Bitmap space = AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) spaceRes).intValue()), dstWidth, dstWidth, true);
            List<Bitmap> bitmaps = new ArrayList<>();
            int index = 0;

            for (int length = formatStr.length(); index < length; ++index) {
                char digit = formatStr.charAt(index);
                Object digitRes = AssetRegistry.instance.getDigitResources().get(String.valueOf(digit));
                Intrinsics.checkNotNull(digitRes);
                bitmaps.add(AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) digitRes).intValue()), dstWidth, dstWidth, true));
            }

            Bitmap result;
            // As in createDateStampWithLabel, only the exact format "yyMMdd" selects the
            // apostrophe-first layout, and all other formats use the layout below.
            switch (format.hashCode()) {
                case -716722880:
                    if (!format.equals("yyMMdd")) {
                        break;
                    } else {
                        // Joins glyphs in the order apostrophe, chars 0 to 1, space, chars 2 to 3,
                        // space, chars 4 to 5. Each join allocates new bitmaps, so the cost grows
                        // with the number of glyphs.
                        result = ImageProcessor.instance.joinHorizontally(apostrof, bitmaps.get(0));
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(1));
                        result = ImageProcessor.instance.joinHorizontally(result, space);
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(2));
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(3));
                        result = ImageProcessor.instance.joinHorizontally(result, space);
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(4));
                        result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(5));
                        if (bitmap.getWidth() < bitmap.getHeight()) {
                            result = rotateBitmap(result, 90.0F);
                        }

                        return result;
                    }
            }

            // Joins glyphs in the order chars 0 to 1, space, chars 2 to 3, apostrophe, chars 4 to
            // 5. For "150324" it draws 15 _ 03 ' 24.
            result = ImageProcessor.instance.joinHorizontally(bitmaps.get(0), bitmaps.get(1));
            result = ImageProcessor.instance.joinHorizontally(result, space);
            result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(2));
            result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(3));
            result = ImageProcessor.instance.joinHorizontally(result, apostrof);
            result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(4));
            result = ImageProcessor.instance.joinHorizontally(result, bitmaps.get(5));

            if (bitmap.getWidth() < bitmap.getHeight()) {
                result = rotateBitmap(result, 90.0F);
            }

            return result;
        }
    }

    // Maps a year code to the digit drawn for its last place; unknown codes fall back to 8
    private final Bitmap getDigitBitmap(Context context, String num, int dstWidth) {
        String number;
        // "98" also reaches the default branch, and its result of 8 matches its last place. The
        // map covers "90" to "99" with the last character of each.
        switch (num) {
            case "90":
                number = "0";
                break;
            case "91":
                number = "1";
                break;
            case "92":
                number = "2";
                break;
            case "93":
                number = "3";
                break;
            case "94":
                number = "4";
                break;
            case "95":
                number = "5";
                break;
            case "96":
                number = "6";
                break;
            case "97":
                number = "7";
                break;
            case "99":
                number = "9";
                break;
            default:
                number = "8";
                break;
        }
        // The chosen digit is decoded and scaled to the same dstWidth square as the other glyphs,
        // so the strip keeps a single height.
        Object digitRes = AssetRegistry.instance.getDigitResources().get(number);
        Intrinsics.checkNotNull(digitRes);
        return AppUtils.scaleBitmap(AppUtils.decodeResBitmap(context, ((Number) digitRes).intValue()), dstWidth, dstWidth, true);
    }

    // True for the year codes "90" to "99"
    private final boolean isYearCode(String number) {
        // Only the exact ten strings match, so " 95" or "095" counts as no year code.
        switch (number) {
            case "90":
            case "91":
            case "92":
            case "93":
            case "94":
            case "95":
            case "96":
            case "97":
            case "98":
            case "99":
                break;
            default:
                return false;
        }

        return true;
    }


    /**
     * The result is left's height by the sum of both widths. The right image is drawn at x = left
     * width, and any part of it taller than left is clipped. The date stamp glyphs are all squares
     * of the same size, so nothing is lost there.
     */
    private final Bitmap joinHorizontally(Bitmap left, Bitmap right) {
        int height = left.getHeight();
        int width = left.getWidth() + right.getWidth();
        Bitmap combined = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combined);
        canvas.drawBitmap(left, 0.0F, 0.0F, new Paint());
        canvas.drawBitmap(right, (float) left.getWidth(), 0.0F, new Paint());
        Bitmap result = Bitmap.createBitmap(combined, 0, 0, width, height, new Matrix(), true);
        Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(comb\u2026llHeight, Matrix(), true)");
        return result;
    }

    /**
     * Copies the source file's bytes into destFile and creates the parent directories and the file
     * first if needed. An IOException from createNewFile is rethrown unchecked. Errors during the
     * copy are only printed, so callers cannot tell that a copy failed.
     */
    public final void copyFile(File sourceFile, File destFile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destFile, "destFile");

        // requireNonNull throws when destFile has no parent path, for example a bare file name.
        if (!Objects.requireNonNull(destFile.getParentFile()).exists()) {
            destFile.getParentFile().mkdirs();
        }

        if (!destFile.exists()) {
            try {
                destFile.createNewFile();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        // Opening the output stream without append truncates an existing destFile before the copy.
        // Try-with-resources closes both channels.
        try (FileChannel source = new FileInputStream(sourceFile).getChannel();
             FileChannel destination = new FileOutputStream(destFile).getChannel()) {
            destination.transferFrom(source, 0L, source.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file at path, rotates it by the angle derived from its EXIF orientation tag,
     * then downscales large images by an integer factor. It returns null on any exception,
     * including an undecodable image, where the null from decodeStream fails the check on raw.
     */
    public static final Bitmap loadScaledBitmap(Context context, String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        Bitmap bitmap = null;
        {
            try {
                Uri uri = Uri.fromFile(new File(Objects.requireNonNull(path)));
                Bitmap raw;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    raw = BitmapFactory.decodeStream(in);
                }
                String filePath = uri.getPath();
                Intrinsics.checkNotNull(filePath);
                int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // The EXIF tag defaults to ORIENTATION_NORMAL when it is absent. The derived angle
                // goes to rotateBitmap, which swaps width and height for 90 and 270 degrees.
                int degrees = BitmapLoadUtils.exifToDegrees(orientation);
                Intrinsics.checkNotNullExpressionValue(raw, "raw");
                bitmap = rotateBitmap(raw, (float) degrees);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // The scale is the larger side divided by 2048, and the divisor is that value
                // truncated to an int. A 5000x3000 image gives 2.44, which becomes 2, for a result
                // of 2500x1500. A 4000x3000 image gives 1.95, which becomes 1, so the size is
                // unchanged.
                float scale = (float) Math.max((bitmap.getWidth() / 2048.0F), (bitmap.getHeight() / 2048.0F));
                if (scale > 1.0F) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width / (int) scale, height / (int) scale, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }
            return bitmap;

        }
    }

    /**
     * Rotates about the origin. createBitmap then fits the result to the rotated bounds with
     * filtering, so a 90-degree turn of 120x960 gives 960x120.
     */
    public static final Bitmap rotateBitmap(Bitmap source, float angle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

            Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(sour\u2026rce.height, matrix, true)");
            return result;

        }
    }

    /**
     * Needs API 29, and applyDust and applyLightLeak call it only when SDK_INT is at least Q.
     * "AUTO" picks again from sixteen modes on every call, so the overlays in two effects can
     * blend differently. Other text must match a key exactly, including case and the spaces in
     * "COLOR DODGE", "COLOR BURN", "HARD LIGHT" and "SOFT LIGHT". Names not in the map return
     * null.
     */
    public final BlendMode getBlendMode(String blendMode) {
        BlendMode mode;
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        Map map;
        if (android.text.TextUtils.equals(blendMode, "AUTO")) {
            List list = new ArrayList(Arrays.asList(BlendMode.PLUS, BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE,
                    BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION,
                    BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY));
            mode = (BlendMode) list.get((new Random()).nextInt(list.size()));
        } else {
            map = MapsKt.hashMapOf(TuplesKt.to("PLUS", BlendMode.PLUS), TuplesKt.to("SCREEN", BlendMode.SCREEN), TuplesKt.to("OVERLAY", BlendMode.OVERLAY),
                    TuplesKt.to("DARKEN", BlendMode.DARKEN), TuplesKt.to("LIGHTEN", BlendMode.LIGHTEN), TuplesKt.to("COLOR DODGE", BlendMode.COLOR_DODGE),
                    TuplesKt.to("COLOR BURN", BlendMode.COLOR_BURN), TuplesKt.to("HARD LIGHT", BlendMode.HARD_LIGHT), TuplesKt.to("SOFT LIGHT", BlendMode.SOFT_LIGHT),
                    TuplesKt.to("DIFFERENCE", BlendMode.DIFFERENCE), TuplesKt.to("EXCLUSION", BlendMode.EXCLUSION), TuplesKt.to("MULTIPLY", BlendMode.MULTIPLY),
                    TuplesKt.to("HUE", BlendMode.HUE), TuplesKt.to("SATURATION", BlendMode.SATURATION), TuplesKt.to("COLOR", BlendMode.COLOR),
                    TuplesKt.to("LUMINOSITY", BlendMode.LUMINOSITY));
            mode = (BlendMode) map.get(blendMode);
        }

        return mode;
    }

    /**
     * Returns the list directly, without suspending, even though it takes a Continuation. Files
     * come from the storage output directory, or from the app files directory if that directory
     * cannot be created.
     */
    public final Object listPhotos(Context context, Continuation<? super List<PhotoItem>> completion) {
        String photoDirPath = StoragePaths.getOutputDirectory();
        Context appContext = context.getApplicationContext();
        File dir = new File(photoDirPath);
        // mkdirs may fail. The second exists check catches that case and switches to getFilesDir.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (!dir.exists()) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
            dir = appContext.getFilesDir();
        }
        // listFiles returns null when dir cannot be read as a directory, and the check then
        // throws. Subdirectories are listed as well, and they are dropped by the extension filter
        // only if their names do not end in an image extension.
        File[] files = dir.listFiles();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(files, "dir.listFiles()");
        Collection<PhotoItem> items = new ArrayList<>(files.length);

        for (File file : files) {
            // Each item's createdAt is the time of listing, not a file time. The ordering below
            // reads the file's own lastModified instead.
            long createdAt = System.currentTimeMillis();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file, "it");
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
            items.add(new PhotoItem(createdAt, absolutePath, "", false));
        }

        List<PhotoItem> photos = CollectionsKt.toMutableList(items);
        List<PhotoItem> imagePhotos = new ArrayList<>();

        for (PhotoItem photo : photos) {
            boolean isImage = true;
            // The extension is the text after the last dot and the match is case-sensitive, so
            // "IMG.JPG" and "a.Jpeg" are left out.
            if (!Intrinsics.areEqual(FilesKt.getExtension(new File(photo.getAbsolutePath())), "jpg")) {
                if (!Intrinsics.areEqual(FilesKt.getExtension(new File(photo.getAbsolutePath())), "jpeg")) {
                    if (!Intrinsics.areEqual(FilesKt.getExtension(new File(photo.getAbsolutePath())), "png")) {
                        isImage = false;
                    }
                }
            }

            if (isImage) {
                imagePhotos.add(photo);
            }
        }
        photos = imagePhotos;

        // FileDateComparator orders the list newest first by file modification time. Lists with
        // zero or one item are returned as they are.
        if (photos.size() > 1) {
            Collections.sort(photos, new FileDateComparator<>());
        }

        return photos;
    }

    /**
     * Used below API 29 with only five named modes. "AUTO" picks anew on every call from six
     * modes, which also include ADD.
     */
    public final PorterDuffXfermode getPorterDuffXfermode(String blendMode) {
        PorterDuffXfermode xfermode;
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        {
            Log.d(ViewUtils.getTag(this), "getBlendMode: " + blendMode);
            Map map;
            if (android.text.TextUtils.equals(blendMode, "AUTO")) {
                List modes = new ArrayList(Arrays.asList(PorterDuff.Mode.ADD, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN, PorterDuff.Mode.MULTIPLY));
                xfermode = new PorterDuffXfermode((PorterDuff.Mode) modes.get((new Random()).nextInt(modes.size())));
            } else {
                // These keys match getBlendMode's names for the same five modes. Names such as
                // "PLUS" or "COLOR DODGE" are not here and give a null mode.
                map = MapsKt.hashMapOf(
                        TuplesKt.to("SCREEN", PorterDuff.Mode.SCREEN),
                        TuplesKt.to("OVERLAY", PorterDuff.Mode.OVERLAY),
                        TuplesKt.to("DARKEN", PorterDuff.Mode.DARKEN),
                        TuplesKt.to("LIGHTEN", PorterDuff.Mode.LIGHTEN),
                        TuplesKt.to("MULTIPLY", PorterDuff.Mode.MULTIPLY));
                xfermode = new PorterDuffXfermode((PorterDuff.Mode) map.get(blendMode));
            }

            return xfermode;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
