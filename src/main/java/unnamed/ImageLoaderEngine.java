package unnamed;

/** Another name for PickerImageEngine. */
public class ImageLoaderEngine extends PickerImageEngine {
}
