package unnamed;

/** BaseRecyclerViewAdapterHelper's item click listener. */
public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
}
