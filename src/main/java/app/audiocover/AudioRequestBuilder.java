package app.audiocover;

import android.content.Context;

import c.c.a.c.b.r;
import c.c.a.c.d.a.j;
import c.c.a.c.i;
import c.c.a.m;
import c.c.a.o;

import java.util.ArrayList;

/**
 * Request builder whose option methods return this subclass.
 *
 * @param <TranscodeType> Type of the loaded resource.
 */
public class AudioRequestBuilder<TranscodeType> extends m implements Cloneable {


    public AudioRequestBuilder(c.c.a.e_2 glide, o requestManager,
                               Class transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public c.c.a.g.a_2 a(float f) {
        return (AudioRequestBuilder<TranscodeType>) super.a(f);
    }

    @Override
    public c.c.a.g.a_2 a(r strategy) {
        return (AudioRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public c.c.a.g.a_2 a(j downsampleStrategy) {
        return (AudioRequestBuilder<TranscodeType>) super.a(downsampleStrategy);
    }

    @Override
    public c.c.a.g.a_2 a(c.c.a.c.f_2 signature) {
        return (AudioRequestBuilder<TranscodeType>) super.a(signature);
    }

    @Override
    public c.c.a.g.a_2 a(i option, Object value) {
        return (AudioRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public c.c.a.g.a_2 a(c.c.a.c.m transformation) {
        return (AudioRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public c.c.a.g.a_2 a(c.c.a.g.a_2 requestOptions) {
        // Delegates to a_6 so both entry points share one path.
        return (AudioRequestBuilder<TranscodeType>) super.a_6(requestOptions);
    }

    @Override
    public m a_6(c.c.a.g.a_2 requestOptions) {
        return (AudioRequestBuilder<TranscodeType>) super.a_6(requestOptions);
    }

    @Override
    public c.c.a.g.a_2 a(c.c.a.j priority) {
        return (AudioRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public c.c.a.g.a_2 a(Class resourceClass) {
        return (AudioRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @Override
    public c.c.a.g.a_2 a(boolean b) {
        return (AudioRequestBuilder<TranscodeType>) super.a(b);
    }

    @Override
    public c.c.a.g.a_2 b(int s) {
        return (AudioRequestBuilder<TranscodeType>) super.b(s);
    }

    @Override
    public c.c.a.g.a_2 b(int w, int h) {
        return (AudioRequestBuilder<TranscodeType>) super.b(w, h);
    }

    @Override
    public c.c.a.g.a_2 b(boolean b) {
        return (AudioRequestBuilder<TranscodeType>) super.b(b);
    }

    @Override
    public AudioRequestBuilder<TranscodeType> clone() {
        return (AudioRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public c.c.a.g.a_2 d() {
        return (AudioRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public c.c.a.g.a_2 g() {
        return (AudioRequestBuilder<TranscodeType>) super.g();
    }

    @Override
    public c.c.a.g.a_2 h() {
        return (AudioRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public m a(String string) {
        b(string);
        return this;
    }


    @Override
    public m a(Object model) {
        b(model);
        return this;
    }

    // Appends the listener to the existing ones
    @Override
    public m a(c.c.a.g.e_2 listener) {
        if (listener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(listener);
        }
        return this;
    }
}
