package unnamed;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

/** The upload screen's name for the picker's MediaFilter. */
public interface PickFilter extends MediaFilter {
    @Override
    PickRejection filter(Context context, Item item);
}
