package app.audiocover;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loader that pairs an {@link AudioFileKey} with an {@link AudioCoverFetcher}
 * for each {@link AudioModel}.
 */
public class AudioCoverLoader implements ModelLoader {

    /**
     * Setup and return the key and an instance of our fetching class for one request
     *
     * @param model       An Object type that is the model as given
     * @param width       Int for the width that we want the resulting data, can be safely ignored most times
     * @param height      Int for the height that we want the resulting data, can be safely ignored most times
     * @param options     Additional data that can be attached to the request outside of the Model and size
     *
     * @return This is used to gather together the keys and fetchers that will be used to retrieve data
     */
    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Throws ClassCastException if the model is not an AudioModel.
        AudioModel audioModel = (AudioModel) model;
        // Each request gets a new key and fetcher built from the same path.
        return new ModelLoader.LoadData<>(new AudioFileKey(audioModel.path), new AudioCoverFetcher(audioModel));
    }

    /**
     * Should return whether it knows how to handle the given data object that we provide
     *
     * @param model The specific data Object we we have been given
     * @return True if this loader knows how to handle it
     */
    @Override
    public boolean handles(Object model) {
        // The cast throws for non-AudioModel input, so only AudioModel reaches the true result.
        AudioModel audioModel = (AudioModel) model;
        return true;
    }
}
