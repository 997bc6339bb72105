package unnamed;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

/** A check the photo picker runs on each item; null accepts it. */
public interface MediaFilter {

    FilterResult filter(Context context, Item item);
}
