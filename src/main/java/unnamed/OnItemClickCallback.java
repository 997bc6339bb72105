package unnamed;

/** BaseRecyclerViewAdapterHelper's item click listener. */
public interface OnItemClickCallback extends com.chad.library.adapter.base.listener.OnItemClickListener {
}
