/*
 * Static helpers for argument checks, null-safe equality, bitmap byte-size arithmetic, main-thread
 * checks, 31-based hash combining, collection creation and hex encoding. The only shared state is
 * hexBuffer, which toHex guards by synchronizing on it.
 */
package app.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;

import com.bumptech.glide.load.model.Model;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class GeneralUtils {
    /**
     * Indexes 0 to 15 map a nibble to its lowercase hex digit.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] hexBuffer = new char[64];

    // Integer.MIN_VALUE is accepted as a valid value as well.
    public static boolean bothPositive(int i, int i2) {
        boolean secondValid = true;
        // For example, bothPositive(5, Integer.MIN_VALUE) is true, while bothPositive(0, 3) is
        // false.
        boolean firstValid = i > 0 || i == Integer.MIN_VALUE;
        if (i2 <= 0 && i2 != Integer.MIN_VALUE) {
            secondValid = false;
        }
        return firstValid && secondValid;
    }

    public static boolean equalsOrDelegate(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        } else {
            // Only the first argument's type picks the comparison, so a Model second argument
            // still goes through equals.
            return obj instanceof Model ? ((Model) obj).isEquivalentTo(obj2) : obj.equals(obj2);
        }
    }

    @TargetApi(19)
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    // This counts the whole pixel allocation, which can exceed the visible pixels
                    // of a reconfigured bitmap. A NullPointerException here falls back to height
                    // times row bytes.
                    return bitmap.getAllocationByteCount();
                } catch (NullPointerException unused) {
                }
            }
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Cannot obtain size for recycled Bitmap: ");
        stringBuilder.append(bitmap);
        stringBuilder.append("[");
        stringBuilder.append(bitmap.getWidth());
        stringBuilder.append("x");
        stringBuilder.append(bitmap.getHeight());
        stringBuilder.append("] ");
        stringBuilder.append(bitmap.getConfig());
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static int getBitmapSize(int i, int i2, Bitmap.Config config) {
        int i3 = i * i2;
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // Bytes per pixel are 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 and 4 for
        // every other config. For example, 100x50 RGB_565 gives 5000 * 2 = 10000, and a null
        // config counts as ARGB_8888.
        switch (config) {
            case ALPHA_8:
                i = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                i = 2;
                break;
            case RGBA_F16:
                i = 8;
                break;
            default:
                i = 4;
                break;
        }
        return i3 * i;
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static void assertMainThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static <T> Queue<T> createQueue(int i) {
        return new ArrayDeque(i);
    }

    public static int hashBoolean(boolean value, int i) {
        // The running hash is the second argument. For example, hashBoolean(true, 3) = 3 * 31 + 1
        // = 94.
        return (i * 31) + (value ? 1 : 0);
    }

    public static int hashFloat(float f) {
        return Float.floatToIntBits(f) + 527;
    }

    public static int hashInts(int i, int i2) {
        // Here too the running hash is the second argument: hashInts(7, 2) = 2 * 31 + 7 = 69.
        return (i2 * 31) + i;
    }

    public static int hashInt(int i) {
        return 527 + i;
    }

    public static int hashObject(Object obj, int i) {
        // A null object contributes 0.
        return (i * 31) + (obj == null ? 0 : obj.hashCode());
    }

    public static boolean isNotMainThread() {
        return isOnMainThread() ^ true;
    }

    public static boolean isOnMainThread() {
        // A thread without a Looper gets null from myLooper, so it counts as not on the main
        // thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static <T> List<T> nonNullCopy(Collection<T> collection) {
        // Keeps iteration order and drops nulls, leaving the input unchanged.
        List arrayList = new ArrayList(collection.size());
        for (Object next : collection) {
            if (next != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    // Writes into the shared 64-char buffer, sized for a 32-byte input.
    public static String toHex(byte[] bytes) {
        synchronized (hexBuffer) {
            char[] buffer = hexBuffer;
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 255 turns a signed byte into 0 to 255, so -1 becomes 255 and writes
                // 'f', 'f'.
                int value = bytes[i] & 255;
                // Each byte fills two slots, so more than 32 bytes runs past the buffer and throws
                // ArrayIndexOutOfBoundsException.
                int index = i * 2;
                char[] digits = HEX_DIGITS;
                buffer[index] = digits[value >>> 4];
                buffer[index + 1] = digits[value & 15];
            }
            return new String(buffer);
        }
    }
}
