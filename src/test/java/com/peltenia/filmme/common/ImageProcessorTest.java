/*
 * Checks ImageProcessor's date stamp, stamping, light leak, dust and blend-mode code with real
 * bitmaps under Robolectric's native graphics. Setup stores a config with datestamp_percent 0.02
 * and fixes a timestamp, so the stamped text is stable. The glyphs helper reads a stamp strip back
 * as text by sampling each square cell's centre. It then matches that pixel against the top-left
 * pixel of each digit resource from AssetRegistry. The expected strings therefore name glyph
 * resources, not drawn characters.
 */
package com.peltenia.filmme.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.gson.Gson;
import com.peltenia.filmme.R;
import com.peltenia.filmme.model.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProcessorTest {

    /**
     * A single plain colour lets the tests tell untouched pixels from overlaid ones by exact
     * equality.
     */
    private static final int BASE = Color.rgb(60, 90, 120);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set with Calendar at local noon; seconds and milliseconds keep the current clock's values,
     * which leaves the stamped day, month and year unchanged.
     */
    private long march5th2021;

    @Before
    public void storeAConfig() {
        com.peltenia.filmme.Fresh.preferences().setRemoteConfig(new Gson().fromJson("{\"datestamp_percent\":0.02}", AppConfig.class));
        Calendar calendar = Calendar.getInstance();
        calendar.set(2021, Calendar.MARCH, 5, 12, 0);
        march5th2021 = calendar.getTimeInMillis();
    }

    private static Bitmap photo(int width, int height) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BASE);
        return photo;
    }

    /** The colour of each glyph's placeholder, in the order the strip shows them. */
    private String glyphs(Bitmap strip) {
        StringBuilder order = new StringBuilder();
        // Cells are taken as squares as tall as the strip and laid left to right, so this reads
        // only horizontal strips.
        int size = strip.getHeight();
        // Sampling starts half a cell in and steps one cell along the middle row; for a strip of
        // height 20 it reads x = 10, 30, 50 and so on.
        for (int x = size / 2; x < strip.getWidth(); x += size) {
            order.append(name(strip.getPixel(x, size / 2))).append(' ');
        }
        return order.toString().trim();
    }

    private String name(int pixel) {
        String[] keys = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "apostrof", "space"};
        for (String key : keys) {
            Bitmap glyph = BitmapFactory.decodeResource(context.getResources(), AssetRegistry.instance.getDigitResources().get(key));
            // The first key whose corner colour equals the sample wins. apostrof and space print
            // as ' and _ so the expected strings stay short; with no match the cell reads as ?.
            if (glyph.getPixel(0, 0) == pixel) return key.equals("apostrof") ? "'" : key.equals("space") ? "_" : key;
        }
        return "?";
    }

    @Test
    public void dateStampsFollowEachFormat() {
        Bitmap landscape = photo(1000, 600);
        // Each format orders day, month and two-digit year its own way. The year is marked by a
        // leading apostrophe glyph, and the other parts are split by space glyphs.
        assertEquals("' 2 1 _ 0 3 _ 0 5", glyphs(ImageProcessor.createDateStamp(context, landscape, "yyMMdd", march5th2021)));
        assertEquals("0 3 _ 0 5 ' 2 1", glyphs(ImageProcessor.createDateStamp(context, landscape, "MMddyy", march5th2021)));
        assertEquals("0 5 _ 0 3 ' 2 1", glyphs(ImageProcessor.createDateStamp(context, landscape, "ddMMyy", march5th2021)));
        // The numbers fit a cell size of datestamp_percent times the photo width: 0.02 × 1000
        // gives this strip's height of 20.
        assertEquals(20, ImageProcessor.createDateStamp(context, landscape, "ddMMyy", march5th2021).getHeight());
    }

    @Test
    public void aYearCodeReplacesTheYearAndPortraitStandsUpright() {
        Bitmap landscape = photo(1000, 600);
        // A numeric date-stamp label replaces the two year digits while day and month stay as they
        // are; the label current keeps the real year.
        assertEquals("0 5 _ 0 3 ' 9 5", glyphs(ImageProcessor.createDateStampWithLabel(context, landscape, "95", "ddMMyy", march5th2021)));
        assertEquals("' 9 7 _ 0 3 _ 0 5", glyphs(ImageProcessor.createDateStampWithLabel(context, landscape, "97", "yyMMdd", march5th2021)));
        assertEquals("0 5 _ 0 3 ' 2 1", glyphs(ImageProcessor.createDateStampWithLabel(context, landscape, "current", "ddMMyy", march5th2021)));

        // For a portrait photo the strip stands upright. Its width is 0.02 × 600 = 12, and its
        // eight cells of 12 give the height 96.
        Bitmap portrait = ImageProcessor.createDateStamp(context, photo(600, 1000), "ddMMyy", march5th2021);
        assertEquals(12, portrait.getWidth());
        assertEquals(96, portrait.getHeight());
    }

    @Test
    public void theStampIsDrawnNearTheBottomCorner() {
        Bitmap stamp = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        stamp.eraseColor(Color.RED);
        // The stamp is a 100×10 red strip on a 300×200 photo. (200,185) near the bottom right must
        // be covered and (20,185) on the left untouched, and the result keeps the photo's width.
        Bitmap stamped = ImageProcessor.applyDateStamp(photo(300, 200), stamp);
        assertEquals(300, stamped.getWidth());
        assertNotEquals(BASE, stamped.getPixel(200, 185));
        assertEquals(BASE, stamped.getPixel(20, 185));
    }

    @Test
    public void lightLeakAndDustAreLaidOverThePhoto() {
        Bitmap raw = photo(40, 30);
        Bitmap leak = BitmapFactory.decodeResource(context.getResources(), AssetRegistry.getLightLeaks()[5].getIcon());
        Bitmap dust = BitmapFactory.decodeResource(context.getResources(), AssetRegistry.getDustPresets()[3].getTexture());

        Bitmap leaked = ImageProcessor.applyLightLeak(raw, leak);
        Bitmap dusted = ImageProcessor.applyDust(raw, dust);
        assertEquals(40, leaked.getWidth());
        assertEquals(30, dusted.getHeight());
        assertNotEquals(BASE, leaked.getPixel(20, 15));
        assertNotEquals(BASE, dusted.getPixel(20, 15));
        // The input bitmap's pixel is unchanged after both overlays, so each result is a separate
        // bitmap.
        assertEquals(BASE, raw.getPixel(20, 15));

        // below API 29 "AUTO" picks a PorterDuff mode at random; none may wipe the photo
        Paint over = new Paint();
        // The mode is fetched 100 times to cover the random choice. Each time an opaque 4×4 photo
        // is drawn onto another with that mode, and the result must stay fully opaque.
        for (int i = 0; i < 100; i++) {
            over.setXfermode(ImageProcessor.instance.getPorterDuffXfermode("AUTO"));
            Bitmap laid = photo(4, 4);
            new Canvas(laid).drawBitmap(photo(4, 4), 0, 0, over);
            assertEquals(255, Color.alpha(laid.getPixel(1, 1)));
        }
    }
}
