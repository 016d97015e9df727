package app.audiocover;

import android.content.Context;
import android.graphics.Bitmap;

import c.c.a.d.i;
import c.c.a.m;
import c.c.a.o;

/**
 * Request manager that hands out {@link AudioRequestBuilder}s and wraps
 * request options in {@link AudioRequestOptions}.
 */
public class AudioRequestManager extends o {
    public AudioRequestManager(c.c.a.e_2 glide, i lifecycle,
                               c.c.a.d.o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public m a() {
        // Bitmap requests get the o.a defaults applied to this builder type.
        return (AudioRequestBuilder) a(Bitmap.class).a_6(o.a);
    }

    @Override
    public m b() {
        return (AudioRequestBuilder) a(c.c.a.c.d.e.c_2.class).a_6(o.b);
    }

    @Override
    public m a(Class cls) {
        // Every builder from this manager is an AudioRequestBuilder, so the casts above hold.
        return new AudioRequestBuilder(c_4, this, cls, d);
    }

    @Override
    public void a(c.c.a.g.f_2 requestOptions) {
        // Options that are not AudioRequestOptions are copied into a new AudioRequestOptions, so
        // stored options are always that subclass.
        if (requestOptions instanceof AudioRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new AudioRequestOptions().a(requestOptions));
        }
    }
}
