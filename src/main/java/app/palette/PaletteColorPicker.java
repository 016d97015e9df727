/*
 * Gives each unique id a color picked at random from a fixed palette of 21 resource colors and
 * remembers it in a static map, so the same id gets the same color for as long as the class stays
 * loaded. The palette is built on the first call only.
 */
package app.palette;

import android.content.Context;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class PaletteColorPicker{

    public static int assignedCount;
    public static HashMap<String, Integer> colorByKey = new HashMap<>();
    public static boolean initialized;
    /**
     * Starts with one slot. toArray returns a new array sized to the list when the array passed in
     * is too small, so after the first call this holds all 21 colors.
     */
    public static Integer[] palette = new Integer[1];
    public static Random random = new Random();

    public static int pickColor(Context context, String uniqueId){
        if (!initialized) {
            // The flag is set before the palette is filled, and the context is read only on this
            // first call.
            initialized = true;
            List<Integer> colors = new ArrayList<>();
            colors.add(context.getResources().getColor(R.color.color1));
            colors.add(context.getResources().getColor(R.color.color2));
            colors.add(context.getResources().getColor(R.color.color3));
            colors.add(context.getResources().getColor(R.color.color5));
            colors.add(context.getResources().getColor(R.color.color7));
            colors.add(context.getResources().getColor(R.color.color8));
            colors.add(context.getResources().getColor(R.color.color9));
            colors.add(context.getResources().getColor(R.color.color11));
            colors.add(context.getResources().getColor(R.color.color14));
            colors.add(context.getResources().getColor(R.color.color15));
            colors.add(context.getResources().getColor(R.color.color16));
            colors.add(context.getResources().getColor(R.color.color18));
            colors.add(context.getResources().getColor(R.color.color21));
            colors.add(context.getResources().getColor(R.color.color22));
            colors.add(context.getResources().getColor(R.color.color23));
            colors.add(context.getResources().getColor(R.color.color25));
            colors.add(context.getResources().getColor(R.color.color26));
            colors.add(context.getResources().getColor(R.color.color27));
            colors.add(context.getResources().getColor(R.color.color29));
            colors.add(context.getResources().getColor(R.color.color30));
            colors.add(context.getResources().getColor(R.color.color31));
            palette = colors.toArray(palette);
        }

        if (uniqueId == null) {
            // Default color
            return palette[0];
        }

         Integer color = colorByKey.get(uniqueId);
        if (color != null) {
            return color;
        }

        // The pick is random, so two ids can share a color and colors can differ between runs;
        // with 21 entries, nextInt returns an index from 0 to 20.
        int pickColor = palette[random.nextInt(palette.length)];
        colorByKey.put(uniqueId, pickColor);
        // Counts the distinct ids that have been given a color, since repeated ids return early
        // above.
        assignedCount++;
        return pickColor;
    }
}
