package app.audiocover;

import android.media.MediaMetadataRetriever;

import c.c.a.j;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Fetcher that reads the embedded picture of an audio file with a
 * {@link MediaMetadataRetriever} and hands it to the callback as an {@link InputStream}.
 */
public class AudioCoverFetcher implements c.c.a.c.a.d_2<InputStream> {

    public MediaMetadataRetriever retriever;
    public final AudioModel model;

    /**
     * Constructor for this data fetcher, just storing variables
     *
     * @param model        Model object this fetcher is assigned to load
     *
     */
    public AudioCoverFetcher(final AudioModel model){
        this.model = model;
    }
    /**
     * The method that is called when we want to get data from this fetcher.
     * We are given a callback to notify when data is ready or loading failed,
     * and a priority for the load.
     *
     * @param priority Priority for fetching this model, can be safely ignored most times
     * @param callback Callback that needs to be injected with the InputStream result
     */
    @Override
    public void a(j priority, c.c.a.c.a.d_2.a_2<? super InputStream> callback) {
        // A new retriever is created on every call; b() releases only the last one created.
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(model.path);
            byte[] audio = retriever.getEmbeddedPicture();
            // A file with no embedded picture is reported as a failure, not as empty data.
            if(audio != null){
                callback.a(new ByteArrayInputStream(audio));
            }else{
                callback.a(new Exception("load audio cover fail"));
            }
        }catch (Exception e){
            e.printStackTrace();
            callback.a(new Exception("load audio cover fail"));
        }
    }

    /**
     * Cancelling does nothing; a retrieval already running finishes.
     */
    @Override
    public void cancel() {

    }
    /**
     * Called when the fetched data should be cleaned up; releases the retriever.
     */
    @Override
    public void b() {
        // Must only run after a(...) has created the retriever, otherwise retriever is null and
        // the call throws.
        try {
            retriever.release();
        }catch (Throwable e){
            // rethrow lets a checked exception leave b() without declaring it.
            throw rethrow(e);
        }
    }

    /**
     * A method that allows Glide to get the type of class of the underlying data
     * that is loaded by this fetcher
     *
     * @return Class of the data type that this fetcher loads
     */
    @Override
    public Class<InputStream> a() {
        return InputStream.class;
    }
    /**
     * Called to get the data source for this fetcher
     *
     * @return An enum indicating the source, LOCAL for this implementation
     */
    @Override
    public c.c.a.c.a_2 c() {
        return c.c.a.c.a_2.LOCAL;
    }

    // Rethrows the failure unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
