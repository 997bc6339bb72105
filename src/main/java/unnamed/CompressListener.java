package unnamed;

import top.zibin.luban.OnCompressListener;

/** Luban's compression listener: onStart, onSuccess(file) and onError, on the main thread. */
public interface CompressListener extends OnCompressListener {
}
