/*
 * Draws a 256-pixel round avatar bitmap showing up to two initials of a name. The colour pair is
 * chosen from a fixed 16-entry palette by the first byte of the name's MD5 hash, so the same name
 * always gets the same colour; an empty name, or a missing MD5 algorithm, keeps the dark default
 * background with light text. get calls getInitials for the text, and the nested colour class only
 * pairs a background with its text colour.
 */
package com.tornebex.corvamobile.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GeneratedAvatar
{
    private static final int defaultBackgroundColor = Color.argb(0xFF, 0x21, 0x21, 0x21);
    private static final int materialTextColorLight = Color.argb(0xFF, 0xFF, 0xFF, 0xFF);
    private static final int materialTextColorDark  = Color.argb(0xFF, 0x00, 0x00, 0x00);
    private static final int generatedAvatarSize = 256;
    private static final int generatedFontSize = 132;

    /**
     * Each entry pairs a background with light or dark text; get picks index 0 to 15 from the
     * name's hash.
     */
    private static final MaterialPaletteColor[] materialPalette = {
        new MaterialPaletteColor(Color.argb(0xFF, 0xD5, 0x00, 0x00), materialTextColorLight),
        new MaterialPaletteColor(Color.argb(0xFF, 0xC5, 0x11, 0x62), materialTextColorLight),
        new MaterialPaletteColor(Color.argb(0xFF, 0xAA, 0x00, 0xFF), materialTextColorLight),
        new MaterialPaletteColor(Color.argb(0xFF, 0x62, 0x00, 0xEA), materialTextColorLight),
        new MaterialPaletteColor(Color.argb(0xFF, 0x30, 0x4F, 0xFE), materialTextColorLight),
        new MaterialPaletteColor(Color.argb(0xFF, 0x29, 0x62, 0xFF), materialTextColorLight),
        new MaterialPaletteColor(Color.argb(0xFF, 0x00, 0x91, 0xEA), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0x00, 0xB8, 0xD4), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0x00, 0xBF, 0xA5), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0x00, 0xC8, 0x53), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0x64, 0xDD, 0x17), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0xAE, 0xEA, 0x00), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0xFF, 0xD6, 0x00), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0xFF, 0xAB, 0x00), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0xFF, 0x6D, 0x00), materialTextColorDark),
        new MaterialPaletteColor(Color.argb(0xFF, 0xDD, 0x2C, 0x00), materialTextColorLight)
    };

    public static String getInitials(String name)
    {
        String initials = "";
        // Limit 2 keeps everything after the first space in the second part, so "Ana Maria Lopez"
        // splits into "Ana" and "Maria Lopez" and yields "AM".
        String[] names = name.split(" ", 2);

        if (names.length > 1)
        {
            initials += names[0].toUpperCase().charAt(0);
            initials += names[1].toUpperCase().charAt(0);

        } else
        {
            // A single word keeps its own case: "bob" gives "bo", "X" gives "X", and an empty name
            // gives an empty string.
            initials = name.substring(0, Math.min(2, name.length()));
        }

        return initials;
    }

    public static Bitmap get(String name)
    {
        Bitmap bmp = Bitmap.createBitmap(generatedAvatarSize, generatedAvatarSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        int bgColor = defaultBackgroundColor;
        int textColor = materialTextColorLight;

        if (!name.isEmpty())
        {
            // Hashing UTF-8 bytes makes the colour independent of the device's default charset.
            byte[] nameBytes = name.getBytes(Charset.forName("UTF-8"));
            MessageDigest messageDigest = null;

            try
            {
                messageDigest = MessageDigest.getInstance("MD5");

                byte[] nameMD5 = messageDigest.digest(nameBytes);

                if (nameMD5.length > 0)
                {
                    int firstByte = nameMD5[0] & 0xFF;

                    // 256 / 16 is 16 in integer division, so each hash byte 0 to 255 maps to index
                    // 0 to 15; for example byte 0xA7 (167) gives 167 / 16 = 10.
                    int paletteId = (int) Math.floor(firstByte / (256 / materialPalette.length));

                    bgColor = materialPalette[paletteId].backgroundColor;
                    textColor = materialPalette[paletteId].textColor;
                }
            } catch (NoSuchAlgorithmException e)
            {
            }
        }

        Paint backgroundColorPaint = new Paint();
        backgroundColorPaint.setColor(bgColor);
        backgroundColorPaint.setStyle(Paint.Style.FILL);
        backgroundColorPaint.setAntiAlias(true);

        // Draw a circle on the canvas
        canvas.drawRoundRect(new RectF(0, 0, generatedAvatarSize, generatedAvatarSize), generatedAvatarSize / 2, generatedAvatarSize / 2, backgroundColorPaint);

        Typeface boldTypeface = Typeface.DEFAULT_BOLD;

        // The same Paint is reused for the text, switched to the text colour after the background
        // is drawn.
        backgroundColorPaint.setColor(textColor);
        backgroundColorPaint.setAntiAlias(true);
        backgroundColorPaint.setTypeface(boldTypeface);
        backgroundColorPaint.setTextSize(generatedFontSize);
        backgroundColorPaint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so subtracting their average from half the
        // height puts the text's vertical middle at the canvas centre.
        int yPos = (int) ((canvas.getHeight() / 2) - ((backgroundColorPaint.descent() + backgroundColorPaint.ascent()) / 2)) ;
        // With CENTER alignment the x of 128 is the horizontal middle of the glyphs.
        canvas.drawText(GeneratedAvatar.getInitials(name), generatedAvatarSize / 2, yPos, backgroundColorPaint);

        return bmp;
    }

    private static class MaterialPaletteColor implements Serializable
    {
        private int backgroundColor;
        private int textColor;

        MaterialPaletteColor(int bgColor, int fgColor)
        {
            this.backgroundColor = bgColor;
            this.textColor = fgColor;
        }
    }
}
