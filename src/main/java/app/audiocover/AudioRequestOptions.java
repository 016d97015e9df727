package app.audiocover;

import a.r.Q;

import c.c.a.c.b.r;
import c.c.a.c.d.a.j;
import c.c.a.c.d.a.l;
import c.c.a.c.d.e.i;
import c.c.a.c.m;

/**
 * Request options whose option methods return this subclass.
 */
public final class AudioRequestOptions extends c.c.a.g.f_2 implements Cloneable {
    @Override
    public AudioRequestOptions a(c.c.a.g.a_2<?> o) {
        return (AudioRequestOptions) super.a(o);
    }

    /**
     * Locks the options and marks them auto-locked; fails if they were already locked without
     * auto-lock.
     */
    @Override
    public c.c.a.g.a_2 a() {
        if (t && !v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        v = true;
        // Returns the object that c() locked.
        return (AudioRequestOptions) c();
    }

    @Override
    public c.c.a.g.a_2 a(float f) {
        return (AudioRequestOptions) super.a(f);
    }

    @Override
    public c.c.a.g.a_2 a(int s) {
        // A single size is applied as both width and height.
        return (AudioRequestOptions) b(s, s);
    }

    @Override
    public c.c.a.g.a_2 a(r strategy) {
        return (AudioRequestOptions) super.a(strategy);
    }

    @Override
    public c.c.a.g.a_2 a(c.c.a.c.b_2 format) {
        // Fails fast on a null format before it is stored under both options.
        Q.a(format, "Argument must not be null");
        // The same format is stored under two options, so both read it.
        return (AudioRequestOptions) a(l.a_5, format).a(i.a, format);
    }

    @Override
    public c.c.a.g.a_2 a(j downsampleStrategy) {
        return (AudioRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public c.c.a.g.a_2 a(c.c.a.c.f_2 signature) {
        return (AudioRequestOptions) super.a(signature);
    }

    @Override
    public c.c.a.g.a_2 a(c.c.a.c.i option, Object y) {
        return (AudioRequestOptions) super.a(option, y);
    }

    @Override
    public c.c.a.g.a_2 a(m transformation) {
        return (AudioRequestOptions) super.a(transformation);
    }

    @Override
    public c.c.a.g.a_2 a(c.c.a.j priority) {
        return (AudioRequestOptions) super.a(priority);
    }

    @Override
    public c.c.a.g.a_2 a(Class cls) {
        return (AudioRequestOptions) super.a(cls);
    }

    @Override
    public c.c.a.g.a_2 a(boolean b) {
        return (AudioRequestOptions) super.a(b);
    }

    @SafeVarargs
    @Deprecated
    @Override
    public final c.c.a.g.a_2 a(m... transformations) {
        // The transformations are combined into one and applied with true passed as the flag.
        return (AudioRequestOptions) a(new c.c.a.c.g_2(transformations), true);
    }

    @Override
    public c.c.a.g.a_2 b(int s) {
        return (AudioRequestOptions) super.b(s);
    }

    @Override
    public c.c.a.g.a_2 b(int w, int h) {
        return (AudioRequestOptions) super.b(w, h);
    }

    @Override
    public c.c.a.g.a_2 b(boolean b) {
        return (AudioRequestOptions) super.b(b);
    }

    @Override
    public c.c.a.g.a_2 c() {
        // Marks the options locked before i() runs, then returns this object unchanged.
        t = true;
        i();
        return this;
    }

    @Override
    public c.c.a.g.a_2 clone() {
        // The clone keeps the subclass type, so later calls still return AudioRequestOptions.
        return (AudioRequestOptions) super.clone();
    }

    @Override
    public c.c.a.g.a_2 d() {
        return (AudioRequestOptions) super.d();
    }

    @Override
    public c.c.a.g.a_2 g() {
        return (AudioRequestOptions) super.g();
    }

    @Override
    public c.c.a.g.a_2 h() {
        return (AudioRequestOptions) super.h();
    }
}
