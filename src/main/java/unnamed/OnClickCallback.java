package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/** The binders' click listener: ButterKnife's, which ignores a second click in the same frame. */
public abstract class OnClickCallback extends DebouncingOnClickListener {
}
