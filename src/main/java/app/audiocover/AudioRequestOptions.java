/*
 * RequestOptions subclass whose option methods return AudioRequestOptions, so a chain of calls
 * keeps the subclass type. Most overrides call super and cast the result. The casts hold because
 * Glide returns either this object or a copy made through clone, which keeps the runtime class.
 * Three methods add their own logic: autoClone guards the locked state, override(int) makes the
 * size square, and format writes one decode format to two options.
 */
package app.audiocover;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

/**
 * Request options whose option methods return this subclass.
 */
public final class AudioRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public AudioRequestOptions apply(BaseRequestOptions<?> o) {
        // Merges the given options into this object; AudioRequestManager uses it to copy plain
        // options into a new AudioRequestOptions.
        return (AudioRequestOptions) super.apply(o);
    }

    @Override
    public AudioRequestOptions autoClone() {
        // Only a locked object without auto-clone is refused. For example, lock() followed by
        // autoClone() throws, but calling autoClone() twice does not, because the first call
        // already turned auto-clone on.
        if (isLocked() && !isAutoCloneEnabled()) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        // Returns the object that lock() locked.
        return (AudioRequestOptions) super.autoClone();
    }

    @Override
    public AudioRequestOptions sizeMultiplier(float f) {
        return (AudioRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public AudioRequestOptions override(int s) {
        // Square size: override(300) becomes override(300, 300) through this class's two-argument
        // method.
        return (AudioRequestOptions) override(s, s);
    }

    @Override
    public AudioRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AudioRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AudioRequestOptions format(DecodeFormat format) {
        Preconditions.checkNotNull(format, "Argument must not be null");
        // A single format controls both bitmap and GIF decoding. The second set is called on the
        // result of the first, so when auto-clone hands back a copy, that copy carries both
        // values.
        return (AudioRequestOptions) set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
    }

    @Override
    public AudioRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AudioRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public AudioRequestOptions signature(Key signature) {
        return (AudioRequestOptions) super.signature(signature);
    }

    @Override
    public AudioRequestOptions set(Option option, Object y) {
        return (AudioRequestOptions) super.set(option, y);
    }

    @Override
    public AudioRequestOptions transform(Transformation transformation) {
        return (AudioRequestOptions) super.transform(transformation);
    }

    @Override
    public AudioRequestOptions priority(Priority priority) {
        return (AudioRequestOptions) super.priority(priority);
    }

    @Override
    public AudioRequestOptions decode(Class cls) {
        return (AudioRequestOptions) super.decode(cls);
    }

    @Override
    public AudioRequestOptions skipMemoryCache(boolean b) {
        return (AudioRequestOptions) super.skipMemoryCache(b);
    }

    @SafeVarargs
    @Deprecated
    @Override
    public final AudioRequestOptions transforms(Transformation... transformations) {
        // @SafeVarargs is allowed on an instance method only when it cannot be overridden, which
        // is why this override is final.
        return (AudioRequestOptions) super.transforms(transformations);
    }

    @Override
    public AudioRequestOptions placeholder(int s) {
        return (AudioRequestOptions) super.placeholder(s);
    }

    @Override
    public AudioRequestOptions override(int w, int h) {
        return (AudioRequestOptions) super.override(w, h);
    }

    @Override
    public AudioRequestOptions useAnimationPool(boolean b) {
        return (AudioRequestOptions) super.useAnimationPool(b);
    }

    @Override
    public AudioRequestOptions lock() {
        // Marks the options locked, then returns this object unchanged.
        return (AudioRequestOptions) super.lock();
    }

    @Override
    public AudioRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is an AudioRequestOptions.
        return (AudioRequestOptions) super.clone();
    }

    @Override
    public AudioRequestOptions dontTransform() {
        return (AudioRequestOptions) super.dontTransform();
    }

    @Override
    public AudioRequestOptions dontAnimate() {
        return (AudioRequestOptions) super.dontAnimate();
    }

    @Override
    public AudioRequestOptions centerCrop() {
        return (AudioRequestOptions) super.centerCrop();
    }
}
