// Stand-in for Luban's OnCompressListener (top.zibin:Luban is not served on Maven Central).
package top.zibin.luban;

import java.io.File;

/** Hears how a compression goes; called on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
