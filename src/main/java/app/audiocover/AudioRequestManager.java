/*
 * Glide request manager that builds every request as an AudioRequestBuilder and keeps its default
 * options as AudioRequestOptions. Glide's asBitmap and asGif go through as(Class), so the builders
 * they return really are AudioRequestBuilder, and the casts here hold.
 */
package app.audiocover;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link AudioRequestBuilder}s and wraps
 * request options in {@link AudioRequestOptions}.
 */
public class AudioRequestManager extends RequestManager {
    public AudioRequestManager(Glide glide, Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // Bitmap requests get the super's bitmap defaults applied to this builder type.
        return (AudioRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asGif() {
        return (AudioRequestBuilder) super.asGif();
    }

    @Override
    public RequestBuilder as(Class cls) {
        // This is the single place where builders are created, so each typed request from this
        // manager uses the subclass.
        return new AudioRequestBuilder(glide, this, cls, context);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof AudioRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Other options are copied onto a new AudioRequestOptions through apply. For example,
            // a plain RequestOptions with centerCrop becomes an AudioRequestOptions with
            // centerCrop, so the stored default always has the subclass type.
            super.setRequestOptions(new AudioRequestOptions().apply(requestOptions));
        }
    }
}
