/*
 * Renders a list of drill string components into a horizontal bitmap of the given width and
 * height. draw first reduces the list to the families it can draw, bit, stabilizer, ur, pdm and
 * rss, plus an "other" marker for each run of non magnetic parts. It then uses the three count
 * helpers to split the width. Bits, stabilizers and under-reamers get a fixed narrow slot, each
 * marker gets one share of the rest, and each pdm or rss gets two shares. The reduced list is
 * reversed, laid out left to right as vertically centred SchematicPart rectangles, and each
 * rectangle is filled with its colour resource.
 */
package com.tornebex.corvamobile.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.data.DrillstingComponent;

import java.util.ArrayList;
import java.util.Collections;

public class BHASchematic {

    public static Bitmap draw(Context context, ArrayList<DrillstingComponent> components, float componentsSpacing, float bhaViewHeight) {
        // Created before the empty check, so null or empty input returns a transparent bitmap of
        // the requested size. Both sizes are truncated to int and must be positive, or
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap((int) componentsSpacing, (int) bhaViewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        if (components == null || components.isEmpty()) {
            return bitmap;
        }

        // Holds fresh copies carrying only the fields used for drawing, so the caller's components
        // are never changed.
        ArrayList<DrillstingComponent> filteredComponents = new ArrayList<>();

        // Every component needs a non-null family, since contentEquals is called on it. Components
        // that are neither main families nor "Non Magnetic" are dropped and leave no gap in a run.
        for (DrillstingComponent component : components) {
            //keep the main components; anything else is only kept as a non magnetic marker
            if (component.family.contentEquals("pdm") ||
                    component.family.contentEquals("rss") ||
                    component.family.contentEquals("bit") ||
                    component.family.contentEquals("stabilizer") ||
                    component.family.contentEquals("ur")) {
                DrillstingComponent comp = new DrillstingComponent();
                comp.family = component.family;
                comp.bitType = component.bitType;
                comp.stabilizer = component.stabilizer;
                filteredComponents.add(comp);
            } else {

                String componentMaterial = component.material;
                String compareComponentMaterial = null;
                //Do not add two non mag components next to each other
                if (filteredComponents.size() > 0) {
                    DrillstingComponent previousComponent = filteredComponents.get(filteredComponents.size() - 1);
                    compareComponentMaterial = previousComponent.material;
                }

                if (TextUtils.equals("Non Magnetic", componentMaterial) &&
                        (filteredComponents.size() == 0 || !TextUtils.equals(compareComponentMaterial, componentMaterial))) {
                    DrillstingComponent comp = new DrillstingComponent();
                    comp.family = "other";
                    comp.bitType = component.bitType;
                    comp.stabilizer = component.stabilizer;
                    comp.material = componentMaterial;
                    filteredComponents.add(comp);
                }
            }
        }

        for (DrillstingComponent component : filteredComponents) {
            Log.d("added component: ", component.toString());
        }

        int bitStabTotalCount = calculateBitStabCount(filteredComponents);
        int totalPdmRssCount = calculatePdmRssCount(filteredComponents);
        int totalNonMagCount = calculateNonMagCount(filteredComponents);

        float bitStabWidth = convertDpToPx(context, 6.0f); // this will be the width for bit, ur and stab
        float pdmRssHeight = convertDpToPx(context, 4.0f);
        // Example: 300 px at density 2 makes bitStabWidth 12. Bit, stabilizer, pdm, other, other
        // gives (300 - 2*12) / (2 + 1*2) = 69, so pdm gets 138 and 12+12+138+69+69 = 300. With
        // only bits, stabilizers and under-reamers the divisor is 0, but the result is never read.
        float normalComponentWidth = (componentsSpacing - (float) bitStabTotalCount * bitStabWidth) / (float) (totalNonMagCount + totalPdmRssCount * 2);

        // Reversing puts the last input component at x = 0 and the first at the right edge.
        Collections.reverse(filteredComponents);

        float prevItemWidthSum = 0;
        ArrayList<SchematicPart> sChematicParts = new ArrayList<>();
        for (DrillstingComponent component : filteredComponents) {
            float currentComponentWidth;
            if (component.family.contentEquals("bit") ||
                    component.family.contentEquals("stabilizer") ||
                    component.family.contentEquals("ur")) {
                currentComponentWidth = bitStabWidth;
            } else if (component.family.contentEquals("pdm") ||
                    component.family.contentEquals("rss")) {
                currentComponentWidth = normalComponentWidth * 2.0f;
            } else {
                currentComponentWidth = normalComponentWidth;
            }

            SchematicPart schematicPart = null;
            SchematicPart stabilizerPart = null;

            // "other" exists only from the filter step above, and every family that survives
            // filtering has a case here.
            switch (component.family) {
                case "bit":
                    schematicPart = new SchematicPart();
                    schematicPart.x = prevItemWidthSum;
                    // Tall parts are 2*bitStabWidth high, centred on the middle. With height 100
                    // and bitStabWidth 12, y is 38 and the part spans 38 to 62; thin parts 8 px
                    // high span 46 to 54.
                    schematicPart.y = (bhaViewHeight / 2f) - bitStabWidth;
                    schematicPart.width = currentComponentWidth;
                    schematicPart.height = bitStabWidth * 2;
                    // Tricone is the default colour; pdc is chosen only when bitType exactly
                    // equals "pdc", case-sensitive.
                    if (component.bitType != null) {
                        schematicPart.fillColorReferece = R.color.triconeBit;
                        if ("pdc".contentEquals(component.bitType)) {
                            schematicPart.fillColorReferece = R.color.pdcBit;
                        }
                    } else {
                        schematicPart.fillColorReferece = R.color.triconeBit;
                    }

                    break;
                case "stabilizer":
                    schematicPart = new SchematicPart();
                    schematicPart.x = prevItemWidthSum;
                    schematicPart.y = (bhaViewHeight / 2f) - bitStabWidth;
                    schematicPart.width = currentComponentWidth;
                    schematicPart.height = bitStabWidth * 2;
                    schematicPart.fillColorReferece = R.color.stabilizer;
                    break;
                case "ur":
                    schematicPart = new SchematicPart();
                    schematicPart.x = prevItemWidthSum;
                    schematicPart.y = (bhaViewHeight / 2f) - bitStabWidth;
                    schematicPart.width = currentComponentWidth;
                    schematicPart.height = bitStabWidth * 2;
                    schematicPart.fillColorReferece = R.color.ur;
                    break;
                case "pdm":
                    // Here schematicPart is the stabilizer, centred in the motor's slot, and
                    // stabilizerPart is the motor body. With prevItemWidthSum 24, width 138 and
                    // bitStabWidth 12, the stabilizer x is 24 + 69 - 6 = 87.
                    if (component.hasStabilizer()) {

                        schematicPart = new SchematicPart();
                        schematicPart.x = prevItemWidthSum + (((currentComponentWidth / 2.0f)) - (bitStabWidth / 2.0f));
                        schematicPart.y = (bhaViewHeight / 2f) - bitStabWidth;
                        schematicPart.width = bitStabWidth;
                        schematicPart.height = bitStabWidth * 2;
                        schematicPart.fillColorReferece = R.color.stabilizer;

                        //draw pdm
                        stabilizerPart = new SchematicPart();
                        stabilizerPart.x = prevItemWidthSum;
                        stabilizerPart.y = (bhaViewHeight / 2f) - pdmRssHeight / 2f;
                        stabilizerPart.width = currentComponentWidth;
                        stabilizerPart.height = pdmRssHeight;
                        stabilizerPart.fillColorReferece = R.color.pdm;

                    } else {
                        schematicPart = new SchematicPart();
                        schematicPart.x = prevItemWidthSum;
                        schematicPart.y = (bhaViewHeight / 2f) - pdmRssHeight / 2f;
                        schematicPart.width = currentComponentWidth;
                        schematicPart.height = pdmRssHeight;
                        schematicPart.fillColorReferece = R.color.pdm;
                    }
                    break;
                case "rss":
                    schematicPart = new SchematicPart();
                    schematicPart.x = prevItemWidthSum;
                    schematicPart.y = (bhaViewHeight / 2f) - pdmRssHeight / 2f;
                    schematicPart.width = currentComponentWidth;
                    schematicPart.height = pdmRssHeight;
                    schematicPart.fillColorReferece = R.color.rss;
                    break;
                case "other":
                    schematicPart = new SchematicPart();
                    schematicPart.x = prevItemWidthSum;
                    schematicPart.y = (bhaViewHeight / 2f) - pdmRssHeight / 2f;
                    schematicPart.width = currentComponentWidth;
                    schematicPart.height = pdmRssHeight;
                    schematicPart.fillColorReferece = R.color.other;
                    break;
            }
            // The running sum advances by the full slot width for every component, so the parts
            // tile the bitmap without gaps.
            prevItemWidthSum += currentComponentWidth;

            if (schematicPart != null) {
                sChematicParts.add(schematicPart);
            }

            // Added after the stabilizer, so the motor body is painted over the stabilizer's
            // middle band.
            if (stabilizerPart != null) {
                sChematicParts.add(stabilizerPart);
            }
        }

        for (SchematicPart schematicPart : sChematicParts) {
            // A zero colour reference means no colour was set, and the part is skipped.
            if (schematicPart.fillColorReferece != 0) {
                paint.setColor(context.getResources().getColor(schematicPart.fillColorReferece));
                canvas.drawRect(schematicPart.x, schematicPart.y, schematicPart.x + schematicPart.width, schematicPart.y + schematicPart.height, paint);
            }
        }


        return bitmap;
    }

    /**
     * Counts the "other" markers; each takes one share of the width left after the fixed slots.
     */
    private static int calculateNonMagCount(ArrayList<DrillstingComponent> filteredComponents) {
        int totalNonMagCount = 0;
        for (DrillstingComponent comp : filteredComponents) {
            if ("other".contentEquals(comp.family)) {
                totalNonMagCount++;
            }
        }
        return totalNonMagCount;
    }

    /**
     * Counts pdm and rss entries; each takes two shares in the width formula.
     */
    private static int calculatePdmRssCount(ArrayList<DrillstingComponent> filteredComponents) {
        int totalPdmRssCount = 0;
        for (DrillstingComponent comp : filteredComponents) {
            if (comp.family.contentEquals("pdm") ||
                    comp.family.contentEquals("rss")) {
                totalPdmRssCount++;
            }
        }
        return totalPdmRssCount;
    }

    /**
     * Counts bit, stabilizer and ur entries; each takes a fixed bitStabWidth that is subtracted
     * before the shares are computed.
     */
    private static int calculateBitStabCount(ArrayList<DrillstingComponent> filteredComponents) {
        int bitStabTotalCount = 0;
        for (DrillstingComponent comp : filteredComponents) {
            if (comp.family.contentEquals("bit") ||
                    comp.family.contentEquals("stabilizer") ||
                    comp.family.contentEquals("ur")) {
                bitStabTotalCount++;
            }
        }
        return bitStabTotalCount;
    }

    /**
     * Scales by display density; for example, 6 dp at density 2.75 gives 16.5 px.
     */
    public static float convertDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * One filled rectangle in bitmap pixels, with x and y at its top-left corner.
     */
    static class SchematicPart {
        public int fillColorReferece;
        public float x;
        public float y;
        public float width;
        public float height;
    }
}
