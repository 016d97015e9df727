/*
 * Subclass of Glide's RequestBuilder whose option methods are overridden only to narrow their
 * return type, so a chain of calls keeps this builder type. Each option override calls super and
 * casts the result. load and addListener call super and then return this. TranscodeType is not
 * passed on to the raw super type, so every cast is unchecked.
 */
package app.audiocover;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose option methods return this subclass.
 *
 * @param <TranscodeType> Type of the loaded resource.
 */
public class AudioRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {


    /**
     * Passes transcodeClass, the resource type the request produces, straight to Glide;
     * AudioRequestManager.as(Class) creates builders through this constructor.
     */
    public AudioRequestBuilder(Glide glide, RequestManager requestManager,
                               Class transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        // The cast holds because Glide returns either this builder or a copy made through clone(),
        // and clone keeps the runtime class.
        return (AudioRequestBuilder<TranscodeType>) super.sizeMultiplier(f);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AudioRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (AudioRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> signature(Key signature) {
        return (AudioRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (AudioRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> transform(Transformation transformation) {
        return (AudioRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> apply(BaseRequestOptions requestOptions) {
        return (AudioRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AudioRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (AudioRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> skipMemoryCache(boolean b) {
        return (AudioRequestBuilder<TranscodeType>) super.skipMemoryCache(b);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> placeholder(int s) {
        return (AudioRequestBuilder<TranscodeType>) super.placeholder(s);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> override(int w, int h) {
        // The size reaches AudioCoverLoader.buildLoadData as width and height, which that loader
        // does not use; AudioCoverFetcher always reads the embedded picture whole.
        return (AudioRequestBuilder<TranscodeType>) super.override(w, h);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> useAnimationPool(boolean b) {
        return (AudioRequestBuilder<TranscodeType>) super.useAnimationPool(b);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> clone() {
        // super.clone() ends in Object.clone, which keeps the runtime class, so the copy is an
        // AudioRequestBuilder and the cast holds.
        return (AudioRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AudioRequestBuilder<TranscodeType> dontTransform() {
        return (AudioRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    public AudioRequestBuilder<TranscodeType> dontAnimate() {
        return (AudioRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public AudioRequestBuilder<TranscodeType> centerCrop() {
        return (AudioRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public RequestBuilder load(String string) {
        // The model is recorded by super, then this instance is returned so the chain keeps this
        // builder. The declared return type is still RequestBuilder, so callers need a cast to
        // reach the narrowed methods.
        super.load(string);
        return this;
    }


    @Override
    public RequestBuilder load(Object model) {
        // Takes any model, for example an AudioModel when a cover is wanted, and returns this
        // instance in the same way as load(String).
        super.load(model);
        return this;
    }

    // Appends the listener to the existing ones
    @Override
    public RequestBuilder addListener(RequestListener listener) {
        // The result of super is not used; the caller always gets this instance back.
        super.addListener(listener);
        return this;
    }
}
