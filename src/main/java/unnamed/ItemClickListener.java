package unnamed;

/** BaseRecyclerViewAdapterHelper's item click listener. */
public interface ItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
}
